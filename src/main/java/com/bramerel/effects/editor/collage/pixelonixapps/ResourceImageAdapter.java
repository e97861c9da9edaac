/*
 * Lists drawable resource ids as images: each row inflates text_list_item, and Picasso loads
 * images[position] into its text_item view. The count comes from images, not from the
 * ArrayAdapter's own item list, which stays empty.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * 资源图片的适配器
 */
public class ResourceImageAdapter extends ArrayAdapter {
    private Integer[] images;
    private Activity activity;

    public ResourceImageAdapter(Activity activity, Integer[] images) {
        super(activity, R.layout.text_list_item);
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View view = activity.getLayoutInflater().inflate(R.layout.text_list_item, null, true);
        ImageView imageView = (ImageView) view.findViewById(R.id.text_item);
        Integer image = images[position];
        com.squareup.picasso.Picasso.with(activity).load(image.intValue()).into(imageView);
        return view;
    }
}
