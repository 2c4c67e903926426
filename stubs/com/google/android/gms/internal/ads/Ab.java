// Stand-in for Google Mobile Ads' NativeAd (a loaded native ad for one ad unit).
package com.google.android.gms.internal.ads;

public final class Ab {
    private final String adUnitId;

    public Ab(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Fixed texts, not the served assets of a real NativeAd.
     */
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }
}
