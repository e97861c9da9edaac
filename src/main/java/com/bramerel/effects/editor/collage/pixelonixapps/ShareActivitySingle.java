/*
 * Shows one saved image and offers several ways to share it, plus a rate button, a feedback button
 * and an edit action. The file path arrives as the ImagePath extra and is the one piece of state
 * that the click handlers, the editor launch and the result handler all read. Share handlers turn
 * the path into a FileProvider content URI and start a chooser, either open or limited to one
 * package by the shareTo helpers. When FilterActivity returns with request code 0, the view shows
 * the edited file and its bytes are copied over the original path.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bramerel.effects.editor.collage.pixelonixapps.edit.FilterActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareActivitySingle extends android.support.v7.app.AppCompatActivity {
    ImageView facebookButton, instagramButton, whatsappButton, moreButton, singleImageView;
    Toolbar toolbar;
    ImageView backgroundImage;
    String imagePath;
    File imageFile;
    CardView shareCard;
    Button feedbackButton;
    Button rateButton;
    /**
     * Limits the chooser to the package set below; the caption is built from app_name, and the
     * textToShare argument is not read.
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

    /**
     * Only this helper passes textToShare through as the caption.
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

    // Helper method to capitalize each word in a string
    private static String capitalizeWords(String str) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(str)) return str;

        char[] arr = str.toCharArray();
        // Starts true, so the first letter is capitalized even when non-letters come before it;
        // for example, "1abc" gives "1Abc".
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }
    // Returns the device manufacturer followed by the device model name
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // startsWith is case-sensitive, so the model is used alone only when it begins with the
        // manufacturer string in the same case. For example, manufacturer "abc" and model "abc x1"
        // give "Abc X1", while model "Z5" gives "Abc Z5" with the model part left as is.
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizeWords(manufacturer) + " " + model;
        }
    }
    String adUnitId = "ca-app-pub-0000000000000000~0000000000";


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent){

        BufferedInputStream bis = null;
        BufferedOutputStream bos= null;

        // Request code 0 matches the editor launch in onOptionsItemSelected; other results are
        // ignored.
        if ((resultCode == RESULT_OK) && (requestCode == 0)) {
            String editedUri = intent.getStringExtra("ImageUri");
            Uri fileUri = Uri.parse(editedUri);
            // Clearing the drawable first makes setImageURI reload even when the editor returns
            // the URI already shown, because ImageView skips an unchanged URI.
            singleImageView.setImageDrawable(null);
            singleImageView.setImageURI(fileUri);
            // Only the path of the returned URI is used, so the editor must return a file URI.
            String filepath = fileUri.getPath();
            // Copy the edited image over the original file
            try {
                bis = new BufferedInputStream(new FileInputStream(filepath));
                // append is false, so the file at imagePath is truncated and replaced by the
                // edited bytes, read 1024 at a time until read returns -1.
                bos = new BufferedOutputStream(new FileOutputStream(imagePath, false));

                byte[] buf = new byte[1024];
                int len;
                while ((len = bis.read(buf)) != -1) {
                    bos.write(buf, 0, len);
                }
            } catch (IOException ignored) {
                // A failed open or copy only shows a toast; the view already shows the edited
                // image even when the original file was not replaced.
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

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must come before setContentView, because window features cannot be requested once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_single);

// Toolbar for the activity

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
        shareCard = (CardView)findViewById(R.id.CardViewShare);
        feedbackButton = (Button) findViewById(R.id.btn_feedbak);
        rateButton = (Button) findViewById(R.id.btn_ratenow);

        backgroundImage.setImageResource(AppDrawables.background);

        singleImageView = (ImageView) findViewById(R.id.img_share_single);
        // The ImagePath extra is required; if it is missing, new File(null) on the next line
        // throws a NullPointerException.
        imagePath = getIntent().getStringExtra("ImagePath"); // Get the image path from the intent
        imageFile = new File(imagePath);
        // The path is passed as a URI with no scheme, and ImageView then loads it as a plain file
        // path.
        singleImageView.setImageURI(Uri.parse(imagePath));

        // Handler for the CardView

        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an unrestricted chooser for the image with no caption; any exception, such
                // as from getUriForFile, is dropped silently.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");
                    Uri uri = FileProvider.getUriForFile(ShareActivitySingle.this, ShareActivitySingle.this.getPackageName()+".my.package.name.provider", new File(imagePath));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(shareIntent, "Share Photo to.."));
                }catch (Exception e){
                }



            }


        });
// Here begins the handling of different buttons of shareActivity

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same behaviour as the card handler: an open chooser with the image and no
                // caption, with every failure swallowed.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");

                    Uri uri = FileProvider.getUriForFile(ShareActivitySingle.this, ShareActivitySingle.this.getPackageName() + ".my.package.name.provider", new File(imagePath));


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
                        + ".my.package.name.provider", new File(imagePath));
                final String type = "image/jpeg";
                shareToInstagram(type, fileUri, "Made with #" + getResources().getString(R.string.app_name) + " android app");

            }
        });
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri fileUri = FileProvider.getUriForFile(ShareActivitySingle.this, ShareActivitySingle.this.getPackageName()
                        + ".my.package.name.provider", new File(imagePath));
                final String type = "image/jpeg";
                shareToWhatsapp(type, fileUri, "Made with #" + getResources().getString(R.string.app_name) + " android app");

            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The more button sends through shareToFacebook, so its chooser is limited to that
                // helper's package.
                Uri fileUri = FileProvider.getUriForFile(ShareActivitySingle.this, ShareActivitySingle.this.getPackageName()
                        + ".my.package.name.provider", new File(imagePath));
                final String type = "image/jpeg";
                shareToFacebook(type, fileUri, "Made with #" + getResources().getString(R.string.app_name) + " android app");


            }
        });

        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new listener is built on each tap and given this activity, and its onClick
                // does the work.
                new SendSingleFeedbackClickListener(ShareActivitySingle.this).onClick(v);

            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Tries the store app's scheme first; if no activity handles it, the
                    // ActivityNotFoundException leads to the same listing opened as a web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }




            }
        });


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
            // The intent is built with the application context but started from this activity, so
            // the result still reaches onActivityResult with request code 0.
            Intent intent = new Intent(getApplicationContext(), FilterActivity.class);
            Uri uri = Uri.fromFile(new File(imagePath));
            intent.putExtra("ImageUri", uri.toString());
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }
}
