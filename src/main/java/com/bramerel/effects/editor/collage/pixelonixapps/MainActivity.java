/*
 * Runs the app's home screen: a grid of six menu entries, Facebook native and interstitial ads, an
 * AdMob interstitial, the storage permission request and a rate prompt on back. onCreate does all
 * setup in order. It sets up the ads first, then preferences and the toolbar. Next come the
 * permission request and the PixelPhotoEditor and .photoshapetemp folders, then the gallery picker
 * configuration, and last the menu grid. Menu taps go to MainMenuClickListener. The permission
 * answer returns through onRequestPermissionsResult under request code 1.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.bramerel.effects.editor.collage.pixelonixapps.config.DefaultImageLoader;
import com.bramerel.effects.editor.collage.pixelonixapps.config.GalleryConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends android.support.v7.app.AppCompatActivity implements com.facebook.ads.InterstitialAdListener {

    Intent galleryIntent;
    cn.finalteam.galleryfinal.CoreConfig coreConfig;
    SharedPreferences prefs;
    NativeExpressAdView nativeAdView;
    List selectedPhotos;
    InterstitialAd interstitialAd;
    RelativeLayout adLayout;
    com.facebook.ads.aa nativeAd;
    LinearLayout nativeAdContainer;
    LinearLayout nativeAdLayout;
    com.facebook.ads.InterstitialAd facebookInterstitial;
    ImageView backgroundImage;
    android.support.v7.app.AlertDialog.Builder permissionDialog;
    Toolbar toolbar;
    GridView homeGridView;
    GridImageAdapter adapter;
    Integer requestCodeGallery;
    Integer codeTwo;
    cn.finalteam.galleryfinal.FunctionConfig galleryFinalConfig;
    cn.finalteam.galleryfinal.ImageLoader imageLoader;
    GalleryConfig galleryConfig;
    cn.finalteam.galleryfinal.ThemeConfig themeConfig;
    /**
     * checkPermission fills requiredPermissions with the manifest names of permissions not yet
     * granted. missingPermissions holds display labels for those that need the explaining dialog.
     * Both are fields and are never cleared between calls.
     */
    List<String> missingPermissions = new ArrayList<String>();
    List<String> requiredPermissions = new ArrayList<String>();
    /**
     * The request code passed to requestPermissions; onRequestPermissionsResult handles it as case
     * 1.
     */
    private final int requestCode = 1;
    String appId="YOUR_ADMOB_APP_ID";
    boolean ratingShown=false;
    boolean adLoaded=false;
    boolean isNavigating=false;


    /**
     * Parallel arrays, six entries each: entry i of menuTitles is shown with entry i of menuIcons,
     * so both must change together and keep the same order.
     */
    private String[] menuTitles = {"Photo Shape", "Photo Edit", "Gallery", "Rate us", "More apps", "Share app"};
    private Integer[] menuIcons = {R.drawable.ic_shape, R.drawable.ic_edit,
            R.drawable.ic_gallary, R.drawable.ic_rateus,R.drawable.ic_moreapp,R.drawable.ic_shareapp};

    /**
     * Adds permission to permissionsList whenever it is not granted. Returns false only when it is
     * not granted and shouldShowRequestPermissionRationale is false. For example, not granted with
     * rationale true returns true, and the permission has still been added to the list.
     */
    private boolean checkPermission(final List permissionsList, final String permission ){
        final int result = ContextCompat.checkSelfPermission(this, permission );

        if( result != PackageManager.PERMISSION_GRANTED ){
            permissionsList.add(permission)  ;

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,permission))
                return false;
        }
        return true;
    }

    /**
     * Looks up the native ad container and view, creates the Facebook native ad object for the
     * placement, and gives it a NativeAdListener bound to this activity before calling b().
     */
    private void initNativeAd() {
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        nativeAdView=(NativeExpressAdView)findViewById((R.id.native_adView));
            nativeAd = new com.facebook.ads.aa(this, "YOUR_FB_NATIVE_PLACEMENT_ID");
        nativeAd.a(new NativeAdListener(this));
            nativeAd.b();
        }
    private void initInterstitialAd()
    {  facebookInterstitial = new com.facebook.ads.InterstitialAd(getApplicationContext(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        facebookInterstitial.a(this);
// Initiate a request to load an ad.
        facebookInterstitial.a();

    }
   /**
    * Only WRITE_EXTERNAL_STORAGE is checked, so requiredPermissions holds zero or one entry. If it
    * is not granted and checkPermission returns false, the label is added and the explaining
    * dialog opens. If it is not granted but the rationale check is true, missingPermissions stays
    * empty and the request goes straight out with requestCode 1. If it is already granted, nothing
    * happens.
    */
   private void requestStoragePermissions()
    {
        if(!checkPermission(requiredPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            missingPermissions.add("Write Storage");
        }
        if( requiredPermissions.size() > 0 ){
            if( missingPermissions.size() > 0 ){
                String msg = "You need to grant access to " +
                        missingPermissions.get( 0 );

                // The loop starts at index 1, so with the single label added above it runs zero
                // times and the message reads "You need to grant access to Write Storage".
                for( int i = 1; i < missingPermissions.size(); i++ ){
                    msg += " for save and edit images";
                }

                permissionDialog = new android.support.v7.app.AlertDialog.Builder( this );
                permissionDialog.setMessage( msg );
                permissionDialog.setPositiveButton( "OK", new PermissionRequestListener( this) );

                permissionDialog.setNegativeButton( "Cancel", new NoOpDialogListener( this) );

                permissionDialog.show();
            } else{
                ActivityCompat.requestPermissions(this, requiredPermissions.toArray(new String[requiredPermissions.size()]), requestCode);
            }
        }
    }

    /**
     * Created during field initialization with this activity, before onCreate runs.
     */
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback galleryResultCallback = new GalleryResultListener2(this);


    @Override
    public void a(com.facebook.ads.Ad ad) {
        // Calls c() on the current instance, sets adLoaded, then replaces facebookInterstitial
        // with a new instance for the same placement. Only a() is called on the new one, not
        // a(this).
        facebookInterstitial.c();
        adLoaded=true;
        facebookInterstitial = new com.facebook.ads.InterstitialAd(getApplicationContext(), "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");

// Initiate a request to load an ad.
        facebookInterstitial.a();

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

    /**
     * Shows the AdMob interstitial only once its load has completed. Before that the call does
     * nothing.
     */
    public void showInterstitial(){

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * YES and NO are handled by RateAppListener and ExitDialogListener, each built with this
     * activity.
     */
    public  void showRateDialog(){
        AlertDialog.Builder ad = new AlertDialog.Builder(this);

        ad.setTitle("Rate This App");
        ad.setMessage("If you love this App..?\n" + "Please rate it.");


        ad.setPositiveButton("YES",new RateAppListener(this));

        ad.setNegativeButton("NO", new ExitDialogListener(this));

        ad.show();
    }
    @Override
    public void onBackPressed() {
        // Back either opens the rate dialog or finishes. The choice depends on the "is_shown"
        // entry in the "Dialog" preferences, read with "0" as its default.
        if(prefs.getString("is_shown","0")==("0"))
        {
            showRateDialog();
        }
        else
            finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs before
        // super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(getApplicationContext(), appId);

        initNativeAd();
        initInterstitialAd();

        // Only the AdMob interstitial setup is wrapped. An exception here is swallowed and
        // onCreate carries on with the next steps.
        try {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
        catch (Exception e){
            // ad setup failures are ignored
        }

        interstitialAd.setAdListener(new AdClosedReloadListener(this));
        // prefs must be set here before onBackPressed can read it.
        prefs= getSharedPreferences("Dialog", MODE_PRIVATE);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        // Permission requests are asynchronous, so the folder creation below runs in this same
        // pass before any answer arrives.
        requestStoragePermissions();
        // The same folder GalleryActivity lists, created here when absent.
        File photoFolder = new File(Environment.getExternalStorageDirectory()
                + "/PixelPhotoEditor");
        if(!photoFolder.exists())
        {
            photoFolder.mkdirs();
        }

        // The leading dot makes this a hidden folder. The mkdir below creates only this last
        // level, directly under the storage root.
        String photoshape_root = Environment.getExternalStorageDirectory()
                + File.separator + ".photoshapetemp";

        File root = new File(photoshape_root);
        if (!root.exists()) {
            root.mkdir();
        }

        backgroundImage=(ImageView)findViewById(R.id.BackgroundBlurLayer);
        backgroundImage.setImageResource(AppDrawables.placeholder);
        homeGridView = (GridView) findViewById(R.id.homeGridView);
        requestCodeGallery = 1000;
        codeTwo = 2000;

        // configure gallery theme
        themeConfig = new cn.finalteam.galleryfinal.ThemeConfig.Builder()
                .a(getApplicationContext().getResources().getDrawable(AppDrawables.placeholder))
                .b(getApplicationContext().getResources().getDrawable(AppDrawables.placeholder))
                .a(R.color.transpent)
                .d(R.color.transpent)
                .b(R.color.transpent)
                .a(R.color.white)
                .g(R.color.transpent)
                .c(Color.BLACK).a();

        imageLoader = new DefaultImageLoader();

        galleryConfig = new GalleryConfig(false, true);

        galleryFinalConfig = new cn.finalteam.galleryfinal.FunctionConfig.Builder()
        .d(true)
                .a(true)
                .c(true)
                .h(true)
                .e(false)
                .g(false).a();

        selectedPhotos = new ArrayList<String>();

        // Positions in the grid follow the array index order, and MainMenuClickListener receives
        // those positions on each tap.
        adapter = new GridImageAdapter(getApplicationContext(), menuTitles, menuIcons);
        if (adapter != null) {
            homeGridView.setAdapter(adapter);

        }

        homeGridView.setOnItemClickListener(new MainMenuClickListener(this));
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.only_setting, menu);
        return true;
    }

    /**
     * Settings opens SettingPrefrence and returns false; every other item goes to super, whose
     * result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = true;

        switch (item.getItemId()) {

            case R.id.settings:
                startActivity(new Intent(getApplicationContext(), SettingPrefrence.class));
                flag = false;
                break;

            default:
                flag = super.onOptionsItemSelected(item);
        }

        return flag;
    }

    /**
     * permissions and grantResults are matched by index. The map starts with WRITE_EXTERNAL_STORAGE
     * marked granted, so the toast appears only when the returned arrays report that permission
     * denied. Empty arrays, as after an interrupted request, leave the starting value in place.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only requestCode 1, the value requestStoragePermissions sends, is handled here; any
        // other code goes to super.
        switch( requestCode ){

            case 1:{

                // For example, permissions = [WRITE_EXTERNAL_STORAGE] with grantResults =
                // [PERMISSION_DENIED] overwrites the seeded entry with denied, so the else branch
                // shows the toast.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // Initial
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                // Fill with results
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check for WRITE_EXTERNAL_STORAGE
                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();

                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
