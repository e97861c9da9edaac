/*
 * Lets the user style a piece of text and returns it as an image. onCreate makes the window
 * fullscreen, sets up the toolbar, background layer and banner ad, and wires the text, color and
 * font views to their click listeners. The color callback that takes a dialog id applies the color
 * to formatText and keeps it in textColor. Save renders formatText to a bitmap, compresses it as
 * PNG, and returns the bytes under the "Bitmap" extra with RESULT_OK. Home only finishes, leaving
 * the caller the default cancelled result.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;

public class TextFormatActivity extends android.support.v7.app.AppCompatActivity implements afzkl.development.colorpickerview.a.a.a_2 {

    Toolbar toolbar;
    TextView formatText;
    LinearLayout colorLayout, fontLayout;
    /**
     * Stays 0 until a color arrives through the two-argument a callback.
     */
    int textColor = 0;
    String fontName = null;

    ImageView blurLayer;
    AdView bannerAd;

    private void initViews() {
        formatText = (TextView) findViewById(R.id.txt_format);
        colorLayout = (LinearLayout) findViewById(R.id.lout_txt_color);
        fontLayout = (LinearLayout) findViewById(R.id.lout_txt_font);
        blurLayer = (ImageView)findViewById(R.id.BackgroundBlurLayer);
    }

    /**
     * The single-argument callback is left empty; only the callback that also takes a dialog id
     * changes the text color.
     */
    @Override
    public void a(int color) {
    }

    @Override
    public void a(int dialogId, int color) {
        formatText.setTextColor(color);
        textColor = color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, or requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Add text");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initViews();

        blurLayer.setImageResource(AppDrawables.textBackground);

        bannerAd=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);


        formatText.setOnClickListener(new AddTextClickListener(this));

        colorLayout.setOnClickListener(new TextColorClickListener(this));

        fontLayout.setOnClickListener(new FontPickerClickListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text_format, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_save) {
            Intent data = new Intent();
            // The drawing cache holds the view as it is currently drawn, so the returned image
            // matches what is on screen, at the view's own size.
            formatText.setDrawingCacheEnabled(true);
            formatText.buildDrawingCache();
            Bitmap textBitmap = formatText.getDrawingCache();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            textBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            // The caller reads the whole PNG from the result Intent under the key "Bitmap".
            data.putExtra("Bitmap", byteArray);
            setResult(RESULT_OK, data);
            finish();
        }

        if (id == android.R.id.home) {
            finish();
        }

        // Save and home still fall through to the superclass after calling finish.
        return super.onOptionsItemSelected(item);
    }
}
