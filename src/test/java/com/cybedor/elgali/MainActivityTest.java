/*
 * Launches MainActivity under Robolectric with the ironSource stub in place. It checks the start
 * screen, the ad setup the launch triggers and what the check button does. Online, the button
 * opens WaitActivity; offline or still connecting, it shows a dialog that leads to Wi-Fi settings.
 */
package com.cybedor.elgali;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() takes the activity through create, start and resume. The load counters are zeroed
     * first so that only this launch's loads are counted, while failingLoads is left as it is.
     */
    private MainActivity start() {
        IronSource.interstitialLoads = IronSource.rewardedVideoLoads = 0;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsCheckButtonAndLoadsBothAdUnits() {
        MainActivity activity = start();
        Button check = activity.findViewById(R.id.check);
        assertTrue(check.isShown());
        assertEquals("check", check.getText().toString());
        // init must receive both ad units, interstitial before rewarded video.
        assertArrayEquals(new IronSource.AD_UNIT[] {IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO}, IronSource.adUnits);
        assertEquals(1, IronSource.interstitialLoads);
        assertEquals(1, IronSource.rewardedVideoLoads);
    }

    @Test
    public void checkOnlineOpensWaitScreen() {
        MainActivity activity = start();
        activity.findViewById(R.id.check).performClick();
        // The connectivity shadow is left at its default here, which the click treats as online.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaitActivity.class.getName(), started.getComponent().getClassName());
        WaitActivity wait = Robolectric.buildActivity(WaitActivity.class, started).setup().get();
        // The spinner is looked up as the first child of the content view, not by id.
        ProgressBar spinner = (ProgressBar) ((ViewGroup) wait.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(spinner.isShown() && spinner.isIndeterminate());
    }

    @Test
    public void checkOfflineAsksToConnectAndOpensWifiSettings() {
        MainActivity activity = start();
        // No active network at all counts as offline.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.check).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog can't be dismissed by back or by a touch outside it, only by its button.
        assertFalse(shadowOf(dialog).isCancelable());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("please connect to the internet to proceed", message.getText().toString());
        // Nothing may be started until the button is pressed.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button click is delivered through a message on the main looper, so the
        // looper must be idled before the started intent appears.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void checkWhileConnectingAsksToConnect() {
        MainActivity activity = start();
        // A Wi-Fi network that exists but is still connecting must also count as offline.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        activity.findViewById(R.id.check).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
