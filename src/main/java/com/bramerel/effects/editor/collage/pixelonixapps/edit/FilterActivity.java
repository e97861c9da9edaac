/*
 * Shows an image in a GPUImageView and lets the user apply filters picked through two grids. The
 * category grid's listener fills filterAssetPaths and the filter grid's adapter, and the filter
 * grid's listener builds a filter from the chosen asset and sets it on gpuImageView. The helper
 * listeners read and write this activity's package-private fields directly, so those fields are
 * the state shared between them. The integer extra "module" sets mode, which picks both the menu
 * and what its items do. In mode 1 the image is saved as a timestamped JPEG and
 * ShareActivitySingle opens. In mode 0 a temp JPEG is written and its Uri is returned to the
 * caller.
 */
package com.bramerel.effects.editor.collage.pixelonixapps.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.jess.ui.TwoWayGridView;
import com.bramerel.effects.editor.collage.pixelonixapps.AppDrawables;
import com.bramerel.effects.editor.collage.pixelonixapps.R;
import com.bramerel.effects.editor.collage.pixelonixapps.ShareActivitySingle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.i;

public class FilterActivity extends AppCompatActivity implements InterstitialAdListener {
    /**
     * Filter asset paths for the selected category, indexed by filter grid position; it stays null
     * until CategoryClickListener assigns it.
     */
    public String[] filterAssetPaths;
    /**
     * Holds the stream last opened by FilterItemClickListener, which closes it after a successful
     * read.
     */
    InputStream filterStream = null;
    ImageView backButton;
    TwoWayGridView filterGrid;
    TwoWayGridView categoryGrid;
    ImageView backgroundBlurLayer;
    Uri imageUri;
    i filter;
    GPUImageView gpuImageView;
    Toolbar toolbar;
    /**
     * Stays 0 unless the intent carries "module". Mode 1 gives the save-and-share menu and mode 0
     * the done menu that returns a Uri; any other value gets the done menu, and its items are left
     * to the superclass.
     */
    Integer mode = 0;

    //Admob Ads
    String adAppId = "ca-app-pub-0000000000000000~0000000000";
    AdView adView;
    boolean adsEnabled = false;
    InterstitialAd interstitialAd;     //for interstitialAd
    private com.facebook.ads.InterstitialAd facebookAd;
    boolean adLoaded = false;

