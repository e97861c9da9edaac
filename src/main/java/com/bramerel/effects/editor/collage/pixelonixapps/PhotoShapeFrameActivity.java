/*
 * An Android screen for editing a picked photo inside a masked frame. The image path from the
 * launching intent is shown in a zoomable main view and, blurred, in a view behind it; optional
 * mask, foreground and background drawables come from intent extras. A bottom panel of cards
 * switches between three two-level pickers, each filling a category grid from an AppDrawables
 * array and wiring listeners for both grids. Text stickers come back from a text-editor screen as
 * bitmap bytes and are stacked in stickerLayout, where a touch-down selects the sticker under the
 * finger. Saving renders the whole composition to a JPEG and opens a share screen.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.jess.ui.TwoWayGridView;
import com.bramerel.effects.editor.collage.pixelonixapps.config.DefaultImageLoader;
import com.bramerel.effects.editor.collage.pixelonixapps.config.GalleryConfig;
import com.bramerel.effects.editor.collage.pixelonixapps.model.StickerAdapter;
import com.bramerel.effects.editor.collage.pixelonixapps.model.StickerItem;
import com.bramerel.effects.editor.collage.pixelonixapps.model.ToolItem;
import com.bramerel.effects.editor.collage.pixelonixapps.sticker.StickerView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.pedant.SweetAlert.SweetAlertDialog;
import jp.wasabeef.picasso.transformations.BlurTransformation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Besides being the editor screen, it implements a color-picker callback interface and the
 * Facebook interstitial listener; the one-letter methods a to e below are those callbacks.
 */
