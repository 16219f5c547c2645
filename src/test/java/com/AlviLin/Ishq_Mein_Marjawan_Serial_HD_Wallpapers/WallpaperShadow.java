package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names a class of SDK 36 and can't be loaded on
 * SDK 35; this one keeps the bitmap that the app sets as its wallpaper.
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {

    /**
     * Static, so a test can read it; nothing here clears it between tests.
     */
    static Bitmap wallpaper;

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        wallpaper = fullImage;
        // Nonzero, since WallpaperManager callers read 0 as a failed set.
        return 1;
    }
}
