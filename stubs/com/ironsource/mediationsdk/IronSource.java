// Stand-in for the ironSource SDK: no network is reached; a load is answered at once through the
// registered listener, and a shown ad plays its callbacks through. Its public counters let a test
// see what was asked, and failingLoads makes that many of the next loads fail.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    public static AD_UNIT[] adUnits = {};
    public static int interstitialLoads, rewardedVideoLoads, failingLoads;
    public static String shownPlacement;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady, rewardedVideoAvailable;

    /**
     * init only records the ad units and ignores the activity and app key, whereas the real SDK
     * uses them to start itself.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.adUnits = adUnits;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialLoads++;
        interstitialReady = !loadFails();
        if (interstitialReady) interstitialListener.onInterstitialAdReady();
        else interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(509, "No fill"));
    }

    public static void showInterstitial(String placementName) {
        shownPlacement = placementName;
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No ad loaded"));
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadRewardedVideo() {
        rewardedVideoLoads++;
        rewardedVideoAvailable = !loadFails();
        rewardedVideoListener.onRewardedVideoAvailabilityChanged(rewardedVideoAvailable);
    }

    public static void showRewardedVideo(String placementName) {
        shownPlacement = placementName;
        if (!rewardedVideoAvailable) {
            rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError(509, "No ad loaded"));
            return;
        }
        rewardedVideoAvailable = false;
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onRewardedVideoAdStarted();
        rewardedVideoListener.onRewardedVideoAdEnded();
        // Here the reward always comes before the close; the real SDK may report the reward before
        // or after the close.
        rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(placementName));
        rewardedVideoListener.onRewardedVideoAdClosed();
    }

    private static boolean loadFails() {
        if (failingLoads == 0) return false;
        failingLoads--;
        return true;
    }
}
