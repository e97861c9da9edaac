package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

/**
 * 播放菜单栏动画并在结束后恢复面板的点击处理器
 */
class AnimateClickListener implements View.OnClickListener {
    final PhotoShapeFrameActivity activity;

    AnimateClickListener(PhotoShapeFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Animate the menu bar, the panels are reset when the animation ends
        activity.unselectCard4.startAnimation(activity.menuBarAnimation);
        // The listener is replaced on every click, so the animation keeps only one end listener;
        // setting it after the start still works, since the end callback comes later.
        activity.menuBarAnimation.setAnimationListener(new AnimationEndListener(this));
    }
}
