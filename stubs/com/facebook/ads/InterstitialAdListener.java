// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only what the app calls.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
