// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only what the app calls.
// render gives a plain empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
