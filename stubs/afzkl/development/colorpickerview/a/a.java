package afzkl.development.colorpickerview.a;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the ColorPickerView library's dialog fragment (not served on Maven Central), under
 * the short names the callers use. It shows a grid of colour swatches built in code: 12 full hues,
 * then black, grey and white. Each swatch carries its colour as its tag. Tapping one reports the
 * colour to the hosting activity and closes the dialog. The OK text and alpha flag are kept in the
 * arguments but unused, since a tap confirms the choice.
 */
public class a extends DialogFragment {

    /** Callbacks to the hosting activity. */
    public interface a_2 {
        /** The dialog went away (also after a choice). */
        void a(int dialogId);

        /** A colour was chosen. */
        void a(int dialogId, int color);
    }

    /** Makes a picker; the arguments are kept in the fragment's Bundle. */
    public static a a(int dialogId, String title, String okText, int initialColor, boolean showAlpha) {
        a dialog = new a();
        Bundle args = new Bundle();
        args.putInt("id", dialogId);
        args.putString("title", title);
        args.putString("ok", okText);
        args.putInt("init_color", initialColor);
        args.putBoolean("alpha", showAlpha);
        dialog.setArguments(args);
        return dialog;
    }

    /** The swatch colours: hues 0, 30 .. 330 at full saturation and value, then black, grey, white. */
    static int[] swatchColors() {
        int[] colors = new int[15];
        for (int k = 0; k < 12; k++) {
            colors[k] = Color.HSVToColor(new float[] {k * 30f, 1f, 1f});
        }
        colors[12] = Color.BLACK;
        colors[13] = Color.GRAY;
        colors[14] = Color.WHITE;
        return colors;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        String title = getArguments().getString("title");
        if (title != null) {
            dialog.setTitle(title);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (40 * density);
        int margin = (int) (4 * density);
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        LinearLayout row = null;
        int[] colors = swatchColors();
        for (int k = 0; k < colors.length; k++) {
            if (k % 5 == 0) {
                row = new LinearLayout(context);
                grid.addView(row);
            }
            final int color = colors[k];
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setTag(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    a_2 listener = listener();
                    if (listener != null) {
                        listener.a(getArguments().getInt("id"), color);
                    }
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
        }
        return grid;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        a_2 listener = listener();
        if (listener != null) {
            listener.a(getArguments().getInt("id"));
        }
    }

    /** The hosting activity when it listens, else null. */
    a_2 listener() {
        Activity activity = getActivity();
        return activity instanceof a_2 ? (a_2) activity : null;
    }
}
