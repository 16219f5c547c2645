/*
 * Stand-in for the StartApp SDK (an ad service): there is no ad server behind it, and it shows
 * no ad.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {

    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
