/*
 * Initializes the Mobile Ads SDK with a fixed app id whenever initAd is called.
 */
package cs.com.cahselikur.guideforml.admob;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

public class AdMob {

    public void initAd(Activity activity) {
        MobileAds.initialize(activity, "ca-app-pub-0000000000000000~0000000000");
    }
}
