/*
 * Keeps one interstitial and one rewarded video loading through the IronSource SDK and shows them
 * by placement name. Each load method installs its listener before it requests the first ad, so
 * the listener is in place before any load callback fires. After that, the listener requests a new
 * ad whenever one is used up or fails. MainActivity calls both load methods right after it
 * initializes the SDK.
 */
package com.cybedor.elgali;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class AdsManager {

    public static void loadInterstitial() {
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady () {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // A failed load asks for another one at once, so failures are retried straight
                // away.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdOpened () {

            }

            @Override
            public void onInterstitialAdClosed() {
                // Closing a shown interstitial requests the next one, so a later show call can
                // find an ad ready.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowSucceeded () {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {

            }

            @Override
            public void onInterstitialAdClicked () {

            }
        });
        // Starts the first load. Later loads come only from the listener callbacks above.
        IronSource.loadInterstitial();
    }
    public static void loadRewarded() {
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // A single viewing can reach several of these reload calls (ended, rewarded,
                // closed), so one ad may cause more than one load request.
                IronSource.loadRewardedVideo();
            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {

            }

            @Override
            public void onRewardedVideoAdStarted() {

            }

            @Override
            public void onRewardedVideoAdEnded() {
                IronSource.loadRewardedVideo();
            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                IronSource.loadRewardedVideo();
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError error) {
                // A failed show also requests a fresh ad rather than leaving the unit empty.
                IronSource.loadRewardedVideo();
            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }
        });
        IronSource.loadRewardedVideo();
    }

    public static void showInterstitialIS(){
        // Shows whatever interstitial the earlier loads have made ready, under this placement
        // name.
        IronSource.showInterstitial("DefaultInterstitial");
    }
    public static void showRewardVideoIS(){
        IronSource.showRewardedVideo("DefaultRewardedVideo");
    }


}