public class PhotoShapeFrameActivity extends AppCompatActivity implements afzkl.development.colorpickerview.a.a.a_2,
        InterstitialAdListener {

    static int blurRadius = 150;
    /**
     * Request code of the background photo pick (category 0 of the first card).
     */
    static final int REQUEST_CODE_GALLERY = 1001;
    boolean isDefaultImage = true;
    StickerItem thirdCategoryItem;
    ToolItem backgroundItem;
    ToolItem frameItem;
    ToolItem stickerItem;
    TextView selectedText;
    Toolbar toolbar;
    LinearLayout selectCard1;
    LinearLayout selectCard2;
    LinearLayout selectCard3;
    LinearLayout selectCard4;
    LinearLayout unselectCard1;
    LinearLayout unselectCard2;
    LinearLayout unselectCard3;
    LinearLayout unselectCard4;
    ImageView backgroundBlurLayer;
    String imagePath;
    cn.finalteam.galleryfinal.CoreConfig coreConfig;
    ImageLoader galleryImageLoader;
    GalleryConfig shapeConfig;
    ThemeConfig themeConfig;
    FunctionConfig galleryOptions;
    /**
     * Set to 1000 in onCreate.
     */
    Integer photoRequestCode;
    FrameLayout stickerLayout;
    ImageView imageWithoutTextSticker;
    ImageView imageWithTextSticker;
    ImageView imageWithoutTextBackground;
    ImageView imageWithTextBackground;
    ImageView imageWithoutTextOverlay;
    ImageView imageWithTextOverlay;
    List selectedList;
    InterstitialAd interstitialAd;
    ImageView overlayImage;
    ImageView backButton;
    TwoWayGridView categoryGrid;
    TwoWayGridView itemGrid;
    MaskableFrameLayout maskLayout;
    Integer foregroundResId;
    Integer maskResId;
    Integer backgroundResId;
    ImageView backgroundImage;
    ImageView foregroundImage;
    ImageView blurImage;
    SubsamplingScaleImageView mainImage;
    RelativeLayout fullImageLayout;
    /**
     * Holds the last color chosen in the picker callback, with colorChanged marking that one was
     * chosen.
     */
    int selectedColor = 0;
    Boolean colorChanged = false;
    /**
     * Turned true by saveImage after the file is written; onBackPressed shows its warning only
     * while this is false.
     */
    Boolean saved = false;
    StickerItem firstCategoryItem;
    StickerItem secondCategoryItem;
    /**
     * The category lists feed categoryGrid. The public item lists (backgroundItems, frameItems,
     * stickerItems) are emptied whenever their category grid is rebuilt and whenever the panel
     * resets.
     */
    private ArrayList firstStickerList = new ArrayList();
    ArrayList backgroundItems = new ArrayList();
    private ArrayList secondStickerList = new ArrayList();
    ArrayList frameItems = new ArrayList();
    private ArrayList thirdStickerList = new ArrayList();
    ArrayList stickerItems = new ArrayList();
    /**
     * Every text sticker added in onActivityResult goes here; focus clearing and touch hit-testing
     * walk this list in insertion order.
     */
    List stickerViews = new ArrayList();
    String adMobAppId = "YOUR_ADMOB_APP_ID";
    boolean facebookAdLoaded = false;
    boolean facebookAdClicked = false;
    boolean interstitialShown = false;
    /**
     * Result callbacks for the gallery picker, each built with this activity so it can act on the
     * views.
     */
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback backgroundGalleryCallback = new PhotoPickResultListener(this);
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback photoGalleryCallback = new GalleryResultListener(this);
    Animation mainPanelAnimation;
    Animation filterPanelAnimation;
    Animation editPanelAnimation;
    Animation menuBarAnimation;
    /**
     * Display height in pixels, read once in onCreate and used to map touches into stickerLayout.
     */
    int screenHeight;
    AdView adView;
    private com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * The interstitial is built on the application context and registers this activity as its
     * listener before a() is called on it.
     */
    private void loadFacebookAd() {
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this.getApplicationContext(), "YOUR_FACEBOOK_PLACEMENT_ID");
        facebookInterstitial.setAdListener(this);
        facebookInterstitial.a();
    }

    /**
     * Must run after bindViews, since every view used here is null until bound. Each card gets its
     * own listener object holding this activity.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(new ModeSwitchClickListener(this));
        selectCard1.setOnClickListener(new OpenPanelAClickListener(this));
        selectCard2.setOnClickListener(new OpenPanelBClickListener(this));
        selectCard3.setOnClickListener(new ShowPanelClickListener(this));
        unselectCard1.setOnClickListener(new ShowMainPanelClickListener(this));
        unselectCard2.setOnClickListener(new ShowFilterPanelClickListener(this));
        unselectCard3.setOnClickListener(new ShowEditPanelClickListener(this));
        unselectCard4.setOnClickListener(new AnimateClickListener(this));
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout and returns
     * null before that.
     */
    private void bindViews() {
        backgroundImage = (ImageView) findViewById(R.id.Background);
        foregroundImage = (ImageView) findViewById(R.id.Forground);
        maskLayout = (MaskableFrameLayout) findViewById(R.id.MaskLayout);
        mainImage = (SubsamplingScaleImageView) findViewById(R.id.img_main);
        blurImage = (ImageView) findViewById(R.id.img_blur);
        overlayImage = (ImageView) findViewById(R.id.Overlay);
        categoryGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTCatagory);
        itemGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTItem);
        fullImageLayout = (RelativeLayout) findViewById(R.id.rlout_full_img);
        backButton = (ImageView) findViewById(R.id.back);
        selectCard1 = (LinearLayout) findViewById(R.id.card_view_select1);
        selectCard2 = (LinearLayout) findViewById(R.id.card_view_select2);
        selectCard3 = (LinearLayout) findViewById(R.id.card_view_select3);
        selectCard4 = (LinearLayout) findViewById(R.id.card_view_select4);
        unselectCard1 = (LinearLayout) findViewById(R.id.card_view_unselect1);
        unselectCard2 = (LinearLayout) findViewById(R.id.card_view_unselect2);
        unselectCard3 = (LinearLayout) findViewById(R.id.card_view_unselect3);
        unselectCard4 = (LinearLayout) findViewById(R.id.card_view_unselect4);
        backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        stickerLayout = (FrameLayout) findViewById(R.id.StickerLayout);
        imageWithoutTextSticker = (ImageView) findViewById(R.id.ImageWithoutTextSticker);
        imageWithTextSticker = (ImageView) findViewById(R.id.ImageWithTextSticker);
        imageWithoutTextBackground = (ImageView) findViewById(R.id.ImageWithoutTextBackground);
        imageWithTextBackground = (ImageView) findViewById(R.id.ImageWithTextBackground);
        imageWithoutTextOverlay = (ImageView) findViewById(R.id.ImageWithoutTextOverlay);
        imageWithTextOverlay = (ImageView) findViewById(R.id.ImageWithTextOverlay);
    }

    /**
     * Clears every sticker's focus first, so the capture is drawn with no sticker focused. Then it
     * renders fullImageLayout, writes it, tells the media scanner, and hands off to the share
     * screen.
     */
    private void saveImage() {
        clearStickerFocus();
        try {

            Bitmap bitmap = captureViewBitmap(fullImageLayout);

            Date date = new Date();
            // The name follows the pattern year-month-day_hour-minute-second.jpeg. Two saves
            // within the same second get the same name, and the later FileOutputStream replaces
            // the earlier file.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            String curDate = dateFormat.format(date);
            String fileName = curDate + ".jpeg";
            // The target lies under the external storage root in the PixelPhotoEditor folder.
            String myPath = Environment.getExternalStorageDirectory() + "/PixelPhotoEditor" + "/" + fileName;
            // FileOutputStream creates no folders, so the app folder is made first when missing.
            new File(myPath).getParentFile().mkdirs();

            FileOutputStream outputStream = new FileOutputStream(myPath);

            // Quality 100 is the maximum JPEG quality. The stream is closed only after compress
            // returns.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();

            File file = new File(myPath);
            // Broadcasting the file URI lets the media scanner index the new image so gallery apps
            // list it.
            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanFileIntent.setData(Uri.fromFile(file));
            sendBroadcast(scanFileIntent);

            Toast.makeText(getApplicationContext(), "Image Saved in " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            saved = true;

            // The share screen receives both the full path and the bare file name. finish() then
            // closes this editor so Back from the share screen does not return here.
            Intent intent = new Intent(getApplicationContext(), ShareActivitySingle.class);
            intent.putExtra("ImagePath", myPath);
            intent.putExtra("FileName", fileName);
            startActivity(intent);
            finish();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * One StickerItem is built per entry of AppDrawables.firstCategories, with its index as a
     * string id; for example, index 2 gets id "2". backgroundItems is cleared so the item grid
     * starts empty until a category is chosen. Both grids are wired to the background listeners.
     */
    final void populateFirstGrid() {
        firstStickerList.clear();
        backgroundItems.clear();
        for (int i = 0; i < AppDrawables.firstCategories.length; i++) {
            firstCategoryItem = new StickerItem();
            firstCategoryItem.setImage(AppDrawables.firstCategories[i]);
            firstCategoryItem.setEnabled(true);
            firstCategoryItem.setId("" + i);
            firstStickerList.add(firstCategoryItem);
        }
        StickerAdapter imageAdapter = new StickerAdapter(getApplicationContext(), firstStickerList);
        categoryGrid.setAdapter(imageAdapter);
        categoryGrid.setOnItemClickListener(new ToolItemClickListener(this));
        itemGrid.setOnItemClickListener(new BackgroundItemClickListener(this));
    }

    /**
     * Same pattern as populateFirstGrid, over secondCategories. It clears frameItems and swaps
     * both grid listeners to the frame ones; categoryGrid has one adapter at a time, so this
     * replaces whatever grid was shown.
     */
    final void populateSecondGrid() {

        secondStickerList.clear();
        frameItems.clear();
        for (int i = 0; i < AppDrawables.secondCategories.length; i++) {
            secondCategoryItem = new StickerItem();
            secondCategoryItem.setImage(AppDrawables.secondCategories[i]);
            secondCategoryItem.setEnabled(true);
            secondCategoryItem.setId("" + i);
            secondStickerList.add(secondCategoryItem);
        }
        final StickerAdapter imageAdapter = new StickerAdapter(getApplicationContext(), secondStickerList);
        categoryGrid.setAdapter(imageAdapter);
        categoryGrid.setOnItemClickListener(new FrameCategoryClickListener(this));
        itemGrid.setOnItemClickListener(new FrameItemClickListener(this));
    }

    /**
     * Same pattern again, over thirdCategories, with the sticker listeners. stickerItems is
     * cleared here and refilled elsewhere.
     */
    final void populateThirdGrid() {

        thirdStickerList.clear();
        stickerItems.clear();
        for (int i = 0; i < AppDrawables.thirdCategories.length; i++) {
            thirdCategoryItem = new StickerItem();
            thirdCategoryItem.setImage(AppDrawables.thirdCategories[i]);
            thirdCategoryItem.setEnabled(true);
            thirdCategoryItem.setId("" + i);
            thirdStickerList.add(thirdCategoryItem);
        }
        final StickerAdapter imageAdapter = new StickerAdapter(getApplicationContext(), thirdStickerList);
        categoryGrid.setAdapter(imageAdapter);
        categoryGrid.setOnItemClickListener(new StickerCategoryClickListener(this));
        itemGrid.setOnItemClickListener(new StickerItemClickListener(this));
    }

    /**
     * Sets every sticker non-focusable. Callers clear all stickers first and then focus one, which
     * keeps at most one focused. The cast holds because only StickerView instances are added to
     * stickerViews.
     */
    final void clearStickerFocus() {
        for (Object view : stickerViews) {
            StickerView stickerView = (StickerView) view;
            stickerView.setFocusable(false);
        }
    }

    /**
     * The view must already be laid out: a zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException. ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1080 layout needs
     * 1080 × 1080 × 4 = 4,665,600 bytes.
     */
    public Bitmap captureViewBitmap(View view) {
        //Create a Bitmap with the same dimensions
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888);

        //Draw the view inside the Bitmap
        view.draw(new Canvas(bitmap));

        //Return the Bitmap
        return bitmap;
    }

    @Override
    public void a(int alpha) {
    }

    /**
     * The drawable is removed first so the solid color, set as background, is what shows behind
     * the frame. dialogId is not used.
     */
    @Override
    public void a(int dialogId, int color) {
        blurImage.setImageDrawable(null);
        blurImage.setBackgroundColor(color);
        selectedColor = color;
        colorChanged = true;
    }

    /**
     * Calls c() on the current interstitial, records facebookAdClicked, then replaces the field
     * with a fresh instance on the application context and calls a() on it.
     */
    @Override
    public void a(Ad ad) {
        facebookInterstitial.c();
        facebookAdClicked = true;
        facebookInterstitial = new com.facebook.ads.InterstitialAd(getApplicationContext(), "YOUR_FACEBOOK_PLACEMENT_ID");
        facebookInterstitial.a();
    }

    @Override
    public void a(Ad ad, AdError adError) {

    }

    @Override
    public void b(Ad ad) {

    }

    @Override
    public void c(Ad ad) {

    }

    /**
     * The option order matters: PhotoShapeDialogListener receives the tapped index along with
     * position. For example, index 2 means "Set as blur background", so reordering the list
     * changes which action runs.
     */
    public void showOptionsDialog(final int position) {

        final List optionsList = new ArrayList();

        optionsList.add("Edit");
        optionsList.add("Change");
        optionsList.add("Set as blur background");
        optionsList.add("Rotate");

        String options[] = (String[]) optionsList.toArray(new String[optionsList.size()]);
        AlertDialog.Builder b = new AlertDialog.Builder(PhotoShapeFrameActivity.this);
        b.setTitle("Choose Option");
        b.setItems(options, new PhotoShapeDialogListener(this, position));
        final AlertDialog alertDialog = b.create();
        alertDialog.show();

    }

    @Override
    public void d(Ad ad) {

    }

    /**
     * Hit-tests stickers on touch-down only, then always passes the event on, so normal view
     * handling still happens.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            // Shift the touch point into the sticker layout, which sits vertically centered on screen
            int y = (int) event.getY() - ((screenHeight / 2) - stickerLayout.getHeight() / 2);
            // Each hit clears all focus before focusing its own sticker. When stickers overlap,
            // the last hit in list order ends up focused and brought to the front.
            for (int j = 0; j < stickerViews.size(); j++) {
                StickerView stickerView = (StickerView) stickerViews.get(j);
                if (stickerView.getContentRect().contains(x, y)) {
                    clearStickerFocus();
                    stickerView.setFocusable(true);
                    stickerView.bringToFront();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void e(Ad ad) {

    }

    /**
     * Back to the top-level cards, as onResume does, but the item lists are kept: a sticker tap
     * calls this before it reads its item from stickerItems.
     */
    public void showMenu() {
        unselectCard1.setVisibility(View.VISIBLE);
        unselectCard2.setVisibility(View.VISIBLE);
        unselectCard3.setVisibility(View.VISIBLE);
        unselectCard4.setVisibility(View.VISIBLE);
        selectCard1.setVisibility(View.GONE);
        selectCard2.setVisibility(View.GONE);
        selectCard3.setVisibility(View.GONE);
        selectCard4.setVisibility(View.GONE);
        itemGrid.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        categoryGrid.setVisibility(View.GONE);
    }

    /**
     * Shows the AdMob interstitial when one has loaded.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Request code 1 is the branch in onActivityResult that turns the returned bitmap into a
     * sticker.
     */
    public void openTextEditor() {
        Intent intent = new Intent(getApplicationContext(), TextFormatActivity.class);
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled pick or edit leaves everything
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    clearStickerFocus();
                    // The text screen returns the sticker as encoded image bytes under "Bitmap".
                    // If decoding fails, bmp is null and no sticker is added, but the panel is
                    // still reset below.
                    byte[] byteArray = data.getByteArrayExtra("Bitmap");
                    Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    if (bmp != null) {
                        StickerView stickerView = new StickerView(getApplicationContext());
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.FILL_PARENT,
                                RelativeLayout.LayoutParams.FILL_PARENT);
                        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
                        params.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
                        // The sticker is added to the view tree before its image is set, and it
                        // goes into stickerViews so hit-testing and focus clearing reach it.
                        // ItemRemovedListener is told when the sticker is deleted.
                        stickerLayout.addView(stickerView, params);
                        stickerView.setWaterMark(bmp);
                        stickerViews.add(stickerView);
                        stickerView.setOnStickerDeleteListener(new ItemRemovedListener(this));
                    }
                    // The same reset as onPause and onResume: top-level cards shown, pickers
                    // hidden, and all category and item lists cleared.
                    unselectCard1.setVisibility(View.VISIBLE);
                    unselectCard2.setVisibility(View.VISIBLE);
                    unselectCard3.setVisibility(View.VISIBLE);
                    unselectCard4.setVisibility(View.VISIBLE);
                    backgroundItems.clear();
                    firstStickerList.clear();
                    frameItems.clear();
                    secondStickerList.clear();
                    stickerItems.clear();
                    thirdStickerList.clear();
                    itemGrid.setVisibility(View.GONE);
                    backButton.setVisibility(View.GONE);
                    categoryGrid.setVisibility(View.GONE);
                }
            } else if (requestCode == 10) {
                if (resultCode == RESULT_OK) {
                    // Request 10 replaces the blurred background with the returned image URI. The
                    // drawable is cleared first so the new URI is loaded, not kept.
                    Uri imageUri = Uri.parse(data.getStringExtra("ImageUri"));
                    blurImage.setImageDrawable(null);
                    blurImage.setImageURI(imageUri);
                }
            } else if (requestCode == 11) {
                if (resultCode == RESULT_OK) {
                    // Request 11 replaces the main photo. The view is made visible first so the
                    // new image is shown.
                    Uri imageUri = Uri.parse(data.getStringExtra("ImageUri"));
                    mainImage.setVisibility(View.VISIBLE);
                    mainImage.setImage(ImageSource.uri(imageUri));
                }
            }
        }
    }

    /**
     * The warning appears only while saved is false: "Save" runs SaveImageConfirmListener and
     * "Exit" runs DismissConfirmListener. When saved is true, the press does nothing here.
     */
    @Override
    public void onBackPressed() {
        if (!saved) {
            new SweetAlertDialog(PhotoShapeFrameActivity.this, SweetAlertDialog.WARNING_TYPE).setTitleText("Are you sure?")
                    .setContentText("Won't be able to recover this file!")
                    .setConfirmText("Save")
                    .setConfirmClickListener(new SaveImageConfirmListener(this))
                    .setCancelText("Exit")
                    .setCancelClickListener(new DismissConfirmListener(this))
                    .show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before any content is set, or Android throws, so the
        // window is configured before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_shape_frame);

        MobileAds.initialize(getApplicationContext(), adMobAppId);
        loadFacebookAd();

        // Any exception while building or loading the interstitial is swallowed.
        try {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {

        }

        interstitialAd.setAdListener(new AdCloseListener(this));


        try {
            adView = (AdView) findViewById(R.id.adView);
            AdRequest mAdRequest = new AdRequest.Builder().build();
            adView.loadAd(mAdRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The home-as-up arrow is handled in onOptionsItemSelected, which finishes the screen.
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Pixel Photo");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // dispatchTouchEvent needs screenHeight before any sticker can be touched.
        screenHeight = metrics.heightPixels;
        bindViews();
        setClickListeners();
        // The launching intent must carry a "Path" extra: it is logged and passed to new File,
        // which throws on null.
        imagePath = getIntent().getStringExtra("Path");
        Log.e("PATH1", imagePath);
        // Each decoration extra is optional, and its drawable is applied only when present. The
        // key "Forground" must match the sender's spelling exactly.
        if (getIntent().hasExtra("Mask")) {
            maskResId = getIntent().getIntExtra("Mask", 0);
            maskLayout.setMask(getResources().getDrawable(maskResId));
        }
        if (getIntent().hasExtra("Forground")) {
            foregroundResId = getIntent().getIntExtra("Forground", 0);
            foregroundImage.setImageDrawable(getResources().getDrawable(foregroundResId));
        }
        if (getIntent().hasExtra("Background")) {
            backgroundResId = getIntent().getIntExtra("Background", 0);
            backgroundImage.setImageDrawable(getResources().getDrawable(backgroundResId));
        }
        backgroundBlurLayer.setImageResource(AppDrawables.defaultImage);
        backgroundBlurLayer.setOnClickListener(new ShowMenuClickListener(this));

        photoRequestCode = 1000;
        // The same file feeds both layers: a zoomable main image and a Picasso copy blurred with
        // radius 5 and sampling 5. NO_CACHE skips the memory cache for that load.
        mainImage.setImage(ImageSource.uri(Uri.fromFile(new File(imagePath))));
        Picasso.with(getApplicationContext())
                .load(new File(imagePath))
                .transform(new BlurTransformation(getApplicationContext(), 5, 5))
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(blurImage);
        // Only the unselected top-level cards start visible; a card tap swaps in its selected
        // state.
        selectCard1.setVisibility(View.GONE);
        selectCard2.setVisibility(View.GONE);
        selectCard3.setVisibility(View.GONE);
        selectCard4.setVisibility(View.GONE);
        selectedList = new ArrayList();
        selectedList.clear();
        themeConfig = new ThemeConfig.Builder()
                .a(getApplicationContext().getResources().getDrawable(AppDrawables.defaultImage))
                .b(getApplicationContext().getResources().getDrawable(AppDrawables.defaultImage))
                .a(R.color.transpent)
                .d(R.color.transpent)
                .b(R.color.transpent)
                .a(R.color.white)
                .g(R.color.transpent)
                .c(Color.BLACK)
                .a();
        galleryImageLoader = new DefaultImageLoader();
        shapeConfig = new GalleryConfig(false, true);
        galleryOptions = new FunctionConfig.Builder()
                .d(true)
                .a(true)
                .b(true)
                .c(true)
                .h(true)
                .f(false)
                .e(false)
                .g(false)
                .a();
        // All four animations load the same resource, but as separate instances, so each panel can
        // run its own.
        editPanelAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        menuBarAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        mainPanelAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        filterPanelAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);

        // Touches on the main image go through GestureTouchListener into this detector, whose
        // LongPressListener receives the gestures.
        GestureDetector gestureDetector = new GestureDetector(PhotoShapeFrameActivity.this, new LongPressListener(this));

        mainImage.setOnTouchListener(new GestureTouchListener(this, gestureDetector));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    /**
     * Home finishes the screen and save calls saveImage; both then return false. Other items go to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.save:
                saveImage();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return false;
    }

    /**
     * Resets the panel to the top-level cards and empties every category and item list before the
     * screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        unselectCard1.setVisibility(View.VISIBLE);
        unselectCard2.setVisibility(View.VISIBLE);
        unselectCard3.setVisibility(View.VISIBLE);
        unselectCard4.setVisibility(View.VISIBLE);
        selectCard1.setVisibility(View.GONE);
        selectCard2.setVisibility(View.GONE);
        selectCard3.setVisibility(View.GONE);
        selectCard4.setVisibility(View.GONE);
        backgroundItems.clear();
        firstStickerList.clear();
        frameItems.clear();
        secondStickerList.clear();
        stickerItems.clear();
        thirdStickerList.clear();
        itemGrid.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        categoryGrid.setVisibility(View.GONE);
        super.onPause();
    }

    /**
     * Repeats the same reset, so returning from the text editor or a picker always shows the
     * top-level cards with empty grids.
     */
    @Override
    protected void onResume() {
        unselectCard1.setVisibility(View.VISIBLE);
        unselectCard2.setVisibility(View.VISIBLE);
        unselectCard3.setVisibility(View.VISIBLE);
        unselectCard4.setVisibility(View.VISIBLE);
        selectCard1.setVisibility(View.GONE);
        selectCard2.setVisibility(View.GONE);
        selectCard3.setVisibility(View.GONE);
        selectCard4.setVisibility(View.GONE);
        backgroundItems.clear();
        firstStickerList.clear();
        frameItems.clear();
        secondStickerList.clear();
        stickerItems.clear();
        thirdStickerList.clear();
        itemGrid.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        categoryGrid.setVisibility(View.GONE);
        super.onResume();
    }

}
