/*
 * Stand-in for the AdMob SDK (an ad service), with no ad server behind it: a load fills no ad
 * (onAdFailedToLoad, isLoaded() false) unless a test's own call to setFilling(true) switched
 * filling on. Then a load makes isLoaded() true and calls onAdLoaded, and show() ends with
 * onAdClosed, as if the person closed the ad. Callbacks come later on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private static boolean filling;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** For tests only: whether later loads are filled with an ad. */
    public static void setFilling(boolean fill) {
        filling = fill;
    }

    /**
     * Ignored here. The SDK's loadAd throws IllegalStateException when no ad unit ID was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        final boolean filled = filling;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    loaded = true;
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad once; the person closes it at once. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}
