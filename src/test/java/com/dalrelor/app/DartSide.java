package com.dalrelor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The Dart side of the app: starts MainActivity, sends each of -Dcalls ("method" or "method=argument",
 * split by spaces) on its channel, taps 授权 on a dialog that a call opens, and prints each reply.
 */
@RunWith(RobolectricTestRunner.class)
public class DartSide {
    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String call : System.getProperty("calls", "").split(" ")) {
            String[] parts = call.split("=", 2);
            Object reply = send(activity, parts[0], parts.length > 1 ? parts[1] : null, AlertDialog.BUTTON_POSITIVE);
            System.out.println(call + " -> " + reply);
        }
    }

    /** Sends one call as the Dart side does, presses dialogButton on a dialog that it opens, and returns the reply. */
    static Object send(MainActivity activity, String method, Object arguments, int dialogButton) {
        Object[] reply = {"no reply"};
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().send("gs://MethodChannelPlugin",
                new MethodCall(method, arguments), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        reply[0] = result;
                    }

                    @Override
                    public void notImplemented() {
                        reply[0] = "notImplemented";
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        press(dialogButton);
        return reply[0];
    }

    /** Presses dialogButton, as the user would, on a dialog that is showing. */
    static void press(int dialogButton) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.getButton(dialogButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
