/*
 * Shows a swipeable pager of saved images and lets the user share the page on screen or send it to
 * FilterActivity for editing. The paths come from the launching intent in onCreate and are kept in
 * static fields, so every instance of the activity shares them. Each share button turns the
 * current page's path into a FileProvider content URI and starts a chooser. When an edit returns
 * with request code 0, onActivityResult copies the edited file over the current page's file.
 * onResume, which runs after that, then rebuilds the pager and returns to currentPosition.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.effects.editor.collage.pixelonixapps.edit.FilterActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareActivity extends android.support.v7.app.AppCompatActivity {
    ImageView facebookButton, instagramButton, whatsappButton, moreButton;
    AdView adView;
    Toolbar toolbar;
    ImagePagerAdapter pagerAdapter;
    ViewPager pager;
    ImageView backgroundImage;
    /**
     * The page to show on resume; set from the intent in onCreate and updated right after the
     * editor is launched.
     */
    Integer currentPosition;
    /**
     * Static, so the list outlives this instance and is replaced on every onCreate; the pager and
     * all share handlers index it by page.
     */
    static List imagePaths;
    static String[] fileNames;

    /**
     * Limits the chooser to the package set below; the caption is built from app_name here, and
     * the textToShare argument is not read.
     */
    final void shareToInstagram ( String type, Uri fileUri, String textToShare )
    {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Made with #"+getResources().getString(R.string.app_name) +" android app");
        shareIntent.setPackage("com.instagram.android");
        startActivity(Intent.createChooser(shareIntent, "Share to"));

    }
    final void shareToFacebook(String type, Uri fileUri, String textToShare)
    {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Made with #"+getResources().getString(R.string.app_name) +" android app");
        shareIntent.setPackage("com.facebook.katana");
        startActivity(Intent.createChooser(shareIntent, "Share to"));

    }
    /**
     * Only this helper passes its textToShare argument through as the caption.
     */
    final void shareToWhatsapp(String type, Uri fileUri,
                               String textToShare) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        shareIntent.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(shareIntent, "Share to"));
    }
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent){

        BufferedInputStream bis = null;
        BufferedOutputStream bos= null;

        // Request code 0 is the one used to launch FilterActivity from the edit item, so only that
        // result is handled.
        if ((resultCode == RESULT_OK) && (requestCode == 0)) {
            // Only the path part of the returned URI string is used, so it must be a file URI for
            // FileInputStream to open it.
            String editedUri = intent.getStringExtra("ImageUri");
            String filepath = Uri.parse(editedUri).getPath();
            // Copy the edited image over the currently shown file
            try {
                bis = new BufferedInputStream(new FileInputStream(filepath));
                // The target is chosen by the pager page current when the result arrives; append
                // is false, so the old file is truncated and overwritten.
                bos = new BufferedOutputStream(new FileOutputStream((String) imagePaths.get(pager.getCurrentItem()), false));

                // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte file
                // takes reads of 1024, 1024 and 452 bytes.
                byte[] buf = new byte[1024];
                int len;
                while ((len = bis.read(buf)) != -1) {
                    bos.write(buf, 0, len);
                }
            } catch (IOException ignored) {
                // Any IOException while opening or copying only shows a toast, and the target file
                // may be left partly written.
                Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
            } finally {
                try {
                    if (bis != null) bis.close();
                    if (bos != null) bos.close();
                } catch (IOException ignored) {

                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        toolbar = (Toolbar)findViewById(R.id.tool_bar);

        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Pixel Photo");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        backgroundImage = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        facebookButton = (ImageView) findViewById(R.id.facebook);
        instagramButton = (ImageView) findViewById(R.id.instagram);
        whatsappButton = (ImageView) findViewById(R.id.whatsapp);
        moreButton = (ImageView) findViewById(R.id.more);
        adView = (AdView) findViewById(R.id.adView);

        // Build the Particular Ad Request
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);

        backgroundImage.setImageResource(AppDrawables.background);

        currentPosition = getIntent().getIntExtra("current", 0);

        // With a single extra path, the array is copied into an ArrayList so the path can be
        // appended as the last page; for example, three paths plus one gives pages 0 to 3, with
        // the new image at 3.
        if (getIntent().hasExtra("ImagePath")) {
            String filepath = getIntent().getStringExtra("ImagePath");
            imagePaths = new ArrayList<>(Arrays.asList(getIntent().getStringArrayExtra("FilePathStrings")));

            imagePaths.add(filepath);
            fileNames = getIntent().getStringArrayExtra("FileNameStrings");
        } else {
            // Arrays.asList gives a fixed-size list backed by the array, so add or remove on
            // imagePaths from this branch throws UnsupportedOperationException. Both branches need
            // the FilePathStrings extra, and a null array makes Arrays.asList throw.
            imagePaths = Arrays.asList(getIntent().getStringArrayExtra("FilePathStrings"));
            fileNames = getIntent().getStringArrayExtra("FileNameStrings");
        }

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");

                    // The authority must match the FileProvider declared for this app, and
                    // getUriForFile throws IllegalArgumentException for a file outside its
                    // configured paths. Here that failure and any other are silently dropped.
                    Uri uri =FileProvider.getUriForFile(ShareActivity.this,ShareActivity.this.getPackageName()+ ".my.package.name.provider",new File((String) imagePaths.get(pager.getCurrentItem())));

                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(shareIntent, "Share Photo to.."));
                } catch (Exception e) {
                }

            }
        });
        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler has no try block, so a failure in getUriForFile or startActivity
                // propagates from the click.
                Uri fileUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName()
                        + ".my.package.name.provider", new File((String) imagePaths.get(pager.getCurrentItem())));
                final String type = "image/jpeg";
                shareToInstagram(type, fileUri, "Made with #" + getResources().getString(R.string.app_name) + " android app");

            }
        });
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri fileUri = FileProvider.getUriForFile(ShareActivity.this, ShareActivity.this.getPackageName()
                        + ".my.package.name.provider", new File((String) imagePaths.get(pager.getCurrentItem())));
                final String type = "image/jpeg";
                shareToWhatsapp(type, fileUri, "Made with #" + getResources().getString(R.string.app_name) + " android app");

            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The more button goes through shareToFacebook, so its chooser is limited to the
                // package set in that helper.
                Uri fileUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName()
                        + ".my.package.name.provider", new File((String) imagePaths.get(pager.getCurrentItem())));
                final String type = "image/jpeg";
                shareToFacebook(type, fileUri, "Made with #" + getResources().getString(R.string.app_name) + " android app");


            }
        });
        pagerAdapter = new ImagePagerAdapter(this, imagePaths);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(currentPosition, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();

        } else if (id == R.id.action_edit) {
            Intent intent = new Intent(this, FilterActivity.class);
            Uri uri = Uri.fromFile(new File((String) imagePaths.get(pager.getCurrentItem())));
            Log.e("ImageUri", "" + uri.toString());
            intent.putExtra("ImageUri", uri.toString());
            startActivityForResult(intent, 0);
            // Saved once the editor is launched, so that onResume, which runs when this activity
            // comes back, moves the pager to the edited page.
            currentPosition = pager.getCurrentItem();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // On return from the editor this runs after onActivityResult, so the overwritten file is
        // already in place. On first start it runs after onCreate, so pagerAdapter is already set.
        pagerAdapter.notifyDataSetChanged();
        // Setting the adapter again drops the existing pages so the current files load anew;
        // setCurrentItem then restores the saved page.
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(currentPosition, true);
    }

}
