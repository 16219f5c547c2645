/*
 * Checks the full-image screen, reached the way a person reaches it: home button, category 1 grid,
 * then a tap on its one tile. launchFullView puts a blue image and two promoted apps that share a
 * green image into the database, then waits until the blue image shows. The tests check the
 * reversed two-column app list and the store intent a tap starts. They also cover setting the
 * wallpaper online and offline, and how download and share wait for the storage grant before
 * writing files. WallpaperShadow records the wallpaper bitmap, and each test begins with it
 * cleared.
 */
package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Applies WallpaperShadow to every test in this class; the tests read the last wallpaper bitmap
 * from its static field.
 */
@Config(shadows = WallpaperShadow.class)
public class ImageFullViewTest extends AppRun {

    /**
     * The two colours differ, so one pixel tells the full image from the apps' shared image.
     */
    private static final int IMAGE = Color.BLUE;
    private static final int APP_IMAGE = Color.GREEN;

    private ImageFullView fullView() throws Exception {
        return (ImageFullView) launchFullView().get();
    }

    /** The full view of the one image of category 1, reached from the home screen. */
    private ActivityController<? extends Activity> launchFullView() throws Exception {
        // Both PNGs go into the rule's temporary folder, and their absolute paths serve as image
        // links.
        String image = png("image.png", IMAGE);
        String appImage = png("app.png", APP_IMAGE);
        // Category 1 gets one image, and the Ads node gets two apps, a1 named First and a2 named
        // Second.
        database("{\"Ishq_Main1\":{\"w\":{\"img_link_3D\":\"" + image + "\"}},\"Ads\":{"
                + "\"a1\":{\"img_link\":\"" + appImage + "\",\"name\":\"First\",\"pacage\":\"com.first\"},"
                + "\"a2\":{\"img_link\":\"" + appImage + "\",\"name\":\"Second\",\"pacage\":\"com.second\"}}}");
        Activity category = openCategory(1);
        RecyclerView grid = category.findViewById(R.id.img_list);
        // The tap asks for the full view to start, and launchNext builds it from that intent, so
        // the screen receives the same extra the app passes.
        grid.getChildAt(0).findViewById(R.id.post_image).performClick();
        ActivityController<? extends Activity> fullView = launchNext(category);
        // Returns only once the blue image is on screen, so every test begins with the image
        // loaded.
        awaitImage((ImageView) fullView.get().findViewById(R.id.image_details), IMAGE);
        return fullView;
    }

