/*
 * Turns two parallel arrays, labels and icons, into grid cells that each show an image and a text
 * label. The cell count comes from labels, so icons must be at least as long.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridImageAdapter extends BaseAdapter {

	Context context;
	private final  String[] labels;
	private final Integer[] icons;

    LayoutInflater inflater;
    ImageView imageView;
    TextView textView;

    public GridImageAdapter(Context context, String[] labels, Integer[] icons) {

        this.context = context;
        this.labels = labels;
        this.icons = icons;
    }

    @Override
    public int getCount() {

        return labels.length;
    }

    @Override
    public Object getItem(int pos) {
        // Returns the label string, not the icon resource.
        return labels[pos];
    }

    @Override
    public long getItemId(int pos) {

        // Every item reports id 0, so ids cannot tell items apart; the position can.
        return 0;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {

        // The inflater is looked up on every call, but it is only used when no view is passed in
        // to reuse.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A reused view keeps its layout, and both the image and the text are set again below for
        // this position, so no content from an earlier position stays visible.
        if (view == null) {
            view = inflater.inflate(R.layout.main_activity_grid_item, parent, false);
        }

        imageView = (ImageView) view.findViewById(R.id.image_orignal);
        imageView.setImageResource(icons[pos]);
        textView = (TextView) view.findViewById(R.id.text);
        textView.setText(labels[pos]);

        return view;
    }
}
