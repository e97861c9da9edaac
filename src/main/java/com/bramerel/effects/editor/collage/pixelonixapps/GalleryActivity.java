/*
 * Shows the images stored in the PixelPhotoEditor folder on external storage as a grid, with a
 * toolbar back arrow, a banner ad and a Facebook interstitial. onCreate builds the screen in one
 * pass: it finds the folder, lists it into parallel path and name arrays, sorts both and hands
 * them to GalleryGridAdapter, whose taps go to GalleryItemClickListener. The arrays are filled
 * only in onCreate, and onResume redraws the grid from them. Interstitial events arrive through
 * the InterstitialAdListener methods this activity implements.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

public class GalleryActivity extends android.support.v7.app.AppCompatActivity implements com.facebook.ads.InterstitialAdListener {
    private com.facebook.ads.InterstitialAd interstitialAd;
    File galleryDir;
    GridView gridView;
    GalleryGridAdapter adapter;
    Toolbar toolbar;
    ImageView backgroundImage;
    AdView adView;
    String[] paths;

    String[] names;
    private File[] files;
    /**
     * Passed to MobileAds.initialize in onCreate before the banner request is made.
     */
    String adUnitId="YOUR_ADMOB_APP_ID";

    boolean adClosed=false;
    boolean adLoaded=false;
    boolean isNavigating=false;
    /**
     * Creates the Facebook interstitial for the placement, hands this activity to a(this) as its
     * InterstitialAdListener so the callbacks below get its events, then starts a load.
     */
    final void loadInterstitialAd(){

            interstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");

        interstitialAd.a(this);
// Initiate a request to load an ad.
        interstitialAd.a();


    }
    private void initViews() {
        gridView = (GridView) findViewById(R.id.gallery_grid_view);
        backgroundImage=(ImageView)findViewById(R.id.BackgroundBlurLayer);

    }


    /**
     * Calls c() on the current instance, sets adLoaded, then replaces interstitialAd with a new
     * instance for the same placement. Only a() is called on the new one, not a(this).
     */
    @Override
    public void a(com.facebook.ads.Ad ad) {
        interstitialAd.c();
        adLoaded=true;
        interstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");


// Initiate a request to load an ad.
        interstitialAd.a();

    }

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
    public void d(com.facebook.ads.Ad ad) {

    }

    @Override
    public void e(com.facebook.ads.Ad ad) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs before
        // super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gallery);
        MobileAds.initialize(getApplicationContext(),adUnitId);


        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Gallery");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initViews();
        backgroundImage.setImageResource(AppDrawables.placeholder);

        // When external storage is not mounted, galleryDir stays null, so the listing below is
        // skipped and the grid gets empty arrays.
        String state = Environment.getExternalStorageState();
        if(!state.equals(Environment.MEDIA_MOUNTED))
        {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();

        }
        else
        {
            // Locate the image folder in your SD Card
            galleryDir = new File(Environment.getExternalStorageDirectory(), "PixelPhotoEditor/");
            // The result of mkdirs is not checked; the isDirectory test below covers a folder that
            // could not be created.
            galleryDir.mkdirs();

        }


        if (galleryDir != null && galleryDir.isDirectory()) {
            files = galleryDir.listFiles();
            // A folder that cannot be listed gives null: the grid then gets empty arrays.
            if (files == null) files = new File[0];

            // Create a String array for FilePathStrings
            paths = new String[files.length];

            // Create a String array for FileNameStrings
            names = new String[files.length];


            for (int i = 0; i < files.length; i++) {
                // Get the path of the image file
                paths[i] = files[i].getAbsolutePath();

                // Get the name image file

                names[i]=files[i].getName();



                // Logs each path and then its name under the same "path" tag, one pair per listed
                // file.
                Log.i("path","" +paths[i]);
                Log.i("path","" +names[i]);

            }

        }
        // Reached with paths still null when storage was missing or galleryDir is not a directory.
        // The adapter then gets zero-length arrays instead of null.
        if (paths == null) {
            paths = new String[0];
            names = new String[0];
        }
        // Reverse lexicographic order of the full path, e.g. ".../photo_2.jpg" comes before
        // ".../photo_10.jpg" because '2' sorts after '1'. Every file is in the one folder, so
        // the names in the same reverse order keep names[i] the name of paths[i].
        Arrays.sort(paths, Collections.reverseOrder());
        Arrays.sort(names, Collections.reverseOrder());
        adapter = new GalleryGridAdapter(getApplicationContext(),paths,names);

        gridView.setAdapter(adapter);
        // The listener gets this activity, while the adapter above gets the application context.
        gridView.setOnItemClickListener(new GalleryItemClickListener(GalleryActivity.this));
        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated, so the toolbar shows no option items and only the home arrow set in
        // onCreate remains.
        return true;
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes this screen, but the call still falls through to super and returns
        // its result.
        if (id == android.R.id.home) {
            finish();
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter was created in onCreate, which runs before onResume, so it is not null here.
        // paths and names are not rebuilt, so files saved after onCreate appear only once the
        // activity is created again.
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);
    }
}
