/*
 * Wraps a single rewarded video ad, so a caller only asks for it and is told when the user earns
 * the reward. The constructor initializes the Mobile Ads SDK and registers this object as the ad's
 * listener. showRewardedVideoAd then shows a progress dialog and starts a load, and the load
 * callback shows the ad at once. The one mDialog field is shared by the callbacks, which close it
 * when the ad opens, starts, completes, leaves the app or fails to load.
 */
package cs.com.cahselikur.guideforml.admob;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import cs.com.cahselikur.guideforml.interfaces.MyOnRewardedListener;

public class MyRewardedVideoAd implements RewardedVideoAdListener{

    //------- Atributos ------
    private RewardedVideoAd mRewardedVideoAd;
    private Context mContext;
    private ProgressDialog mDialog;
    private MyOnRewardedListener mListener;

    /**
     * The listener is set here, before any load can start, so every callback below reaches this
     * object.
     */
    public MyRewardedVideoAd(Context context, MyOnRewardedListener listener){
        mContext = context;
        mListener = listener;

        MobileAds.initialize(context, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
    }

    public void showRewardedVideoAd(){
        showDialog("Loading");
        loadRewardedVideoAd();
    }

    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build());
    }

    //--- Callbacks ---
    @Override
    public void onRewardedVideoAdLoaded() {
        // isLoaded guards the call so show only runs when the SDK reports a ready ad.
        if (mRewardedVideoAd.isLoaded())
            mRewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        closeDialog();
    }

    @Override
    public void onRewardedVideoStarted() {
        closeDialog();
    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Forwards the reward to the caller; the type and amount in rewardItem are not passed on.
        mListener.onRewarded();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        closeDialog();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // The error code is ignored; the user only sees a short toast.
        closeDialog();
        Toast.makeText(mContext, "Fail", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoCompleted() {
        closeDialog();
    }


    //===========================================
    // ================= Métodos ===============
    //===========================================

    private void showDialog( String string){
        // Closes any earlier dialog first, so a second call does not leave the old one on screen
        // behind the new one.
        closeDialog();
        mDialog = new ProgressDialog(mContext);
        mDialog.setMessage(string);
        mDialog.show();
    }

    private void closeDialog(){
        if(mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }




}
