/*
 * Adapts a raw List of StickerItem objects to the category row. getCount and getItem read the list
 * given at construction directly, so that list is the adapter's live data. getView inflates a new
 * category_grid_item at each call, ignoring convertView, then sets the icon from getImage and the
 * id string into IDText.
 */
package com.bramerel.effects.editor.collage.pixelonixapps.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.effects.editor.collage.pixelonixapps.R;

import java.util.List;

/**
 * Category row adapter: the icon of each StickerItem, with its id in the IDText view.
 */
public class StickerAdapter extends BaseAdapter {
    private final Context context;
    private final List items;

    public StickerAdapter(Context context, List items) {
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
        // The position itself serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The List is raw, so an element that is not a StickerItem fails here with
        // ClassCastException.
        StickerItem item = (StickerItem) items.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.category_grid_item, parent, false);
        ((ImageView) view.findViewById(R.id.img_theme)).setImageResource(item.getImage());
        ((TextView) view.findViewById(R.id.IDText)).setText(item.getId());
        return view;
    }
}
