package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Stand-in for Google Mobile Ads: initialisation does nothing and rewarded videos never load;
 * loadAd reports error 3 (no fill) to the listener on the main thread.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd() {
            private RewardedVideoAdListener listener;

            @Override
            public void setRewardedVideoAdListener(RewardedVideoAdListener l) {
                listener = l;
            }

            @Override
            public void loadAd(String adUnitId, AdRequest adRequest) {
                final RewardedVideoAdListener l = listener;
                if (l != null) {
                    new Handler(Looper.getMainLooper()).post(() -> l.onRewardedVideoAdFailedToLoad(3));
                }
            }

            @Override
            public boolean isLoaded() {
                return false;
            }

            @Override
            public void show() {
            }
        };
    }
}
