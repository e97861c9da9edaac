/*
 * Shows SettingsFragment in a full-screen activity with the shared background image, a toolbar
 * with an up arrow and a banner ad. The fragment is placed into content_frame during onCreate, and
 * the up arrow simply finishes the activity.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SettingPrefrence extends android.support.v7.app.AppCompatActivity {
    Toolbar toolbar;
    ImageView backgroundImage;
    AdView adView;

    private void findViews() {
        backgroundImage = (ImageView) findViewById(R.id.BackgroundBlurLayer);
    }
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before setContentView, because window features cannot be requested once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);
        setTheme(R.style.Theme_DarkText);
        toolbar = (Toolbar)findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setTitle("Setting");
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViews();
        backgroundImage.setImageResource(AppDrawables.background);


        // Display the fragment as the main content.

        getFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new SettingsFragment())
                .commit();
        // The layout must contain adView; a null result here would throw when loadAd is called
        // below.
        adView = (AdView) findViewById(R.id.adView);

        // Build the Particular Ad Request
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Load the banner.
        adView.loadAd(adRequest);

    }
    /**
     * Returns true without inflating a menu, so only the toolbar's up arrow is offered.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        return true;
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Home is the toolbar up arrow; finishing returns to the previous activity, and super
        // still runs.
        if(id == android.R.id.home){
            finish();

        }

        return super.onOptionsItemSelected(item);
    }

}
