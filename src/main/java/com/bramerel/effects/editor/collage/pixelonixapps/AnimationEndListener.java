package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;
import android.view.animation.Animation;

/**
 * 动画结束监听器
 */
class AnimationEndListener implements Animation.AnimationListener {
    /**
     * Reaches the activity through the click listener that created it.
     */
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
        if (owner.activity.optionsPanel.getVisibility() == View.VISIBLE
                && owner.activity.panelHolder.getVisibility() == View.VISIBLE) {
            owner.activity.optionsPanel.setVisibility(View.GONE);
            owner.activity.optionsPanelContent.setVisibility(View.GONE);
            owner.activity.panelHolder.setVisibility(View.VISIBLE);
        }

        // Show the panel buttons and hide the panels
        owner.activity.filterPanelButton.setVisibility(View.VISIBLE);
        owner.activity.editPanelButton.setVisibility(View.VISIBLE);
        owner.activity.mainPanelButton.setVisibility(View.VISIBLE);
        owner.activity.filterPanel.setVisibility(View.GONE);
        owner.activity.editPanel.setVisibility(View.GONE);
        owner.activity.mainPanel.setVisibility(View.GONE);
        // Every end of the menu bar animation shows an interstitial.
        owner.activity.showInterstitialAd();
        owner.activity.clearStickerSelection();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
