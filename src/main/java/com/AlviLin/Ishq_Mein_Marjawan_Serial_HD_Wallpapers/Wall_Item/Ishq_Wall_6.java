/*
 * Shows the entries stored under the Ishq_Main6 database node as a two-column image grid and opens
 * a tapped image full screen. Setup happens in onCreate: the ad SDK and its preferences, an
 * interstitial listener that dismisses the progress dialog, and the RecyclerView with its grid
 * layout and database reference. onStart builds a FirebaseRecyclerAdapter from that reference and
 * sets it on the list, and onStop cleans it up, so onStart relies on onCreate having run.
 * BlogViewHolder loads each getImg_link_3D URL with Glide and sends it to ImageFullView as
 * news_Item on a tap.
 */
package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Wall_Item;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.ImageFullView;
import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Image_Sample;
import com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.startapp.android.publish.adsCommon.AutoInterstitialPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Ishq_Wall_6 extends AppCompatActivity {

    LinearLayout lin;
    private RecyclerView mImageList;
    private DatabaseReference mdatabase;
    private FirebaseRecyclerAdapter<Image_Sample, BlogViewHolder> firebaseRecyclerAdapter;
    ImageView postimage;
    InterstitialAd mInterstitialAd;
    private GridLayoutManager gridLayoutManager;

    ProgressDialog progressDialog;
    AdRequest adRequest;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The img_list view read below must exist in this layout; otherwise mImageList is null and
        // setLayoutManager throws.
        setContentView(R.layout.activity_wall3_d);

        // The SDK_ID string resource initialises the SDK ahead of the StartAppAd calls that follow
        // and the one in onBackPressed.
        StartAppSDK.init(this, getString(R.string.SDK_ID), true);
        // Automatic interstitials are spaced at least one second apart.
        StartAppAd.setAutoInterstitialPreferences(
                new AutoInterstitialPreferences().setSecondsBetweenAds(1));


        progressDialog = new ProgressDialog(this);
        progressDialog.setIcon(R.drawable.wait);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Interstial_Code));
        // Whatever the ad load's outcome, the progress dialog ends up dismissed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    progressDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                progressDialog.dismiss();

            }
        });

        // A span count of 2 puts children into rows of two, so five entries fill three rows.
        gridLayoutManager = new GridLayoutManager(Ishq_Wall_6.this, 2);

        // Each child of Ishq_Main6 turns into one Image_Sample and one grid cell.
        mdatabase = FirebaseDatabase.getInstance().getReference().child("Ishq_Main6");
        // Keeps the local copy of Ishq_Main6 current with no listener attached, so a reopened
        // screen can fill from cache.
        mdatabase.keepSynced(true);

        mImageList = findViewById(R.id.img_list);
        mImageList.setLayoutManager(gridLayoutManager);
        // Up to 20 scrolled-off item views stay bound, so returning to them needs no rebind and no
        // new Glide load.
        mImageList.setItemViewCacheSize(20);
        mImageList.setDrawingCacheEnabled(true);
        mImageList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Built again on each start because the adapter from the last start was cleaned up in
        // onStop. Each child is inflated from show_sample into a BlogViewHolder.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Image_Sample, BlogViewHolder>(

                Image_Sample.class,
                R.layout.show_sample,
                BlogViewHolder.class,
                mdatabase

        ) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Image_Sample model, final int position) {
                // With the activity as context, the Glide load follows this activity's lifecycle
                // and the click can start ImageFullView.
                viewHolder.setImage(Ishq_Wall_6.this,model.getImg_link_3D());


            }
        };
        mImageList.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The adapter stops listening to mdatabase; onStart builds a new one on return.
        firebaseRecyclerAdapter.cleanup();
    }

    /**
     * Public and static so the adapter can instantiate it from BlogViewHolder.class through the
     * single View constructor.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{

        private ImageView postimage;

        /**
         * The inflated row; post_image is looked up in it on every bind.
         */
        View mview;

        public BlogViewHolder(View itemView) {
            super(itemView);
            mview = itemView;
        }


        /**
         * Every bind resets the holder: a new URL, a new click listener, and VISIBLE to undo the
         * INVISIBLE from a previous tap.
         */
        public void setImage(final Context ctx, final String image){
            postimage = mview.findViewById(R.id.post_image);
            postimage.setVisibility(View.VISIBLE);

            // The load placeholder shows until the image arrives; dontAnimate and dontTransform
            // skip the fade and any transformation, so the ImageView's own settings size it.
            Glide.with(ctx).load(image).apply(new RequestOptions().placeholder(R.drawable.load).dontAnimate().dontTransform()).into(postimage);

            postimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL bound this time goes to ImageFullView as news_Item, started from
                    // ctx.
                    Intent postDetails = new Intent(mview.getContext(), ImageFullView.class);
                    postDetails.putExtra("news_Item",image);
                    ctx.startActivity(postDetails);

                    // Hidden during the switch to the full view; the holder's next bind shows it
                    // again.
                    postimage.setVisibility(View.INVISIBLE);
                    Toast.makeText(mview.getContext()," Please Wait.. ",Toast.LENGTH_LONG).show();
                }
            });
        }


    }

    /**
     * The ad SDK gets the back press ahead of the default handling and finish().
     */
    @Override
    public void onBackPressed() {
        // Called before the activity is closed (finish() method called)
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
        finish();
    }

}
