/*
 * Stand-in for the StartApp SDK (an ad service): it shows no ad, so each call leaves the app
 * as it is.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppAd {

    private StartAppAd() {
    }

    public static void showAd(Context context) {
    }

    public static void onBackPressed(Context context) {
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
    }
}
