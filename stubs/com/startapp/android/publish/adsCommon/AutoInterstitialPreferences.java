/*
 * Stand-in for the StartApp SDK (an ad service): how often automatic interstitials may come. No
 * ad comes, so the setting has no effect.
 */
package com.startapp.android.publish.adsCommon;

public class AutoInterstitialPreferences {

    public AutoInterstitialPreferences setSecondsBetweenAds(int seconds) {
        return this;
    }
}
