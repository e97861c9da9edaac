/*
 * Fills a grid with one item per drawable id, so getCount is the array length. Each getView
 * inflates edit_grid_item, and Picasso loads the drawable into its image cropped to a circle, with
 * a round placeholder shown until it arrives.
 */
package com.bramerel.effects.editor.collage.pixelonixapps.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.bramerel.effects.editor.collage.pixelonixapps.R;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

/**
 * Thumbnail adapter that fills a grid view with thumbnails of the drawables
 * it is given
 */
public class ThumbnailAdapter extends BaseAdapter {
    /**
     * Drawable resource ids in display order; a tapped item's position is its index here.
     */
    private final Integer[] thumbnailIds;
    ViewHolder viewHolder;
    private Context context;

    public ThumbnailAdapter(Context context, Integer[] thumbnailIds) {
        this.context = context;
        this.thumbnailIds = thumbnailIds;
    }

    @Override
    public int getCount() {
        return thumbnailIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Items are known only by position, so neither a data object nor a stable id is offered.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new item view and holder and ignores convertView.
        viewHolder = new ViewHolder();

        final View itemView = inflater.inflate(R.layout.edit_grid_item, null);
        viewHolder.thumbnail = (ImageView) itemView.findViewById(R.id.img_theme);


        itemView.setTag(viewHolder);


        Picasso.with(context).load(thumbnailIds[position]).transform(new CropCircleTransformation()).placeholder(R.drawable.round_placeholder).into(viewHolder.thumbnail);

        return itemView;


    }

    static class ViewHolder {
        ImageView thumbnail;

    }


}
