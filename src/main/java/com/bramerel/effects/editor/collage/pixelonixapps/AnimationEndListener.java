/*
 * Finishes the menu-bar tap begun in AnimateClickListener. When the animation ends, the options
 * grid folds back to the category grid if both were visible, the three panel buttons return and
 * their panels hide. Then it shows an interstitial, clears sticker focus and opens the text
 * editor. Every view is reached through the owner's activity reference.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;
import android.view.animation.Animation;

/**
 * 动画结束监听器
 */
class AnimationEndListener implements Animation.AnimationListener {
    final AnimateClickListener owner;

    AnimationEndListener(AnimateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hide the options panel if it is still visible
        if (owner.activity.itemGrid.getVisibility() == View.VISIBLE
                && owner.activity.categoryGrid.getVisibility() == View.VISIBLE) {
            owner.activity.itemGrid.setVisibility(View.GONE);
            owner.activity.backButton.setVisibility(View.GONE);
            owner.activity.categoryGrid.setVisibility(View.VISIBLE);
        }

        // Show the panel buttons and hide the panels
        owner.activity.unselectCard2.setVisibility(View.VISIBLE);
        owner.activity.unselectCard3.setVisibility(View.VISIBLE);
        owner.activity.unselectCard1.setVisibility(View.VISIBLE);
        owner.activity.selectCard2.setVisibility(View.GONE);
        owner.activity.selectCard3.setVisibility(View.GONE);
        owner.activity.selectCard1.setVisibility(View.GONE);
        // These three calls come after the panel reset, so they run against the closed panels;
        // start and repeat events do nothing.
        owner.activity.showInterstitialAd();
        owner.activity.clearStickerFocus();
        owner.activity.openTextEditor();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
