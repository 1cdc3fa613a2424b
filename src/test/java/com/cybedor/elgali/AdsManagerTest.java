/*
 * Drives AdsManager's static ad calls against the ironSource stub. The stub's load counters and
 * last shown placement show when a load is retried or renewed.
 */
package com.cybedor.elgali;

import static org.junit.Assert.assertEquals;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Test;

public class AdsManagerTest {
    @Before
    public void resetCounts() {
        // The stub's counters are static, so they carry over from one test to the next unless
        // zeroed first.
        IronSource.interstitialLoads = IronSource.rewardedVideoLoads = IronSource.failingLoads = 0;
    }

    @Test
    public void loadInterstitialRetriesFailedLoadsUntilReady() {
        IronSource.failingLoads = 2;
        AdsManager.loadInterstitial();
        // Two failed loads, then one that fills: 2 + 1 = 3 loads.
        assertEquals(3, IronSource.interstitialLoads);
    }

    @Test
    public void showInterstitialShowsDefaultPlacementThenLoadsNext() {
        AdsManager.loadInterstitial();
        AdsManager.showInterstitialIS();
        assertEquals("DefaultInterstitial", IronSource.shownPlacement);
        assertEquals(2, IronSource.interstitialLoads);
    }

    @Test
    public void loadRewardedLoadsAgainWhenShowFails() {
        IronSource.failingLoads = 1;
        AdsManager.loadRewarded();
        // A failed rewarded load is expected to stay unretried at 1 until the failing show asks
        // for another load.
        assertEquals(1, IronSource.rewardedVideoLoads);
        AdsManager.showRewardVideoIS();
        assertEquals(2, IronSource.rewardedVideoLoads);
    }

    @Test
    public void showRewardVideoRewardsDefaultPlacementAndLoadsOnEndRewardAndClose() {
        AdsManager.loadRewarded();
        AdsManager.showRewardVideoIS();
        assertEquals("DefaultRewardedVideo", IronSource.shownPlacement);
        // One initial load plus one each for ended, rewarded and closed gives 4.
        assertEquals(4, IronSource.rewardedVideoLoads);
    }
}
