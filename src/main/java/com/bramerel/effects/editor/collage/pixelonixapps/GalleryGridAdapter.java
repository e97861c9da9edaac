/*
 * Fills gallery cells from two parallel arrays. For each position it inflates gallery_grid_item,
 * has Glide load the file at paths[position] into the thumbnail, and writes names[position] and
 * the path into two text views. The count comes from paths alone, so names must be at least as
 * long. getItem and getItemId carry no data, and the click listener works from the position.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * 画廊网格适配器
 */
public class GalleryGridAdapter extends BaseAdapter {

    private Context context;
    private String[] paths;
    private String[] names;

    public GalleryGridAdapter(Context c, String[] paths, String[] names) {
        context = c;
        this.paths = paths;
        this.names = names;
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    ThemeViewHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every call inflates a new view and holder; convertView is ignored and holder keeps only
        // the latest cell.
        holder = new ThemeViewHolder();

        View view = inflater.inflate(R.layout.gallery_grid_item, null);

        holder.thumbnail = (ImageView) view.findViewById(R.id.img_theme);
        holder.nameView = (TextView) view.findViewById(R.id.txt_name);
        holder.pathView = (TextView) view.findViewById(R.id.txt_path);

        view.setTag(holder);

        Glide.with(context).load("file://" + paths[position])
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.thumbnail);
        holder.nameView.setText(names[position]);
        holder.pathView.setText(paths[position]);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(new AbsListView.LayoutParams(params));

        return view;
    }

    static class ThemeViewHolder {
        ImageView thumbnail;
        TextView nameView;
        TextView pathView;
    }
}
