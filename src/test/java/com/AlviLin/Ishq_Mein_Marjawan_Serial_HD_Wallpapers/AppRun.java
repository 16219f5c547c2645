package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Runs the app as a person does: MainActivity first, each next screen from the intent it starts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppRun {

    /**
     * Each test gets a fresh folder for its PNGs and database file, and JUnit deletes it
     * afterwards.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void emptyDatabaseNoAds() {
        // System properties outlive a test, so this drops a database file that an earlier test
        // pointed to.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
        // Ads stay unfilled unless a test turns filling on itself.
        InterstitialAd.setFilling(false);
    }

    @After
    public void stopGlide() {
        // Glide is a singleton, so tearing it down keeps its caches and threads from carrying over
        // into the next test.
        Glide.tearDown();
    }

    /**
     * Runs every task queued on the main looper that is due now, without moving the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Advances the clock frame by frame and draws, so that animations (the drawer's) run. */
    static void frames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms move the clock by 960 ms, about one second at 60 frames a second;
        // each draw lets the animation step.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
        // Runs anything posted at the last frame's time.
        idle();
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With null active network info, the tests expect an alert instead of a started screen.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Starts the activity; its controller stops and restarts it as leaving and coming back do. */
    static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        // idle() then flushes what create, start and resume posted.
        ActivityController<T> activity = Robolectric.buildActivity(type, intent).setup();
        idle();
        return activity;
    }

    static MainActivity home() {
        return launch(MainActivity.class, null).get();
    }

    static Activity openCategory(int n) {
        return launchCategory(n).get();
    }

    /** Category screen N, opened by tapping its button on the home screen. */
    static ActivityController<? extends Activity> launchCategory(int n) {
        MainActivity home = home();
        // BUTTONS is indexed from 0, so category n, for n from 1 to 10, uses index n - 1.
        home.findViewById(MainActivityTest.BUTTONS[n - 1]).performClick();
        return launchNext(home);
    }

    /** The activity that the app asked to start last, launched from that intent. */
    static ActivityController<? extends Activity> launchNext(Activity from) {
        idle();
        // getNextStartedActivity takes the intent off the queue, so each started activity is
        // launched only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        try {
            // The class comes from the intent's component, and the same intent, extras included,
            // reaches the new activity.
            return launch(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            // A missing class becomes a test failure instead of a checked exception for every
            // caller.
            throw new AssertionError(e);
        }
    }

    /** Waits for Glide, which decodes on its own threads, to show an image of that colour. */
    static void awaitImage(ImageView view, int color) throws InterruptedException {
        // Polls for up to 10 s, every 20 ms; each idle() delivers results Glide has posted back to
        // the main thread.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!shows(view, color) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle();
        }
        // Checked once more, so a timeout fails with this message.
        assertTrue("the image arrived", shows(view, color));
    }

    private static boolean shows(ImageView view, int color) {
        // Only the top-left pixel is compared; the test images are a single colour, so it stands
        // for the whole image.
        return view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == color;
    }

    /** A small PNG of one colour; returns its path, the app's image link. */
    String png(String name, int color) throws Exception {
        // 16×16 is enough for a single colour; the quality of 100 is ignored for PNG.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder.getRoot(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Makes the given JSON the whole database tree. */
    void database(String json) throws Exception {
        // newFile throws if database.json already exists, so a test can call this only once.
        File file = folder.newFile("database.json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getAbsolutePath());
    }
}
