/*
 * Stand-in for the AdMob SDK (an ad service): hears how an ad's load and show end. Each call
 * comes on the main thread.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
