package com.jess.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Stand-in for the base class of the TwoWayGridView library (not served on Maven Central), under
 * the short name the callers use: a horizontally scrolling single row holding one view per adapter
 * position. Tapping a child reports it to the item click listener.
 */
public abstract class j extends HorizontalScrollView {

    /** Item click callback. */
    public interface c {
        void a(j parent, View view, int position, long id);
    }

    private final LinearLayout row;
    private c listener;

    public j(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    /** Replaces the row's children with one view per adapter position. */
    public void setAdapter(final ListAdapter adapter) {
        row.removeAllViews();
        for (int p = 0; p < adapter.getCount(); p++) {
            final int position = p;
            final View child = adapter.getView(p, null, row);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.a(j.this, child, position, adapter.getItemId(position));
                    }
                }
            });
            row.addView(child);
        }
    }

    public void setOnItemClickListener(c listener) {
        this.listener = listener;
    }
}
