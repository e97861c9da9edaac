/*
 * Pages through a list of image path strings. Each page inflates pager_item, shows
 * pages.get(position) parsed as a URI in its imageView, and adds itself to the container. Pages
 * are matched and removed by casting to RelativeLayout, so pager_item's root must be one.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

class ImagePagerAdapter extends android.support.v4.view.PagerAdapter {
    Context context;
    LayoutInflater inflater;
    List pages;

    public ImagePagerAdapter(Context context, List pages) {
        this.context = context;
        inflater = (LayoutInflater)
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.pager_item, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
        // The cast requires every element to be a String; a bare path such as /sdcard/a.jpg parses
        // to a URI with no scheme.
        String path = (String) pages.get(position);
        Uri imageUri = Uri.parse(path);
        imageView.setImageURI(imageUri);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }
}
