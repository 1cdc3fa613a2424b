/*
 * Entry screen that initializes the IronSource SDK for interstitial and rewarded ads, starts their
 * loading and validates the integration. It opens WaitActivity only while a network connection is
 * active. Without a connection, it shows a dialog whose only way out is a button that opens Wi-Fi
 * settings.
 */
package com.cybedor.elgali;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

public class MainActivity extends AppCompatActivity {
    Button button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The SDK is initialized here, before the AdsManager load calls below send their ad
        // requests to it.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);
        AdsManager.loadInterstitial();
        AdsManager.loadRewarded();
        IntegrationHelper.validateIntegration(this);
        button=findViewById(R.id.check);
        // Connectivity is checked on each tap rather than once at start, so the user can connect
        // through settings and then tap again.
        button.setOnClickListener(v->{
            if (connected()) {
                Intent intent = new Intent(MainActivity.this, WaitActivity.class);
                startActivity(intent);
            }
            else {
                showCustomDialog();
            }

        });
    }

    private void showCustomDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because the dialog is not cancelable, back presses and outside taps leave it open. The
        // connect button closes it and opens Wi-Fi settings.
        builder.setMessage("please connect to the internet to proceed")
                .setCancelable(false)
                .setPositiveButton("connect", (dialog, which) -> {
                    Intent i = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(i);
                }).show();
    }

    private boolean connected() {
        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // below handles.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A connected active network counts, even one with no working internet access.
        return networkInfo != null && networkInfo.isConnected();
    }
}
