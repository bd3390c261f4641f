package com.google.android.gms.ads.reward;

/**
 * Stand-in for Google Mobile Ads: the reward granted for a watched video.
 */
public interface RewardItem {
}
