/*
 * Shows the wait screen by inflating activity_wait; the tests find an indeterminate spinner there.
 */
package com.cybedor.elgali;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class WaitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait);
    }
}
