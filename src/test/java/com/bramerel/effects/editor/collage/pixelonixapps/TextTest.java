/*
 * Tests the text screen reached from the shape editor and what its result does there. textScreen
 * walks from the start into the editor, taps card 4 and, one second later, builds the
 * TextFormatActivity that the editor started for request code 1. edit drives that screen's text
 * dialog. One test sets the text, colour and font, then saves a PNG that the editor turns into a
 * sticker. The other checks cancel, an emptied text, the home button and bytes that decode to no
 * image. textScreen fills editor and request, which the tests later use to feed results back.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Text: the shape editor's fourth card opens the text screen, whose result becomes a sticker.
 */
@RunWith(RobolectricTestRunner.class)
public class TextTest {
    private PhotoShapeFrameActivity editor;
    private ShadowActivity.IntentForResult request;

    /** From the start into the shape editor, then card 4: after its jump, the text screen. */
    private TextFormatActivity textScreen() throws Exception {
        editor = AppFlow.shapeEditor(AppFlow.shapeGrid(), 0, AppFlow.photo("red.jpg", 40, 30, Color.RED));
        // Empties Robolectric's queue of started-for-result intents so the next one read is the
        // one card 4 causes.
        while (shadowOf(editor).getNextStartedActivityForResult() != null) {
            // drops the screens started on the way
        }
        editor.unselectCard4.performClick();
        // Card 4 starts nothing at once; the start comes within one second of idle time.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        AppFlow.idle(1000);
        request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(TextFormatActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1, request.requestCode);
        TextFormatActivity text = Robolectric.buildActivity(TextFormatActivity.class, request.intent).setup().get();
        assertEquals("Add text", text.getSupportActionBar().getTitle());
        return text;
    }

    /** Taps the text; the "Add text" dialog holds it; types value and presses button. */
    private static void edit(TextFormatActivity text, String value, int button) {
        // Kept to check that the dialog's field opens holding the text already shown.
        String before = text.formatText.getText().toString();
        text.formatText.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Add text", shadowOf(dialog).getTitle().toString());
        EditText field = (EditText) dialog.findViewById(R.id.add_txt);
        assertEquals(before, field.getText().toString());
        field.setText(value);
        dialog.getButton(button).performClick();
        // Lets queued UI work run so the dialog's dismissal has happened before it is checked.
        AppFlow.idle(10);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textIsWrittenStyledAndAddedAsASticker() throws Exception {
        TextFormatActivity text = textScreen();
        edit(text, "Hello", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Hello", text.formatText.getText().toString());

        text.colorLayout.performClick();
        AppFlow.idle(100);
        // In the colour fragment tagged d, finds the swatch whose tag equals the boxed Color.BLUE
        // value and taps it.
        text.getFragmentManager().findFragmentByTag("d").getView().findViewWithTag(Color.BLUE).performClick();
        assertEquals(Color.BLUE, text.formatText.getCurrentTextColor());

        text.fontLayout.performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        ListView list = (ListView) fonts.findViewById(R.id.list_style);
        assertEquals(8, list.getCount());
        // Position 2 is the third entry, which maps to font_abc_3.otf; choosing it also closes the
        // list dialog.
        list.performItemClick(null, 2, 2);
        assertEquals("font_abc_3.otf", text.fontName);
        assertNotEquals(Typeface.DEFAULT, text.formatText.getTypeface());
        assertFalse(fonts.isShowing());

        text.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertTrue(text.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        byte[] png = shadowOf(text).getResultIntent().getByteArrayExtra("Bitmap");
        // 0x89 is the first byte of the PNG signature; the decoded bitmap's height matching the
        // text view's shows the sticker is the rendered view.
        assertEquals((byte) 0x89, png[0]);
        assertEquals(text.formatText.getHeight(), BitmapFactory.decodeByteArray(png, 0, png.length).getHeight());

        // Tapping card 1 before the result lets the asserts below show that handling the result
        // leaves card 1 visible and the category grid hidden.
        editor.unselectCard1.performClick();
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(text).getResultIntent());
        assertEquals(editor.stickerLayout, ((View) editor.stickerViews.get(0)).getParent());
        assertEquals(View.VISIBLE, editor.unselectCard1.getVisibility());
        assertEquals(View.GONE, editor.categoryGrid.getVisibility());
    }

    @Test
    public void cancelKeepsTheTextOkEmptiesItAndHomeAddsNothing() throws Exception {
        TextFormatActivity text = textScreen();
        String start = text.formatText.getText().toString();
        edit(text, "Other", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(start, text.formatText.getText().toString());
        edit(text, "", DialogInterface.BUTTON_POSITIVE);
        assertEquals("", text.formatText.getText().toString());

        // android.R.id.home is the action bar's up button; leaving through it gives
        // RESULT_CANCELED and, once that result is delivered, an empty sticker list.
        text.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(text.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(text).getResultCode());
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_CANCELED, shadowOf(text).getResultIntent());
        assertTrue(editor.stickerViews.isEmpty());

        // Bytes that are no image add no sticker, but the cards are still reset.
        editor.unselectCard2.performClick();
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("Bitmap", new byte[]{1, 2, 3}));
        assertTrue(editor.stickerViews.isEmpty());
        assertEquals(View.GONE, editor.categoryGrid.getVisibility());
    }
}
