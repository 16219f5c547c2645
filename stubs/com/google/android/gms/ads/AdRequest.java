/*
 * Stand-in for the AdMob SDK (an ad service): a request for an ad. It carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /** The code the SDK gives a listener when it has no ad to fill a request with. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
