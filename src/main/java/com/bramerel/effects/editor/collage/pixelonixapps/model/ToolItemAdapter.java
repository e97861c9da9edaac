/*
 * Adapts a raw List of ToolItem objects to the items row, one cell per entry. Counts and items
 * come straight from the list held since construction. Each getView call inflates a fresh
 * item_grid_img, ignoring convertView, and shows only the item's thumbnail drawable; the image
 * resource and enabled flag are not used here.
 */
package com.bramerel.effects.editor.collage.pixelonixapps.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bramerel.effects.editor.collage.pixelonixapps.R;

import java.util.List;

/**
 * Items row adapter: one thumbnail for each ToolItem of the list, in list order.
 */
public class ToolItemAdapter extends BaseAdapter {
    private final Context context;
    private final List items;

    public ToolItemAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view at each call, so scrolling inflates again rather than reusing cells.
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_img, parent, false);
        ImageView thumbnail = (ImageView) view.findViewById(R.id.img_theme);
        // getThumbnail returns an Integer that is unboxed here, so an item whose thumbnail was
        // never set throws NullPointerException.
        thumbnail.setImageResource(((ToolItem) items.get(position)).getThumbnail());
        return view;
    }
}
