package com.video.status.latest.pro.app;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The waiting dialog shown while a page loads.
 */
public class Watting extends ProgressDialog {

    public Watting(Context context) {
        super(context);
        setMessage("Please wait...");
        setCancelable(false);
    }
}
