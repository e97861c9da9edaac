/*
 * Builds a full-screen screen with a banner ad, a toolbar, a background image and a grid of 24
 * shape thumbnails. onCreate fixes the window and loads the banner first, then sets up the toolbar
 * and views. It then builds the gallery theme and function configs, the image loader and a
 * GalleryConfig, and attaches the grid adapter and click listener. Interstitial handling is
 * separate: loadInterstitialAd creates and registers an ad, the a(Ad) callback swaps in a new
 * instance, and onDestroy releases whichever ad fields are set.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bramerel.effects.editor.collage.pixelonixapps.config.DefaultImageLoader;
import com.bramerel.effects.editor.collage.pixelonixapps.config.GalleryConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of 24 shape thumbnails; clicks go to GridItemClickListener, which is given this activity.
 * Implementing com.facebook.ads.InterstitialAdListener lets the activity register itself as the interstitial's callback
 * listener.
 */
public class PhotoShapeGridActivity extends android.support.v7.app.AppCompatActivity implements com.facebook.ads.InterstitialAdListener {

    /**
     * Initializing global variables
     */
    private Integer[] gridThumbs = {
            R.drawable.t_grid_1, R.drawable.t_grid_2, R.drawable.t_grid_3,
            R.drawable.t_grid_4, R.drawable.t_grid_5, R.drawable.t_grid_6,
            R.drawable.t_grid_7, R.drawable.t_grid_8, R.drawable.t_grid_9,
            R.drawable.t_grid_10, R.drawable.t_grid_11, R.drawable.t_grid_12,
            R.drawable.t_grid_13, R.drawable.t_grid_14, R.drawable.t_grid_15,
            R.drawable.t_grid_16, R.drawable.t_grid_17, R.drawable.t_grid_18,
            R.drawable.t_grid_19, R.drawable.t_grid_20, R.drawable.t_grid_21,
            R.drawable.t_grid_22, R.drawable.t_grid_23, R.drawable.t_grid_24

    };
    /**
     * Holds 24 entries, the same count as gridThumbs and shapeBackgrounds, so any grid position
     * from the adapter is a valid index into all three arrays.
     */
    Integer[] shapeForegrounds = {
            R.drawable.shape_forground_1, R.drawable.shape_forground_2, R.drawable.shape_forground_3,
            R.drawable.shape_forground_4, R.drawable.shape_forground_5, R.drawable.shape_forground_6,
            R.drawable.shape_forground_7, R.drawable.shape_forground_8, R.drawable.shape_forground_9,
            R.drawable.shape_forground_10, R.drawable.shape_forground_11, R.drawable.shape_forground_12,
            R.drawable.shape_forground_13, R.drawable.shape_forground_14, R.drawable.shape_forground_15,
            R.drawable.shape_forground_16, R.drawable.shape_forground_17, R.drawable.shape_forground_18,
            R.drawable.shape_forground_19, R.drawable.shape_forground_20, R.drawable.shape_forground_21,
            R.drawable.shape_forground_22, R.drawable.shape_forground_23, R.drawable.shape_forground_24
    };
    Integer[] shapeBackgrounds = {
            R.drawable.shape_background_1, R.drawable.shape_background_2, R.drawable.shape_background_3,
            R.drawable.shape_background_4, R.drawable.shape_background_5, R.drawable.shape_background_6,
            R.drawable.shape_background_7, R.drawable.shape_background_8, R.drawable.shape_background_9,
            R.drawable.shape_background_10, R.drawable.shape_background_11, R.drawable.shape_background_12,
            R.drawable.shape_background_13, R.drawable.shape_background_14, R.drawable.shape_background_15,
            R.drawable.shape_background_16, R.drawable.shape_background_17, R.drawable.shape_background_18,
            R.drawable.shape_background_19, R.drawable.shape_background_20, R.drawable.shape_background_21,
            R.drawable.shape_background_22, R.drawable.shape_background_23, R.drawable.shape_background_24

    };
    GridView shapeGrid;
    ImageView backgroundImage;
    cn.finalteam.galleryfinal.ImageLoader imageLoader;
    Toolbar toolbar;
    Integer position;
    AdView adView;
    Integer requestCodeGallery = 1;

