/*
 * Forwards a click on the view it is attached to to activity.showMenu(), with no other handling.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

class ShowMenuClickListener implements View.OnClickListener{

    final PhotoShapeFrameActivity activity;

    ShowMenuClickListener(PhotoShapeFrameActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {

        activity.showMenu();
    }
}
