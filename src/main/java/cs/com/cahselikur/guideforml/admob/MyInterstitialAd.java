/*
 * Requests a full-screen interstitial ad and shows it from the load callback as soon as it
 * arrives.
 */
package cs.com.cahselikur.guideforml.admob;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import cs.com.cahselikur.guideforml.R;

/**
 * Full-screen ad that is shown as soon as it finishes loading.
 */
public class MyInterstitialAd {
    /**
     * Used to create the ad and to read the ad unit id string resource.
     */
    private Context mContext;
    /**
     * Replaced on every showInterstitial call.
     */
    private InterstitialAd mInterstitialAd;

    public MyInterstitialAd(Context context) {
        mContext = context;
    }

    /**
     * Builds, configures and starts loading a new ad on each call; the ad appears later, from the
     * callback, not before this method returns.
     */
    public void showInterstitial() {
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(mContext.getString(R.string.admob_intersticial));
        // The listener is set before loadAd, so the load callback is in place before loading
        // starts.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // onAdLoaded fires only after a successful load, so a failed request shows
                // nothing; isLoaded is checked again before show.
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
            }
        });
        // loadAd returns at once, and the result arrives through the listener set above.
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build());
    }
}
