/*
 * Callback with one no-argument method, called when a reward is earned.
 */
package cs.com.cahselikur.guideforml.interfaces;

public interface MyOnRewardedListener {
    void onRewarded();
}
