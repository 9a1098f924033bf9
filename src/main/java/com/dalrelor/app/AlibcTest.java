/*
 * Static helpers wrap the Baichuan trade SDK for manual testing: starting the SDK asynchronously,
 * opening a URL in native mode, and showing the TOP authorization dialog. Each SDK call takes an
 * anonymous callback that only logs the result, or shows a toast for a successful login, so
 * callers get nothing back and cannot tell when a call finished or failed. The helpers are static
 * and share no state, so the singleton from get() is not needed to use them.
 */
package com.dalrelor.app;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;

import java.util.HashMap;

public class AlibcTest {
    private static final String TAG = AlibcTest.class.getSimpleName();
    private static final String DEFAULT_BACK_URL = "alisdk://";
    private static AlibcTest sInstance;

    /**
     * Lazily builds the shared instance on first call, checking a second time inside the class
     * lock so that threads racing on the first call see the instance made by whichever thread got
     * the lock first.
     */
    public static AlibcTest get() {
        if (sInstance == null) {
            synchronized (AlibcTest.class) {
                if (sInstance == null) {
                    sInstance = new AlibcTest();
                }
            }
        }
        return sInstance;
    }

    /**
     * 测试初始化
     *
     * @param app
     */
    public static void testInit(Application app) {
        // An empty options map, with initial capacity 16, is passed, so the SDK starts with its
        // own defaults; the result arrives later on the callback and is only logged.
        AlibcTradeSDK.asyncInit(app, new HashMap<String, Object>(16), new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                AlibcLogger.i(TAG, "init sdk success");
            }

            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e(TAG, "init sdk fail: code = " + code + ", msg = " + msg);
            }
        });
    }

    /**
     * 测试打开
     *
     * @param url
     */
    public static void openByUrl(Activity activity, String url) {
        AlibcShowParams params = new AlibcShowParams();

        // The back URL is handed to the SDK along with the page so the opened page has a scheme to
        // return to.
        params.setBackUrl(DEFAULT_BACK_URL);
        params.setOpenType(OpenType.Native);

        // Failures are logged with the SDK code and message, and the success result is ignored.
        AlibcTrade.openByUrl(activity, url, params, null, null, new AlibcTradeCallback() {
            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e(TAG, "open fail: code = " + code + ", msg = " + msg);
            }

            @Override
            public void onSuccess(int type, Object o) {
            }
        });
    }

    /**
     * 云卖家授权
     *
     * @param activity
     */
    public static void topAuth(Activity activity) {
        // The dialog shows the launcher icon and the given title, and its outcome is reported only
        // through the callback below.
        TopAuth.showAuthDialog(activity, R.mipmap.ic_launcher,
                "百川测试Demo", "YOUR_APP_KEY", new AuthCallback() {
                    @Override
                    public void onError(String s, String s1) {
                        AlibcLogger.e(TAG, "open fail: s = " + s + ", s1 = " + s1);
                    }

                    @Override
                    public void onSuccess(String accessToken, String expireTime) {
                        AlibcLogger.i(TAG, "open onSuccess: expireTime = " + expireTime);
                        // The toast uses the activity passed to topAuth as its context and shows
                        // the access token and expiry time.
                        Toast.makeText(activity, "login success - accessToken " + accessToken + " - expireTime- " + expireTime, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
