// Stand-in for the trade SDK's common debug switches; the stand-in has no debug output to switch.
package com.alibaba.baichuan.trade.common;

public class AlibcTradeCommon {
    public static void turnOnDebug() {
    }

    public static void turnOffDebug() {
    }

    public static void openErrorLog() {
    }

    public static void closeErrorLog() {
    }
}