    cn.finalteam.galleryfinal.ThemeConfig themeConfig;
    cn.finalteam.galleryfinal.FunctionConfig functionConfig;
    cn.finalteam.galleryfinal.CoreConfig editorConfig;
    GalleryConfig shapeCreator;
    List items;
    String adUnitId = "ca-app-pub-0000000000000000~0000000000";
    com.facebook.ads.l interstitialAd;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    boolean adEnabled = false;
    boolean adLoaded = false;
    boolean adClosed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because requesting a window feature after content is
        // added throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_shape_grid);

        MobileAds.initialize(getApplicationContext(), adUnitId);

        // The banner setup is wrapped so that a missing adView or a failing load is only printed,
        // and the rest of setup still runs.
        try{
            adView =(AdView)findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest); // Load the adView
        }catch(Exception e){
            e.printStackTrace();
        }

        // Setup for toolbar

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        // setSupportActionBar must come first; without it getSupportActionBar below returns null
        // and the title and up-arrow calls would throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Pixel Photo");
        // The up arrow reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // findViews must run before backgroundImage and shapeGrid are used, because both fields
        // stay null until it assigns them.
        findViews();
        backgroundImage.setImageResource(AppDrawables.background);

        // Both drawables come from AppDrawables.background and the rest are colour resources; the
        // built theme is only stored in themeConfig here.
        themeConfig = new cn.finalteam.galleryfinal.ThemeConfig.Builder()
                .a(getApplicationContext().getResources().getDrawable(AppDrawables.background))
                .b(getApplicationContext().getResources().getDrawable(AppDrawables.background))
                .a(R.color.transpent)
                .d(R.color.transpent)
                .b(R.color.transpent)
                .a(R.color.white)
                .g(R.color.transpent)
                .c(Color.BLACK).a();

        imageLoader = new DefaultImageLoader();

        shapeCreator = new GalleryConfig(false, true);

        functionConfig = new cn.finalteam.galleryfinal.FunctionConfig.Builder()
                .d(true)
                .a(true)
                .b(true)
                .c(true)
                .h(true)
                .f(false)
                .e(false)
                .g(false).a();

        items = new ArrayList();

        // The adapter is given gridThumbs only; the foreground and background arrays are not
        // passed to it.
        shapeGrid.setAdapter(new DrawableGridAdapter(getApplicationContext(), gridThumbs));
        // Passing this lets the listener reach the activity's arrays and config fields when a cell
        // is tapped.
        shapeGrid.setOnItemClickListener(new GridItemClickListener(this));

    }

    /**
     * Creates a fresh interstitial with the fixed placement id, registers this activity on it and
     * calls a(); any earlier instance held in fbInterstitialAd is replaced.
     */
    final void loadInterstitialAd(){
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), "000000000000000_000000000000000");
        fbInterstitialAd.a(this); // Register for callbacks from the ad

        fbInterstitialAd.a();

    }
    private void findViews() {
        shapeGrid = (GridView) findViewById(R.id.gridForShape);
        backgroundImage = (ImageView) findViewById(R.id.BackgroundBlurLayer);
    }

    /**
     * Returns true without inflating anything, so the options menu is empty while the toolbar
     * still shows the up arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up finishes the activity, and the call still falls through to super.
        if (id == android.R.id.home) {
            finish();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This is a field initializer, so it runs during construction, before onCreate; the callback
     * holds this activity before any view or config exists.
     */
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback pickListener = new GalleryResultCallback(this);

    @Override
    public void onDestroy() {
        // Both ad fields are null-checked because either may never have been created, for instance
        // when loadInterstitialAd was never called.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.b();
        }
        if (interstitialAd != null) {
            interstitialAd.a();
        }
        super.onDestroy();
    }

    @Override
    public void a(com.facebook.ads.Ad ad) {
        // Marks the ad as loaded, then replaces fbInterstitialAd with a new instance using the
        // same placement id. onDestroy therefore later acts on the replacement and not on the ad
        // that raised this callback.
        fbInterstitialAd.c();
        adLoaded = true;
        // Load the next ad
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), "000000000000000_000000000000000");
        fbInterstitialAd.a();
    }

    /**
     * The remaining listener callbacks are empty; only a(Ad) above changes state.
     */
    @Override
    public void a(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

    }

    @Override
    public void b(com.facebook.ads.Ad ad) {

    }

    @Override
    public void c(com.facebook.ads.Ad ad) {

    }

    @Override
    public void d(com.facebook.ads.Ad ad)
    {

    }

    @Override
    public void e(com.facebook.ads.Ad ad)
    {

    }
}
