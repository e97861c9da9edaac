/*
 * Stand-in for the GalleryFinal photo picker (not served on Maven Central): pauses the app's
 * image loading while the picker's grid scrolls.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.widget.AbsListView;

/**
 * Calls pause() while the list is scrolled by touch (when pauseOnScroll) or flung (when
 * pauseOnFling), and resume() when it comes to rest.
 */
public abstract class PauseOnScrollListener implements AbsListView.OnScrollListener {
    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;

    public PauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
    }

    public abstract void resume(Context context);

    public abstract void pause(Context context);

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            resume(view.getContext());
        } else if ((scrollState == SCROLL_STATE_TOUCH_SCROLL && pauseOnScroll)
                || (scrollState == SCROLL_STATE_FLING && pauseOnFling)) {
            pause(view.getContext());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
