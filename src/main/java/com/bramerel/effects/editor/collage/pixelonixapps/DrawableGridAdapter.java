/*
 * Backs a grid of drawable resource ids. Each cell inflates item_grid_img, shows
 * drawables[position] in its img_theme image and is stretched to fill its cell. getCount is the
 * array length. getItem returns null and getItemId returns 0, so click handlers must work from the
 * position.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class DrawableGridAdapter extends BaseAdapter {
    private Context context;
    private final Integer[] drawables;


    public DrawableGridAdapter(Context context, Integer[] drawables) {
        this.context = context;
        this.drawables = drawables;
    }

    @Override
    public int getCount() {
        return drawables.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    DrawableViewHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view and holder are built on every call and convertView is never reused; the
        // holder field only keeps the most recent one.
        holder = new DrawableViewHolder();

        View view = inflater.inflate(R.layout.item_grid_img, null);

        holder.imageView = (ImageView) view.findViewById(R.id.img_theme);

        view.setTag(holder);

        holder.imageView.setImageResource(drawables[position]);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(new AbsListView.LayoutParams(params));

        return view;
    }

    static class DrawableViewHolder {
        ImageView imageView;
    }
}
