/*
 * Stand-in for the GalleryFinal photo picker (not served on Maven Central): a grid of the
 * device's pictures; a tap picks one.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the jpg, jpeg and png files under the public Pictures and DCIM directories (recursively,
 * newest first) in a three-column grid. A tap sends that photo to GalleryFinal's callback and
 * finishes. Finishes at once when GalleryFinal.init was not called.
 */
public class PhotoSelectActivity extends Activity {
    private static final int COLUMNS = 3;
    final List<File> photos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CoreConfig config = GalleryFinal.coreConfig;
        if (config == null) {
            finish();
            return;
        }
        final ThemeConfig theme = config.getThemeConfig();
        // This stub scans only the Pictures and DCIM folders on disk, keeping files by their name
        // endings; the GalleryFinal library instead reads the device's photos through Android's
        // MediaStore.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        Collections.sort(photos, (x, y) -> Long.compare(y.lastModified(), x.lastModified()));

        final int cellSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView cell = (ImageView) convertView;
                if (cell == null) {
                    cell = new ImageView(PhotoSelectActivity.this);
                    cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                }
                config.getImageLoader().displayImage(PhotoSelectActivity.this, photos.get(position).getAbsolutePath(),
                        cell, theme.getDefaultDrawable(), cellSize, cellSize);
                return cell;
            }
        });
        if (config.getPauseOnScrollListener() != null) {
            grid.setOnScrollListener(config.getPauseOnScrollListener());
        }
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<PhotoInfo> result = new ArrayList<>();
                result.add(new PhotoInfo(photos.get(position).getAbsolutePath()));
                GalleryFinal.callback.onHanlderSuccess(GalleryFinal.requestCode, result);
                finish();
            }
        });

        TextView empty = new TextView(this);
        empty.setText("No photos found");
        empty.setTextColor(theme.getTextColor());
        empty.setGravity(Gravity.CENTER);
        FrameLayout root = new FrameLayout(this);
        root.setBackground(theme.getWindowBackground());
        root.addView(grid);
        root.addView(empty);
        grid.setEmptyView(empty);
        setContentView(root);
    }

    /** Adds the image files in dir and its subdirectories to photos. */
    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                photos.add(file);
            }
        }
    }
}