    /**
     * Creates the Facebook interstitial and passes it this activity, which implements
     * InterstitialAdListener.
     */
    private void loadFacebookAd() {
        facebookAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), "YOUR_PLACEMENT_ID");
        facebookAd.a(this);
        facebookAd.a();
    }


    @Override
    public void a(Ad ad) {
        facebookAd.c();
        adLoaded = true;
        facebookAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), "YOUR_PLACEMENT_ID");
        facebookAd.a();

    }

    /**
     * Must run after setContentView and before any code touches these fields, as onCreate
     * arranges. CENTER_INSIDE fits the whole image inside the view without cropping.
     */
    private void bindViews() {
        gpuImageView = (GPUImageView) findViewById(R.id.img);
        gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        backButton = (ImageView) findViewById(R.id.ic_back_filter);
        filterGrid = (TwoWayGridView) findViewById(R.id.gridview);
        categoryGrid = (TwoWayGridView) findViewById(R.id.gridview1);
        backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
    }
   /**
    * Each category thumbnail becomes a round grid item, and CategoryClickListener maps the tapped
    * position to one of eight categories.
    */
   private void setupCategoryGrid() {
        categoryGrid.setAdapter(new ThumbnailAdapter(FilterActivity.this, AppDrawables.categoryThumbs));
        categoryGrid.setOnItemClickListener(new CategoryClickListener(FilterActivity.this));
    }
    boolean isProcessing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and the fullscreen flag are set before setContentView, because window
        // features must be requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);

        /**-----------------------------Admod codes----------------------------- */
        MobileAds.initialize(getApplicationContext(), adAppId);

        loadFacebookAd();



        /**-----------------------------Interstitial ads code start------------------- */

        try {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);

        } catch (Exception e) {

        }

        // After each close, this listener requests the next interstitial, so only the first load
        // happens here.
        interstitialAd.setAdListener(new AdReloadListener(this));

        /**-----------------------------Interstitial ads code stop------------------- */


  // toolbar to set title
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Image Filter");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bindViews();

        // An "image" extra is treated as a file path; without it, "ImageUri" is parsed as a Uri
        // string, and only that case is kept in imageUri.
        if (getIntent().hasExtra("image")) {
            //image file path from intent
            String image = getIntent().getStringExtra("image");
            Log.e("Path", image);
            Uri imageFileUri = Uri.fromFile(new File(image));
            gpuImageView.setImage(imageFileUri);
        } else {
            imageUri = Uri.parse(getIntent().getStringExtra("ImageUri"));
            Log.e("ImageUri", "" + imageUri);
            gpuImageView.setImage(imageUri);
        }

        if (getIntent().hasExtra("module")) {
            // The default of 1 applies only when the key exists but does not hold an int, since
            // hasExtra already confirmed the key is there.
            mode = getIntent().getIntExtra("module", 1);
        }

        backgroundBlurLayer.setImageResource(AppDrawables.blurBackground);


        /**-----------------------------Admod codes----------------------------- */


        try {
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each listener gets this activity and changes its views and fields directly.
        backButton.setOnClickListener(new BackButtonListener(FilterActivity.this));

        filterGrid.setOnItemClickListener(new FilterItemClickListener(FilterActivity.this));

        setupCategoryGrid();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource follows mode, so mode must be set in onCreate before the options menu
        // is built.
        if (mode == 1) {
            this.getMenuInflater().inflate(R.menu.save, menu);
        } else {

            this.getMenuInflater().inflate(R.menu.filter, menu);
        }
        return true;
    }

    @Override
    public  void b(Ad ad) {

    }


    @Override
    public  void c(Ad ad) {

    }


    @Override
    public  void d(Ad ad) {

    }


    @Override
    public  void e(Ad ad) {

    }


    @Override
    public  void a(Ad ad, AdError error) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        FileOutputStream stream = null;

        int temp_item_id = item.getItemId();
        if (mode == 1) {
            // save and share module
            if (temp_item_id == R.id.save) {

                Bitmap bitmap = gpuImageView.getGPUImage().c();

                Date dt = new Date();
                // The name changes once per second, so a second save within the same second reuses
                // the name and the stream overwrites the earlier file.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
                String dateText = simpleDateFormat.format(dt);

                // The "PixelPhotoEditor" directory is made here when it is missing on external
                // storage.
                String image_name = Environment.getExternalStorageDirectory() + "/PixelPhotoEditor/" + dateText + ".jpeg";
                new File(image_name).getParentFile().mkdirs();


                try {
                    stream = new FileOutputStream(image_name);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                    // Returning true consumes the tap, and the screen stays open with nothing
                    // saved.
                    return true;
                }
                // Quality 100 asks for the highest JPEG quality, and the stream is closed right
                // after compressing.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                File to_share = new File(image_name);

                // The media scanner broadcast lets gallery apps see the new file.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(to_share);
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);


                Toast.makeText(getApplicationContext(), "Image Saved in " + to_share.getAbsolutePath(), Toast.LENGTH_LONG).show();
                Intent shareActivity = new Intent(getApplicationContext(), ShareActivitySingle.class);
                shareActivity.putExtra("ImagePath", image_name);
                startActivity(shareActivity);
                // Finishing after starting the share screen takes this editor off the back stack.
                finish();

            } else if (temp_item_id == android.R.id.home) {

                // The toolbar's up arrow, enabled in onCreate, closes the screen, and the call
                // then falls through to the superclass.
                finish();
            }

        } else if (mode == 0) {

            // return the filtered image Uri to the caller
            if (temp_item_id == R.id.action_done) {


                Bitmap bitmap = gpuImageView.getGPUImage().c();

                // A hidden directory, marked by its leading dot, holds a single temp.jpg that each
                // done action overwrites.
                String fullPath = Environment.getExternalStorageDirectory() + File.separator
                        + ".photoshapetemp";

                // for creating temp directory to store a single temp file
                File dir = new File(fullPath);
                if (!dir.exists()) {
                    dir.mkdir();

                }

                //store the temp image
               File file = new File(fullPath + File.separator + "temp" + ".jpg");
                try {
                    stream = new FileOutputStream(file);
                } catch (FileNotFoundException e) {

                    e.printStackTrace();
                    // No result is set, so the screen stays open and the caller gets nothing.
                    Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                    return true;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                try {
                    stream.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }

                Uri uri = Uri.fromFile(file);
                Intent returnIntent = new Intent();
                // The Uri is sent as a string under the same "ImageUri" key this activity reads on
                // input, so the result can be passed back in.
                returnIntent.putExtra("ImageUri", uri.toString());
                setResult(RESULT_OK, returnIntent);
            finish();
        return true;
            } else if (temp_item_id == android.R.id.home) {

                finish();
            }
        }

        // Reached by both home branches, by items a mode does not handle, and by any mode other
        // than 0 or 1.
        return super.onOptionsItemSelected(item);
    }

}
