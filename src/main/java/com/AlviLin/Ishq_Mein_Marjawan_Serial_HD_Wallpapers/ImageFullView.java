/*
 * Shows one image named in the launching Intent and lets the user set it as wallpaper, save it as
 * a PNG or share it as a JPEG, with banner, interstitial and StartApp ads around it and a grid of
 * promoted apps read from the Ads node of a Firebase database. onCreate sets up the ads, the
 * grid's layout and the wallpaper button. onStart builds the grid's adapter and onStop cleans it
 * up, so each visible period gets a fresh adapter. Saving and sharing need the storage permission;
 * when they have to ask for it, onRequestPermissionsResult reruns the same action after the grant.
 */
package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.startapp.android.publish.adsCommon.AutoInterstitialPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

public class ImageFullView extends AppCompatActivity {
    ImageView imageView;
    int n;
    Button dn_btn, set_btn, shr_btn;
    /**
     * Captured once in onCreate; dn names the saved file after it, so every save from one activity
     * instance writes the same file name.
     */
    Date currentTime;

    /**
     * Loaded only from the wallpaper button's handler, never in onCreate.
     */
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    private RecyclerView adsList;
    private DatabaseReference mdatabase;
    /**
     * Replaced in each onStart and cleaned up in onStop.
     */
    private FirebaseRecyclerAdapter<Ads_model, BlogViewHolder> firebaseRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_full_view);

        // StartApp is set up here, before onBackPressed can call StartAppAd.
        StartAppSDK.init(this, getString(R.string.SDK_ID), true);
        AutoInterstitialPreferences interstitialPreferences = new AutoInterstitialPreferences();
        // Automatic StartApp interstitials may come as often as once per second.
        interstitialPreferences.setSecondsBetweenAds(1);
        StartAppAd.setAutoInterstitialPreferences(interstitialPreferences);



        dn_btn = findViewById(R.id.dn_button);
        shr_btn = findViewById(R.id.shr_btn);




        currentTime = Calendar.getInstance().getTime();
        AdView mAdView = findViewById(R.id.ad_view);

        // One AdRequest serves both the banner and later interstitial loads in the wallpaper
        // handler.
        adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        // Only the ad unit is set here; the first wallpaper tap while online starts the
        // interstitial load.
        mInterstitialAd.setAdUnitId(getString(R.string.Interstial_Code));


        // Only closing the ad does anything visible: a thank-you toast.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Toast.makeText(ImageFullView.this, "Thanks for Watching!", Toast.LENGTH_SHORT).show();
            }
        });

        // Source for the promoted-apps grid that onStart binds.
        mdatabase = FirebaseDatabase.getInstance().getReference().child("Ads");
        adsList=findViewById(R.id.ads_list);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        // Two columns filled from the opposite end of the list.
        gridLayoutManager.setReverseLayout(true);
        adsList.setLayoutManager(gridLayoutManager);

        imageView = findViewById(R.id.image_details);

        // The launching Intent supplies the image source as the news_Item string extra.
        String news_Item = getIntent().getStringExtra("news_Item");


        // The placeholder shows until the image arrives; dontAnimate skips the fade-in and
        // dontTransform skips Glide's resizing transformations.
        Glide.with(this)
                .load(news_Item)
                .apply(new RequestOptions()
                .placeholder(R.drawable.load)
                .dontAnimate()
                .dontTransform()
                )
                .into(imageView);

        set_btn = findViewById(R.id.set_btn);
        set_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures whatever imageView draws at the moment of the tap, the placeholder
                // included if loading has not finished.
                imageView.buildDrawingCache();
                Bitmap bmp = imageView.getDrawingCache();

                WallpaperManager wallpaperManager = WallpaperManager.getInstance(ImageFullView.this);

                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                // A null active network counts as offline.
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null &&
                        activeNetwork.isConnected();

                // The wallpaper is set only while online; offline the user gets a dialog and a
                // toast, and the wallpaper stays as it was.
                if (isConnected) {
                    // Both branches set the wallpaper; they differ in the messages shown and in
                    // that the not-loaded branch starts loading an interstitial for a later tap.
                    if (mInterstitialAd.isLoaded()) {
                        try {
                            // A failing setBitmap is only logged; the button still turns to Done
                            // and both success toasts still show.
                            wallpaperManager.setBitmap(bmp);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        set_btn.setText("Done !");
                        set_btn.setMovementMethod(LinkMovementMethod.getInstance());
                        set_btn.setBackgroundResource(R.drawable.btn_shape);
                        Toast.makeText(ImageFullView.this, " Ads Showing.  ", Toast.LENGTH_SHORT).show();
                        Toast.makeText(ImageFullView.this, "Your Wallpaper Set Has Finished!  ", Toast.LENGTH_LONG).show();

                    }

                    else {
                        mInterstitialAd.loadAd(adRequest);
                        try {
                            wallpaperManager.setBitmap(bmp);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(ImageFullView.this, "Set Wallpaper Done!   ", Toast.LENGTH_LONG).show();

                    }

                } else {
                    showAlertDialog(ImageFullView.this, "No Internet Connection",
                            "Connect With Internet ", false);
                    Toast.makeText(ImageFullView.this, "Connect With Internet", Toast.LENGTH_LONG).show();

                }

            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();

        // Binds each child of Ads to one ads_smaple item, turning each record into an Ads_model.
        firebaseRecyclerAdapter=new FirebaseRecyclerAdapter<Ads_model, BlogViewHolder>(
                Ads_model.class,
                R.layout.ads_smaple,
                BlogViewHolder.class,
                mdatabase


        ) {
            @Override
            protected void populateViewHolder(BlogViewHolder blogViewHolder, Ads_model app, int i) {
                // setPackageName must run before a tap on the image, because the click handler
                // reads packageName when clicked.
                blogViewHolder.setImage(ImageFullView.this,app.getImg_link());
                blogViewHolder.setAppName(app.getName());
                blogViewHolder.setPackageName(app.getPacage());


            }
        };
        adsList.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The adapter stops listening to mdatabase; onStart builds a new one on return.
        firebaseRecyclerAdapter.cleanup();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A download (1) or share (2) that waited for the storage permission goes on once granted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                dn(dn_btn);
            } else if (requestCode == 2) {
                shr(shr_btn);
            }
        }
    }

    /**
     * One promoted-app cell: its image, its name and the package id that the image opens in the
     * store.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder
    {

        View mview;
        public BlogViewHolder(View itemView) {
            super(itemView);
            mview=itemView;
        }

        ImageView postimage;
        TextView appsLink;

        /**
         * Read when the image is tapped rather than when the listener is made, so a recycled
         * holder always opens its newest package.
         */
        String packageName;
        /**
         * Stores the displayed text as packageName, which is appended to the store URL on image
         * tap.
         */
        public void setPackageName(String appPackage) {

            appsLink=mview.findViewById(R.id.apps_link);
            appsLink.setText(appPackage);

            // Read back from the TextView, so a null appPackage ends up as an empty string.
            packageName = appsLink.getText().toString();

        }

        public void setImage(final Context ctx, final String imageLink)
        {
            postimage=mview.findViewById(R.id.ads_image);

            Glide.with(ctx)
                    .load(imageLink)
                    .into(postimage);

            // Each bind puts a new listener in place of the one from the row this holder showed
            // before.
            postimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Toast.makeText(mview.getContext(), "Loading Awesome Apps..", Toast.LENGTH_LONG).show();
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));

                }
            });
        }

        public void setAppName(String name)
        {
            TextView nameView=mview.findViewById(R.id.ads_text);
            nameView.setText(name);

        }

    }

    /**
     * Called from layout onClick; without the storage permission it asks for it and writes once
     * onRequestPermissionsResult reports the grant.
     */
    public void dn(View view) {
        // Request code 1 is the one onRequestPermissionsResult maps back to dn.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            return;
        }
        // The button's look changes before the write, whether or not the write succeeds.
        dn_btn.setBackgroundResource(R.drawable.btn_shape);
        Toast.makeText(this, "Download Starting...", Toast.LENGTH_LONG).show();
        Bitmap bitmap;
        imageView.buildDrawingCache();
        bitmap = imageView.getDrawingCache();
        OutputStream fOutputStream = null;

        File storedir = Environment.getExternalStorageDirectory();

        // Saves into "Image Folder" at the external storage root; the mkdirs result is ignored, so
        // a folder that cannot be made surfaces as the FileNotFoundException below.
        File file = new File(storedir + "/Image Folder/");

        file.mkdirs();
        // The file name comes from currentTime as formatted by Date.toString.
        File image = new File(file, currentTime + ".png");

        try {

            fOutputStream = new FileOutputStream(image);
           // PNG is lossless, so the quality value of 100 has no effect.
           bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);
            fOutputStream.flush();
            fOutputStream.close();
            dn_btn.setText("Done !");
            dn_btn.setMovementMethod(LinkMovementMethod.getInstance());
            dn_btn.setBackgroundResource(R.drawable.btn_shape);
            Toast.makeText(ImageFullView.this, "Download Completed!", Toast.LENGTH_LONG).show();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(ImageFullView.this, "Download Failed!", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(ImageFullView.this, "Download Failed!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Writes a fixed file on external storage and shares it, so each share replaces the previous
     * file. Without the storage permission it asks for it and shares once it is granted.
     */
    public void shr(View view) {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    2);
            return;
        }
        // Renders the view at its present size, not at the image's own resolution.
        Bitmap icon = viewToBitmap(imageView, imageView.getWidth(), imageView.getHeight());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Compressed fully in memory before any file is opened.
        icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "Imagedemo.jpg");
        //writing the bytes in file
        try {
            // createNewFile leaves an existing file in place; the FileOutputStream then overwrites
            // its contents.
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing is shared when the file could not be written.
            Toast.makeText(ImageFullView.this, "Share Failed!", Toast.LENGTH_LONG).show();
            return;
        }
        // Shares the file written above, wherever external storage is mounted.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
        startActivity(Intent.createChooser(share, "Share Image Via"));
    }


    public static Bitmap viewToBitmap(View view, int width, int height) {
        // Width and height must both be positive or createBitmap throws; ARGB_8888 uses 4 bytes a
        // pixel, so 1080 by 1920 takes 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the view's current content, including its background, into the new bitmap.
        view.draw(canvas);
        return bitmap;
    }
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        // The status argument does not affect the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // Setting Dialog Title
        alertDialog.setTitle(title);
        // Setting Dialog Message
        alertDialog.setMessage(message);

        alertDialog.setIcon(R.drawable.error);

        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            // Empty handler: the dialog button closes the dialog by default, so OK only closes it.
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Showing Alert Message
        alertDialog.show();

    }

    @Override
    public void onBackPressed()
    {
        // StartApp handles the back press first; the activity then closes through super and
        // finish.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
        finish();

    }
}
