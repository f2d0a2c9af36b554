// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only what the app calls.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
