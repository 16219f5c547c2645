/*
 * Shows the wallpaper images stored under the database node "Ishq_Main8" as a two-column grid and
 * opens a tapped image in ImageFullView. onCreate sets up the ad SDKs, the database reference and
 * the list, and onStart then attaches a FirebaseRecyclerAdapter that binds each child's image link
 * through BlogViewHolder. onStop releases that adapter, so every visible period of the activity
 * uses a fresh one.
 */
package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers.Wall_Item;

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

public class Ishq_Wall_8 extends AppCompatActivity {

    private DatabaseReference mdatabase;
    private FirebaseRecyclerAdapter<Image_Sample, BlogViewHolder> firebaseRecyclerAdapter;
    private RecyclerView mImageList;
    private GridLayoutManager gridLayoutManager;
    ImageView postimage;

    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    ProgressDialog progressDialog;
    LinearLayout lin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall3_d);

        // Starts the StartApp SDK with the id kept in string resources, then sets a one-second
        // minimum gap between automatic interstitials.
        StartAppSDK.init(this, getString(R.string.SDK_ID), true);
        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setSecondsBetweenAds(1));

        progressDialog = new ProgressDialog(this);
        progressDialog.setIcon(R.drawable.wait);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString( R.string.Interstial_Code));
        // Both branches of onAdLoaded and also onAdFailedToLoad dismiss progressDialog, so any
        // load outcome closes the dialog.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Check if the ad is already loaded.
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

        // A span count of 2 lays the items out two per row.
        gridLayoutManager = new GridLayoutManager(Ishq_Wall_8.this, 2);

        // Each child of "Ishq_Main8" becomes one grid item; keepSynced keeps that node cached
        // locally and up to date.
        mdatabase= FirebaseDatabase.getInstance().getReference().child("Ishq_Main8");
        mdatabase.keepSynced(true);

        mImageList = findViewById(R.id.img_list);
        mImageList.setLayoutManager(gridLayoutManager);
        // Up to 20 off-screen item views are kept bound, so scrolling back to them does not rebind
        // them.
        mImageList.setItemViewCacheSize(20);
        mImageList.setDrawingCacheEnabled(true);
        mImageList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // For each child of mdatabase, the adapter parses the data into Image_Sample, inflates
        // show_sample and calls populateViewHolder, and it does this again when the data changes.
        firebaseRecyclerAdapter=new FirebaseRecyclerAdapter<Image_Sample, BlogViewHolder>(

                Image_Sample.class,
                R.layout.show_sample,
                BlogViewHolder.class,
                mdatabase
        ) {
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Image_Sample model, int position) {
                viewHolder.setImage(Ishq_Wall_8.this, model.getImg_link_3D());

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
     * The adapter gets BlogViewHolder.class and builds holders from it, so the class stays public
     * static with a public View constructor.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{
        private ImageView postimage;
        View mview;

        public BlogViewHolder(View itemView){
            super(itemView);
            mview=itemView;
        }

        /**
         * The view is looked up on every bind and made VISIBLE again, because a recycled holder
         * may still be hidden by an earlier tap.
         */
        public void setImage(final Context ctx, final String image){
            postimage=mview.findViewById(R.id.post_image);
            postimage.setVisibility(View.VISIBLE);

            // The placeholder shows until the download finishes, and dontAnimate with
            // dontTransform draw the image with no fade and no Glide scaling.
            Glide.with(ctx).load(image).apply(new RequestOptions().placeholder(R.drawable.load)
                    .dontAnimate()
                    .dontTransform()).into(postimage);

            // The listener is replaced on each bind and captures this bind's link, so a reused
            // holder opens its current image.
            postimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mview.getContext(), ImageFullView.class);
                    intent.putExtra("news_Item", image);
                    ctx.startActivity(intent);
                    // The tapped image stays hidden until setImage binds this holder again.
                    postimage.setVisibility(View.INVISIBLE);
                    Toast.makeText(mview.getContext()," Please Wait.. ", Toast.LENGTH_LONG).show();
                }
            });

        }
    }
    /**
     * StartApp handles the back press first, and the default handling and finish then close the
     * activity.
     */
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
        this.finish();
    }
}
