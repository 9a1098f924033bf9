// Stand-in for the seller authorization extension: a dialog whose 授权 button grants a new random token.
package com.randy.alibcextend.auth;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class TopAuth {
    public static void showAuthDialog(Activity activity, int iconId, String appName, String appKey, AuthCallback callback) {
        new AlertDialog.Builder(activity)
                .setIcon(iconId)
                .setTitle(appName)
                .setCancelable(false)
                .setPositiveButton("授权", (dialog, which) -> callback.onSuccess(UUID.randomUUID().toString(),
                        String.valueOf(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))))
                .setNegativeButton("取消", (dialog, which) -> callback.onError("-1", "cancelled"))
                .show();
    }
}
