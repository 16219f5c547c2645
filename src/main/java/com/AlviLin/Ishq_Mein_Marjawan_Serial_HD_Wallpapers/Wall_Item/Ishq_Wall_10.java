/*
 * Shows a two-column grid of wallpaper thumbnails read from the Firebase node Ishq_Main10, and
 * opens a tapped one in ImageFullView. onCreate sets up the StartApp SDK, an interstitial
 * listener, the grid and the database reference, and must run before onStart, which uses that
 * reference and list. onStart builds a FirebaseRecyclerAdapter over the reference, and onStop
 * cleans it up, so one adapter lives from each start to the next stop. The adapter hands each
 * row's image link to a BlogViewHolder, which loads it with Glide and wires a tap to launch the
 * full view with the link as an extra.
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

public class Ishq_Wall_10 extends AppCompatActivity {

    private GridLayoutManager gridLayoutManager;
    private RecyclerView mImageList;
    private DatabaseReference mdatabase;
    private FirebaseRecyclerAdapter<Image_Sample, BlogViewHolder> firebaseRecyclerAdapter;
    ImageView postimage;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;
    LinearLayout lin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall3_d);
        // StartApp is started with the app id kept in string resources, before any of its ad calls
        // below.
        StartAppSDK.init(this, getString(R.string.SDK_ID), true);
        // Auto interstitials may come as little as one second apart.
        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setSecondsBetweenAds(1));
        // The dialog gets its icon here, and the listener below dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIcon(R.drawable.wait);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Interstial_Code));
        // Whether the ad loads or fails, the listener dismisses the progress dialog.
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
        // The grid lays out two thumbnails per row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Each wallpaper screen reads its own child node; this one reads Ishq_Main10.
        mdatabase = FirebaseDatabase.getInstance().getReference().child("Ishq_Main10");
        // keepSynced keeps the local copy of this node refreshed even while no adapter listens, so
        // a new adapter in onStart can fill from cache.
        mdatabase.keepSynced(true);
        mImageList = findViewById(R.id.img_list);
        mImageList.setLayoutManager(gridLayoutManager);
        // Up to 20 off-screen rows stay bound, so scrolling back to them skips another
        // populateViewHolder call and Glide request.
        mImageList.setItemViewCacheSize(20);
        mImageList.setDrawingCacheEnabled(true);
        mImageList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    }


    @Override

    protected void onStart() {
        super.onStart();

        // Maps every child of mdatabase to an Image_Sample and inflates show_sample for each row.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Image_Sample, BlogViewHolder>(

                Image_Sample.class,
                R.layout.show_sample,
                BlogViewHolder.class,

                mdatabase
        ) {
            @Override

            protected void populateViewHolder(BlogViewHolder viewHolder, Image_Sample model, int position) {

                // Only the model's 3D image link reaches the row; position is not used.
                viewHolder.setImage(Ishq_Wall_10.this, model.getImg_link_3D());

            }
        };
        // Setting the new adapter replaces the one that onStop cleaned up.
        mImageList.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The adapter stops listening to mdatabase; onStart builds a new one on return.
        firebaseRecyclerAdapter.cleanup();
    }

    /**
     * The adapter is given BlogViewHolder.class and builds holders from it, so the class stays
     * static with a public constructor taking the row View.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        View mview;

        private ImageView postimage;

        public BlogViewHolder(View itemView) {
            super(itemView);
            // The row's root view is kept so setImage and the click can find the image and a
            // Context.
            mview = itemView;
        }

        public void setImage(final Context ctx, final String image) {

            postimage = mview.findViewById(R.id.post_image);
            // Rows are recycled and a tap hides the image, so each bind turns it back on.
            postimage.setVisibility(View.VISIBLE);

            // The placeholder shows while the URL loads; dontAnimate and dontTransform put the
            // bitmap in without a fade or a transformation.
            Glide.with(ctx)
                    .load(image)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.load)

                            .dontAnimate()
                            .dontTransform())
                    .into(postimage);
            // A listener set on each bind replaces the one from the row's previous item, so a tap
            // opens the link bound last.
            postimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent viewimage = new Intent(mview.getContext(), ImageFullView.class);
                    // The link travels to ImageFullView under the key news_Item.
                    viewimage.putExtra("news_Item", image);
                    ctx.startActivity(viewimage);
                    // The tapped thumbnail is hidden after the full view starts; a later rebind
                    // of that row shows it again.
                    postimage.setVisibility(View.INVISIBLE);
                    // A long toast shows while the full view opens.
                    Toast.makeText(mview.getContext(), " Please Wait.. ", Toast.LENGTH_LONG).show();


                }
            });

        }
    }

    @Override
    public void onBackPressed() {
        // StartApp handles the back press first; then the default handling runs and finish()
        // closes the grid.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
        finish();
    }
}
