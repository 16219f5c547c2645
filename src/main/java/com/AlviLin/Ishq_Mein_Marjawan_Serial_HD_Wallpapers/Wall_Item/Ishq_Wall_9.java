/*
 * Lists the images stored under the database node "Ishq_Main9" in a two-column grid, where a tap
 * opens that image in ImageFullView. onCreate sets up StartApp, the interstitial listener, the
 * database reference and the RecyclerView. Each onStart creates a FirebaseRecyclerAdapter that
 * feeds every child's link to BlogViewHolder.setImage, and onStop cleans that adapter up, so the
 * listener only runs while the activity is started.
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

public class Ishq_Wall_9 extends AppCompatActivity {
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

        // The SDK id comes from string resources, and automatic interstitials are held at least
        // one second apart.
        StartAppSDK.init(this, getString(R.string.SDK_ID), true);
        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setSecondsBetweenAds(1));

        progressDialog = new ProgressDialog(this);
        progressDialog.setIcon(R.drawable.wait);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString( R.string.Interstial_Code));
        // progressDialog is dismissed whether the ad loads (in either branch) or fails.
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

        // The grid places two items per row.
        gridLayoutManager = new GridLayoutManager(Ishq_Wall_9.this, 2);

        // The reference points at the child "Ishq_Main9" of the root, and keepSynced holds a local
        // synced copy of that node.
        mdatabase= FirebaseDatabase.getInstance().getReference().child("Ishq_Main9");
        mdatabase.keepSynced(true);

        mImageList = findViewById(R.id.img_list);
        mImageList.setLayoutManager(gridLayoutManager);
        // Twenty off-screen item views stay cached, and they are reused without binding again.
        mImageList.setItemViewCacheSize(20);
        mImageList.setDrawingCacheEnabled(true);
        mImageList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Rebuilt on each onStart; the previous one was cleaned up in onStop.
        firebaseRecyclerAdapter=new FirebaseRecyclerAdapter<Image_Sample, BlogViewHolder>(

                Image_Sample.class,
                R.layout.show_sample,
                BlogViewHolder.class,
                mdatabase
        ) {
            // Runs once per item as it is bound, and passes the activity as the context that Glide
            // and startActivity use.
            @Override
            protected void populateViewHolder(BlogViewHolder viewHolder, Image_Sample model, int position) {
                viewHolder.setImage(Ishq_Wall_9.this, model.getImg_link_3D());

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
     * This type is handed to the adapter as BlogViewHolder.class so that the adapter can create
     * holders, which needs it public and static with a View constructor.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{
        private ImageView postimage;
        View mview;

        public BlogViewHolder(View itemView){
            super(itemView);
            mview=itemView;
        }

        /**
         * The holder restores visibility at the start of each bind, since a click earlier may have
         * left this recycled view invisible.
         */
        public void setImage(final Context ctx, final String image){
            postimage=mview.findViewById(R.id.post_image);
            postimage.setVisibility(View.VISIBLE);

            // Glide shows the load drawable until the image arrives, then draws it without
            // animation or transformation.
            Glide.with(ctx).load(image).apply(new RequestOptions().placeholder(R.drawable.load)
                    .dontAnimate()
                    .dontTransform()).into(postimage);

            // A new listener replaces the previous one on every bind, capturing the current link.
            postimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ImageFullView gets the link under the extra key "news_Item".
                    Intent intent=new Intent(mview.getContext(), ImageFullView.class);
                    intent.putExtra("news_Item", image);
                    ctx.startActivity(intent);
                    // Hides the tapped image until the next bind of this holder, and the toast
                    // stays up for Toast.LENGTH_LONG.
                    postimage.setVisibility(View.INVISIBLE);
                    Toast.makeText(mview.getContext()," Please Wait.. ", Toast.LENGTH_LONG).show();
                }
            });

        }
    }
    /**
     * StartAppAd.onBackPressed is called before the default back handling, and finish then closes
     * the screen.
     */
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
        this.finish();
    }
}
