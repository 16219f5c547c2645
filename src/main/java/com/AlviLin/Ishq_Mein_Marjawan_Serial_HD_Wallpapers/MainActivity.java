/*
 * Shows a home screen of ten image buttons, mirrored by ten drawer items, and each one opens one
 * of ten wallpaper screens, with ads shown along the way. Every wallpaper request first calls
 * StartAppAd.showAd and then checks for an active network. When offline it shows an error dialog
 * and a toast and opens nothing. When online it stores the target index in the no field. If the
 * Google Mobile Ads interstitial loaded in onCreate is ready, it shows that ad and leaves
 * navigation to the ad listener's onAdClosed, which reads no; otherwise it starts the wallpaper
 * screen at once. Options-menu items and two drawer items open fixed URLs or end the process, and
 * a back press also ends the process.
 */
package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Wall_Item.Ishq_Wall_1;
import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Wall_Item.Ishq_Wall_10;
import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Wall_Item.Ishq_Wall_2;
import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Wall_Item.Ishq_Wall_3;
import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Wall_Item.Ishq_Wall_4;
import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Wall_Item.Ishq_Wall_5;
import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Wall_Item.Ishq_Wall_6;
import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Wall_Item.Ishq_Wall_7;
import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Wall_Item.Ishq_Wall_8;
import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Wall_Item.Ishq_Wall_9;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Registers itself as the drawer's item listener, so every drawer tap arrives in
 * onNavigationItemSelected. The state shared by the button handlers, the drawer handler and the ad
 * listener is the no field, the single interstitial and the single progress dialog, all of them
 * created or set in this class.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Image views used as the ten wallpaper buttons. Each is looked up in onCreate and given its
     * own click listener, which writes its index from 1 to 10 into no.
     */
    ImageView btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10;
    /*************
     * Interstitial Ad
     **************/
    InterstitialAd mInterstitialAd;
    /**
     * One dialog reused by every wallpaper request. Each request resets its message, title, icon
     * and touch behaviour before showing it, so no handler depends on what an earlier tap left in
     * it.
     */
    ProgressDialog progressDialog;
    // Which wallpaper screen to open once the interstitial is closed
    int no;

    /**************
     * on Create Method
     ***************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order in this method matters: setContentView must run before any findViewById, and
        // mInterstitialAd must be built before setAdListener is called near the end. All listeners
        // are attached here, so no tap can reach a handler before the ad, the dialog and the
        // buttons exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        /***************
         * start App Ads
         ***************/
        StartAppSDK.init(this,getString(R.string.SDK_ID), true);


        /****************
         * Interstitial Ad
         ****************/
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial is requested once, here. No other code in this class calls loadAd, so
        // every later isLoaded check reflects only this one request.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and must be set before loadAd is called on
        // the next line.
        mInterstitialAd.setAdUnitId(getString(R.string.Interstial_Code));
        mInterstitialAd.loadAd(adRequest);
        // Built once up front and shared, so the click handlers reuse one dialog instead of
        // creating one per tap.
        progressDialog = new ProgressDialog(this);


        /**************
         * Toolbar Works
         ***************/
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the support action bar is what gives getSupportActionBar a
        // value below. It also lets the menu inflated in onCreateOptionsMenu appear in this
        // toolbar.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Guarded because getSupportActionBar can return null. The home button it enables is the
        // one the drawer toggle, set up near the end of onCreate, draws and handles.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        /*************
         * Find ID's
         ************/
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn5 = findViewById(R.id.btn5);
        btn6 = findViewById(R.id.btn6);
        btn7 = findViewById(R.id.btn7);
        btn8 = findViewById(R.id.btn8);
        btn9 = findViewById(R.id.btn9);
        btn10 = findViewById(R.id.btn10);

        // Flow shared by all ten buttons: call the StartApp ad, then check the network. Offline
        // leads to the error dialog and toast. Online sets no, shows the progress dialog, and then
        // either shows the interstitial or starts the screen directly. Example: tapping btn1
        // online with no ad loaded sets no to 1 and starts Ishq_Wall_1 immediately.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The connectivity service is fetched on each tap rather than cached, so the check
                // reflects the connection at the moment of the click.
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Called before the connectivity test, so showAd is attempted on every tap,
                // offline ones included.
                StartAppAd.showAd(MainActivity.this);

                // getActiveNetworkInfo returns null when there is no default network. The null
                // test must come first or isConnected would throw a NullPointerException.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // Must be assigned before mInterstitialAd.show(), because onAdClosed reads no
                    // afterwards to pick the screen. Example: btn1 tapped with a loaded ad sets no
                    // to 1, the ad shows, and closing it starts Ishq_Wall_1.
                    no = 1;
                    progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                    progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                    progressDialog.setIcon(R.drawable.wait);
                    // Taps outside the dialog do not dismiss it. Its title and message are rebuilt
                    // from fixed strings on each request.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();


                    // Loaded branch: the dialog is dismissed just before the ad appears, and
                    // navigation waits for onAdClosed. Not-loaded branch: the screen starts here
                    // and no keeps its new value. That is harmless, because onAdClosed only runs
                    // after a shown ad closes.
                    if (mInterstitialAd.isLoaded()) {
                        progressDialog.dismiss();
                        mInterstitialAd.show();
                    } else {


                        // The context passed to Intent only supplies the package for the explicit
                        // component. startActivity is this activity's own method, so no new-task
                        // flag is needed even with the application context.
                        Intent intent = new Intent(getApplicationContext(), Ishq_Wall_1.class);
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                } else {
                    // Offline path: a modal dialog and a long toast both ask the user to connect.
                    // no, the progress dialog and the interstitial are left untouched, so a later
                    // online tap starts from a clean decision.
                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Same flow as btn1, with no set to 2 and Ishq_Wall_2 as the target. A change to this flow
        // has to be repeated in all ten button handlers, in the ten drawer branches and in
        // onAdClosed.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                StartAppAd.showAd(MainActivity.this);
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // The value 2 must match the no == 2 branch in onAdClosed, or closing the ad
                    // would open the wrong screen or none at all.
                    no = 2;
                    progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                    progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                    progressDialog.setIcon(R.drawable.wait);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();


                    if (mInterstitialAd.isLoaded()) {
                        progressDialog.dismiss();
                        mInterstitialAd.show();
                    } else {


                        Intent intent = new Intent(getApplicationContext(), Ishq_Wall_2.class);
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Same flow for index 3. Closing a shown ad reaches the no == 3 branch and starts
        // Ishq_Wall_3.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                StartAppAd.showAd(MainActivity.this);
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    no = 3;
                    progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                    progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                    progressDialog.setIcon(R.drawable.wait);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();

                    // isLoaded is read only after the progress dialog is shown, so in the loaded
                    // case the dialog appears only briefly before the ad replaces it.
                    if (mInterstitialAd.isLoaded()) {
                        progressDialog.dismiss();
                        mInterstitialAd.show();
                    } else {


                        Intent intent = new Intent(getApplicationContext(), Ishq_Wall_3.class);
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Same flow for index 4 and Ishq_Wall_4.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                StartAppAd.showAd(MainActivity.this);
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    no = 4;
                    progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                    progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                    progressDialog.setIcon(R.drawable.wait);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    if (mInterstitialAd.isLoaded()) {
                        progressDialog.dismiss();
                        mInterstitialAd.show();
                    } else {


                        Intent intent = new Intent(getApplicationContext(), Ishq_Wall_4.class);
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Same flow for index 5 and Ishq_Wall_5.
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                StartAppAd.showAd(MainActivity.this);
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    no = 5;
                    progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                    progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                    progressDialog.setIcon(R.drawable.wait);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    if (mInterstitialAd.isLoaded()) {
                        progressDialog.dismiss();
                        mInterstitialAd.show();
                    } else {


                        Intent intent = new Intent(getApplicationContext(), Ishq_Wall_5.class);
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Same flow for index 6 and Ishq_Wall_6.
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                StartAppAd.showAd(MainActivity.this);
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    no = 6;
                    progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                    progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                    progressDialog.setIcon(R.drawable.wait);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    if (mInterstitialAd.isLoaded()) {
                        progressDialog.dismiss();
                        mInterstitialAd.show();
                    } else {


                        Intent intent = new Intent(getApplicationContext(), Ishq_Wall_6.class);
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Same flow for index 7 and Ishq_Wall_7.
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                StartAppAd.showAd(MainActivity.this);
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    no = 7;
                    progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                    progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                    progressDialog.setIcon(R.drawable.wait);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    if (mInterstitialAd.isLoaded()) {
                        progressDialog.dismiss();
                        mInterstitialAd.show();
                    } else {


                        Intent intent = new Intent(getApplicationContext(), Ishq_Wall_7.class);
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                } else {

                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Same flow for index 8 and Ishq_Wall_8.
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                StartAppAd.showAd(MainActivity.this);
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    no = 8;
                    progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                    progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                    progressDialog.setIcon(R.drawable.wait);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    if (mInterstitialAd.isLoaded()) {
                        progressDialog.dismiss();
                        mInterstitialAd.show();
                    } else {


                        Intent intent = new Intent(getApplicationContext(), Ishq_Wall_8.class);
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                } else {

                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Same flow for index 9 and Ishq_Wall_9.
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                StartAppAd.showAd(MainActivity.this);
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    no = 9;
                    progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                    progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                    progressDialog.setIcon(R.drawable.wait);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    if (mInterstitialAd.isLoaded()) {
                        progressDialog.dismiss();
                        mInterstitialAd.show();
                    } else {


                        Intent intent = new Intent(getApplicationContext(), Ishq_Wall_9.class);
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Same flow for index 10, the highest value onAdClosed handles. Closing a shown ad after
        // this tap starts Ishq_Wall_10.
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                StartAppAd.showAd(MainActivity.this);
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    no = 10;
                    progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                    progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                    progressDialog.setIcon(R.drawable.wait);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    if (mInterstitialAd.isLoaded()) {
                        progressDialog.dismiss();
                        mInterstitialAd.show();
                    } else {


                        Intent intent = new Intent(getApplicationContext(), Ishq_Wall_10.class);
                        startActivity(intent);
                        progressDialog.dismiss();
                    }
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Attached during onCreate, so it is in place before any tap can call show(). It is the
        // only code that navigates after an interstitial.
        mInterstitialAd.setAdListener(new AdListener() {


            // Nothing happens on load. The click handlers check isLoaded at tap time instead of
            // reacting to this callback.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // Maps no to a wallpaper screen: each value from 1 to 10 starts one activity, and
                // any other value, including the initial 0, starts nothing. Example: drawer item
                // btn7 tapped with a loaded ad sets no to 7, so closing the ad reaches the seventh
                // branch and starts Ishq_Wall_7.
                super.onAdClosed();
                if (no == 1) {

                    Intent intent = new Intent(getApplicationContext(), Ishq_Wall_1.class);
                    startActivity(intent);
                } else if (no == 2) {

                    Intent intent = new Intent(getApplicationContext(), Ishq_Wall_2.class);
                    startActivity(intent);
                } else if (no == 3) {

                    Intent intent = new Intent(getApplicationContext(), Ishq_Wall_3.class);
                    startActivity(intent);
                } else if (no == 4) {

                    Intent intent = new Intent(getApplicationContext(), Ishq_Wall_4.class);
                    startActivity(intent);
                } else if (no == 5) {

                    Intent intent = new Intent(getApplicationContext(), Ishq_Wall_5.class);
                    startActivity(intent);
                } else if (no == 6) {

                    Intent intent = new Intent(getApplicationContext(), Ishq_Wall_6.class);
                    startActivity(intent);
                } else if (no == 7) {

                    Intent intent = new Intent(getApplicationContext(), Ishq_Wall_7.class);
                    startActivity(intent);
                } else if (no == 8) {

                    Intent intent = new Intent(getApplicationContext(), Ishq_Wall_8.class);
                    startActivity(intent);
                } else if (no == 9) {

                    Intent intent = new Intent(getApplicationContext(), Ishq_Wall_9.class);
                    startActivity(intent);
                } else if (no == 10) {

                    Intent intent = new Intent(getApplicationContext(), Ishq_Wall_10.class);
                    startActivity(intent);
                }
            }
        });


        /******************
         * NavigationView Works
         *******************/

        final DrawerLayout drawerView = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation button to the drawer, using the two string
        // resources as accessibility descriptions for the open and closed states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerView, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as a drawer listener keeps its icon in step with drawer slides.
        // syncState on the next line then sets the icon to match the drawer's current state.
        drawerView.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Routes drawer taps to onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);
    }


    /*************
     * On backpressed method
     *************/
    @Override
    public void onBackPressed() {
        // The drawer is looked up on each press rather than kept in a field. If the drawer is open
        // it is closed; otherwise default back handling runs. Both branches then call finish and
        // System.exit, so a back press always ends the process.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {

            drawer.closeDrawer(GravityCompat.START);


            finish();
            System.exit(0);
        } else {
            super.onBackPressed();


            finish();
            System.exit(0);
        }

    }


    /**************
     * Main activity (Option Menu)
     **************/
    /*************
     * Option Menu Method
     ***************/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible in the toolbar.
        return true;
    }


    /****************
     * On Option Item selected of Option Menu
     **************/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        // The rate, update and share items each open the same fixed URL with ACTION_VIEW and
        // return true to mark the item handled.
        if (id == R.id.rate_app) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers")));
            return true;

        } else if (id == R.id.check_update) {

            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers")));
            return true;

        } else if (id == R.id.share_app) {

            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers")));
            return true;

        } else if (id == R.id.more) {

            // Opens a second fixed URL with ACTION_VIEW.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=example_developer")));
            return true;

        } else if (id == R.id.exit) {


            // finish followed by System.exit ends the process. The return after them is required
            // by the compiler, since System.exit does not return normally.
            finish();
            System.exit(0);
            return true;
        }

        // Any other id falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**************
     * Navigation Itmes Onclick Method
     *************/
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // The ten wallpaper branches repeat the button flow and write the same no values. A drawer
        // tap and a button tap with the same index therefore lead to the same screen, whether
        // directly or through onAdClosed. After running, these branches fall through to the
        // drawer-closing code at the end.
        if (id == R.id.btn1) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            StartAppAd.showAd(MainActivity.this);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // Must be assigned before show(), just as in the button handlers, because
                // onAdClosed reads this value.
                no = 1;

                progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                progressDialog.setIcon(R.drawable.wait);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                if (mInterstitialAd.isLoaded()) {

                    progressDialog.dismiss();
                    mInterstitialAd.show();

                } else {
                    // Here MainActivity.this builds the Intent where the buttons use the
                    // application context; both produce the same explicit component.
                    Intent intent = new Intent(MainActivity.this, Ishq_Wall_1.class);
                    startActivity(intent);
                    progressDialog.dismiss();
                }


            } else {
                // Offline leaves the drawer to be closed by the code at the end of the method,
                // like the online path.
                showAlertDialog(MainActivity.this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
            }


        } else if (id == R.id.btn2) {

            // Drawer counterpart of btn2: same steps, index 2.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            StartAppAd.showAd(MainActivity.this);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                no = 2;
                progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                progressDialog.setIcon(R.drawable.wait);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                if (mInterstitialAd.isLoaded()) {
                    progressDialog.dismiss();
                    mInterstitialAd.show();

                } else {
                    Intent intent = new Intent(MainActivity.this, Ishq_Wall_2.class);
                    startActivity(intent);
                    progressDialog.dismiss();
                }


            } else {
                showAlertDialog(MainActivity.this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
            }


        } else if (id == R.id.btn3) {

            // Drawer counterpart of btn3: same steps, index 3.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            StartAppAd.showAd(MainActivity.this);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                no = 3;
                progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                progressDialog.setIcon(R.drawable.wait);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                if (mInterstitialAd.isLoaded()) {
                    progressDialog.dismiss();
                    mInterstitialAd.show();

                } else {
                    Intent intent = new Intent(MainActivity.this, Ishq_Wall_3.class);
                    startActivity(intent);
                    progressDialog.dismiss();
                }


            } else {
                showAlertDialog(MainActivity.this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
            }


        } else if (id == R.id.btn4) {

            // Drawer counterpart of btn4: same steps, index 4.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            StartAppAd.showAd(MainActivity.this);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                no = 4;
                progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                progressDialog.setIcon(R.drawable.wait);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                if (mInterstitialAd.isLoaded()) {
                    progressDialog.dismiss();
                    mInterstitialAd.show();

                } else {
                    Intent intent = new Intent(MainActivity.this, Ishq_Wall_4.class);
                    startActivity(intent);
                    progressDialog.dismiss();
                }


            } else {
                showAlertDialog(MainActivity.this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
            }


        } else if (id == R.id.btn5) {

            // Drawer counterpart of btn5: same steps, index 5.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            StartAppAd.showAd(MainActivity.this);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                no = 5;
                progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                progressDialog.setIcon(R.drawable.wait);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                if (mInterstitialAd.isLoaded()) {
                    progressDialog.dismiss();
                    mInterstitialAd.show();

                } else {
                    Intent intent = new Intent(MainActivity.this, Ishq_Wall_5.class);
                    startActivity(intent);
                    progressDialog.dismiss();
                }


            } else {
                showAlertDialog(MainActivity.this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
            }


        } else if (id == R.id.btn6) {

            // Drawer counterpart of btn6: same steps, index 6.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            StartAppAd.showAd(MainActivity.this);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                no = 6;
                progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                progressDialog.setIcon(R.drawable.wait);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                if (mInterstitialAd.isLoaded()) {
                    progressDialog.dismiss();
                    mInterstitialAd.show();

                } else {
                    Intent intent = new Intent(MainActivity.this, Ishq_Wall_6.class);
                    startActivity(intent);
                    progressDialog.dismiss();
                }


            } else {
                showAlertDialog(MainActivity.this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
            }


        } else if (id == R.id.btn7) {

            // Drawer counterpart of btn7: same steps, index 7.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            StartAppAd.showAd(MainActivity.this);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                no = 7;
                progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                progressDialog.setIcon(R.drawable.wait);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                if (mInterstitialAd.isLoaded()) {
                    progressDialog.dismiss();
                    mInterstitialAd.show();

                } else {
                    Intent intent = new Intent(MainActivity.this, Ishq_Wall_7.class);
                    startActivity(intent);
                    progressDialog.dismiss();
                }


            } else {
                showAlertDialog(MainActivity.this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
            }


        } else if (id == R.id.btn8) {

            // Drawer counterpart of btn8: same steps, index 8.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            StartAppAd.showAd(MainActivity.this);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                no = 8;
                progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                progressDialog.setIcon(R.drawable.wait);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                if (mInterstitialAd.isLoaded()) {
                    progressDialog.dismiss();
                    mInterstitialAd.show();

                } else {
                    Intent intent = new Intent(MainActivity.this, Ishq_Wall_8.class);
                    startActivity(intent);
                    progressDialog.dismiss();
                }


            } else {
                showAlertDialog(MainActivity.this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
            }


        } else if (id == R.id.btn9) {

            // Drawer counterpart of btn9: same steps, index 9.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            StartAppAd.showAd(MainActivity.this);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                no = 9;
                progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                progressDialog.setIcon(R.drawable.wait);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                if (mInterstitialAd.isLoaded()) {
                    progressDialog.dismiss();
                    mInterstitialAd.show();

                } else {
                    Intent intent = new Intent(MainActivity.this, Ishq_Wall_9.class);
                    startActivity(intent);
                    progressDialog.dismiss();
                }


            } else {
                showAlertDialog(MainActivity.this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
            }


        } else if (id == R.id.btn10) {

            // Drawer counterpart of btn10: same steps, index 10.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            StartAppAd.showAd(MainActivity.this);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                no = 10;
                progressDialog.setMessage("Make Sure Your Internet " + "\uD83D\uDCE1" + " is ON !  ");
                progressDialog.setTitle("please Wait..." + "\uD83D\uDE80");
                progressDialog.setIcon(R.drawable.wait);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                if (mInterstitialAd.isLoaded()) {
                    progressDialog.dismiss();
                    mInterstitialAd.show();

                } else {
                    Intent intent = new Intent(MainActivity.this, Ishq_Wall_10.class);
                    startActivity(intent);
                    progressDialog.dismiss();
                }


            } else {
                showAlertDialog(MainActivity.this, "No Internet Connection",
                        "Connect With Internet ", false);
                Toast.makeText(MainActivity.this, "Connect With Internet", Toast.LENGTH_LONG).show();
            }


        } else if (id == R.id.star) {
            // The star and more_app branches return early, so the code below that closes the
            // drawer does not run for them.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers")));

            return true;
        } else if (id == R.id.more_app) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=example_developer")));
            return true;
        }

        // Reached by the ten wallpaper branches and by any id no branch matches. The drawer is
        // closed only after the ad or the screen has already been started, and returning true
        // marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**************
     * custom internet error
     ***************/
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        // A new dialog is built on each call, with the given title and message and a fixed error
        // icon.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setIcon(R.drawable.error);
        // The OK listener is empty because dialog buttons set this way dismiss the dialog after
        // their listener runs, so the click needs no other handling.
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }


}