    /** The person grants the storage permission that the full view asked for last. */
    private static void grantStorage(ImageFullView fullView) {
        // Reads the screen's last permission request, so some step must already have asked for
        // one.
        ShadowActivity.PermissionsRequest request = shadowOf(fullView).getLastRequestedPermission();
        assertEquals(WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Grants the permission at application level first, so any check made while handling the
        // result sees it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // Delivers the result with the request's own code and permissions, as the system does
        // after the person accepts.
        fullView.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
    }

    /**
     * Positions are adapter positions, so 0 is the first item even though the layout is reversed.
     */
    private static RecyclerView.ViewHolder app(ImageFullView fullView, int position) {
        return ((RecyclerView) fullView.findViewById(R.id.ads_list))
                .findViewHolderForAdapterPosition(position);
    }

    @Before
    public void noWallpaper() {
        WallpaperShadow.wallpaper = null;
    }

    @Test
    public void showsTheImageAndListsThePromotedApps() throws Exception {
        ImageFullView fullView = fullView();
        RecyclerView apps = fullView.findViewById(R.id.ads_list);
        assertEquals(2, apps.getAdapter().getItemCount());
        GridLayoutManager layout = (GridLayoutManager) apps.getLayoutManager();
        assertEquals(2, layout.getSpanCount());
        // Although the layout is reversed, adapter positions still follow the Ads keys, First then
        // Second, as the loop checks.
        assertTrue(layout.getReverseLayout());
        for (int i = 0; i < 2; i++) {
            TextView name = app(fullView, i).itemView.findViewById(R.id.ads_text);
            TextView pacage = app(fullView, i).itemView.findViewById(R.id.apps_link);
            assertEquals(i == 0 ? "First" : "Second", name.getText().toString());
            assertEquals(i == 0 ? "com.first" : "com.second", pacage.getText().toString());
            // Both app tiles wait for the same green image.
            awaitImage((ImageView) app(fullView, i).itemView.findViewById(R.id.ads_image), APP_IMAGE);
        }
    }

    @Test
    public void leavingTheFullViewLetsGoOfTheAppsAndComingBackListsThemAgain() throws Exception {
        ActivityController<? extends Activity> fullView = launchFullView();
        RecyclerView apps = fullView.get().findViewById(R.id.ads_list);
        RecyclerView.Adapter<?> left = apps.getAdapter();
        // Stopping the screen empties the adapter, which its zero count shows.
        fullView.pause().stop();
        assertEquals("the adapter of a stopped screen stops listening", 0, left.getItemCount());
        fullView.restart().start().resume();
        idle();
        assertEquals(2, apps.getAdapter().getItemCount());
    }

    @Test
    public void tappingAPromotedAppOpensItsStorePage() throws Exception {
        ImageFullView fullView = fullView();
        // Taps the second app, whose pacage value com.second ends up as the store link's id.
        assertTrue(app(fullView, 1).itemView.findViewById(R.id.ads_image).performClick());
        assertEquals("Loading Awesome Apps..", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(fullView).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.second", intent.getDataString());
    }

    @Test
    public void setWallpaperOnlineSetsTheShownImage() throws Exception {
        // Lets interstitial ads fill for this test only; AppRun's setup turns filling off before
        // every test.
        InterstitialAd.setFilling(true);
        ImageFullView fullView = fullView();
        Button set = fullView.findViewById(R.id.set_btn);
        assertTrue(set.performClick());
        Bitmap wallpaper = WallpaperShadow.wallpaper;
        // Checks the centre pixel of the recorded wallpaper, which must be the blue image that is
        // shown.
        assertEquals(IMAGE, wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
        assertEquals("Set Wallpaper Done!   ", ShadowToast.getTextOfLatestToast());
        // After idle, a second tap finds the button relabelled and shows a different toast.
        idle();
        set.performClick();
        assertEquals("Done !", set.getText().toString());
        assertEquals("Your Wallpaper Set Has Finished!  ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setWallpaperOfflineAlertsAndSetsNothing() throws Exception {
        ImageFullView fullView = fullView();
        // Connectivity is cut only after the image has loaded, so only the button's own check sees
        // no network.
        offline();
        fullView.findViewById(R.id.set_btn).performClick();
        assertEquals("No Internet Connection",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("Connect With Internet", ShadowToast.getTextOfLatestToast());
        // The field was cleared before the test and is still null, so no wallpaper was set.
        assertNull(WallpaperShadow.wallpaper);
    }

    @Test
    public void downloadWaitsForTheStorageGrantThenWritesTheImageAsPng() throws Exception {
        ImageFullView fullView = fullView();
        Button download = fullView.findViewById(R.id.dn_button);
        assertTrue(download.performClick());
        File folder = new File(Environment.getExternalStorageDirectory(), "Image Folder");
        // listFiles returns null when the folder does not exist, so null means not even the folder
        // was created.
        assertNull("nothing is written before the grant", folder.listFiles());
        grantStorage(fullView);
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // Only the .png suffix and a non-empty file are checked, not the exact name.
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
        assertEquals("Done !", download.getText().toString());
        assertEquals("Download Completed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWaitsForTheStorageGrantThenWritesTheImageAndOffersChooser() throws Exception {
        ImageFullView fullView = fullView();
        assertTrue(fullView.findViewById(R.id.shr_btn).performClick());
        // Share writes to this fixed file name at the root of external storage.
        File shared = new File(Environment.getExternalStorageDirectory(), "Imagedemo.jpg");
        assertFalse("nothing is written before the grant", shared.exists());
        grantStorage(fullView);
        assertTrue(shared.length() > 0);
        Intent chooser = shadowOf(fullView).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The send intent points at the written file through a file URI.
        assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aShareFileThatCannotBeWrittenIsNotShared() throws Exception {
        ImageFullView fullView = fullView();
        // The permission is held in advance, so the click does not have to wait for a grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // A directory at the share file's path makes writing that file fail, so no chooser starts
        // and the failure toast shows.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Imagedemo.jpg").mkdirs());
        assertTrue(fullView.findViewById(R.id.shr_btn).performClick());
        assertNull(shadowOf(fullView).getNextStartedActivity());
        assertEquals("Share Failed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishesTheFullView() throws Exception {
        ImageFullView fullView = fullView();
        fullView.onBackPressed();
        assertTrue(fullView.isFinishing());
    }
}
