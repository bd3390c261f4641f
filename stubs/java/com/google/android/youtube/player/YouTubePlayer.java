package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API: the player, which only shows the cued video id.
 */
public interface YouTubePlayer {

    void cueVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
