/*
 * Builds MainActivity through Robolectric's full create, start and resume setup, prints the
 * toolbar title and the item titles of the drawer and the options menu, then draws the window's
 * decor view into a bitmap and writes it as a PNG.
 */
package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: launches the app's home screen in Robolectric, as a device would, prints what it
 * shows and saves a picture of it as target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenExample {

    @Test
    public void start() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper during setup, so the reads below see their
        // effects.
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        System.out.println("Title: " + toolbar.getTitle());
        print("Drawer", ((NavigationView) home.findViewById(R.id.nav_view)).getMenu());
        print("Options menu", toolbar.getMenu());

        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps an alpha channel,
        // so the PNG keeps transparency.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, so a missing target folder makes this
        // stream throw before anything is written.
        try (OutputStream out = new FileOutputStream("target/home-screen.png")) {
            // PNG is lossless, so the quality value 100 does not change the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as target/home-screen.png");
    }

    /**
     * Prints one indented line per item title, in menu order; an empty menu prints only the
     * heading.
     */
    private static void print(String name, Menu menu) {
        System.out.println(name + ":");
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("  " + menu.getItem(i).getTitle());
        }
    }
}
