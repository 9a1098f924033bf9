/*
 * Shows the test layout and wires the open_cart view so that each tap opens the authorization
 * dialog with this activity as context.
 */
package com.dalrelor.app;

import android.app.Activity;
import android.os.Bundle;

public class TestActivity extends Activity {
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.test_layout);

        findViewById(R.id.open_cart).setOnClickListener(v -> {
            AlibcTest.topAuth(this);
        });

    }
}
