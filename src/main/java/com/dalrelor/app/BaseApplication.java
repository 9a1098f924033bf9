/*
 * A Flutter application subclass holds private helpers that switch debug and error logging for
 * both the common and business layers of the trade SDK on or off. A third helper starts the SDK
 * asynchronously with the application as context. onCreate only runs the superclass setup.
 */
package com.dalrelor.app;

import com.alibaba.baichuan.trade.common.AlibcTradeCommon;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeBiz;
import com.baichuan.nb_trade.core.AlibcTradeSDK;

import io.flutter.app.FlutterApplication;

import java.util.HashMap;

public class BaseApplication extends FlutterApplication {
    private static final String TAG = BaseApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    // turn on debug
    private void turnOnDebug() {
        // Debug is switched on in both the common and business layers, and error logging is opened
        // as well.
        AlibcTradeCommon.turnOnDebug();
        AlibcTradeCommon.openErrorLog();
        AlibcTradeBiz.turnOnDebug();
    }

    // turn off debug
    private void turnOffDebug() {
        // Mirrors turnOnDebug step for step, so both layers and the error log are switched back
        // off.
        AlibcTradeCommon.turnOffDebug();
        AlibcTradeCommon.closeErrorLog();
        AlibcTradeBiz.turnOffDebug();
    }

    /**
     * 初始化SDK
     */
    private void initSDK() {
        // The application itself is the context, and an empty options map leaves the SDK on its
        // defaults.
        AlibcTradeSDK.asyncInit(this, new HashMap<String, Object>(16), new AlibcTradeInitCallback() {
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

    private void registerThirdInstance() {
    }
}
