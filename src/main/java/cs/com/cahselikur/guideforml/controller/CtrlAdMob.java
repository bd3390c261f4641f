/*
 * Loads a banner ad into the AdView found by id in an activity's current layout.
 */
package cs.com.cahselikur.guideforml.controller;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads the banner of a screen.
 */
public class CtrlAdMob {

    /**
     * Must be called after setContentView, since the view is looked up in the inflated layout.
     */
    public static void inicarAdmob(Activity activity, int adViewId) {
        // An id that is not in the current layout gives null here.
        AdView mAdView = activity.findViewById(adViewId);
        // A fresh request for each banner load.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
    }
}
