// Stand-in for the trade SDK's business-layer debug switches; the stand-in has no debug output to switch.
package com.baichuan.nb_trade.core;

public class AlibcTradeBiz {
    public static void turnOnDebug() {
    }

    public static void turnOffDebug() {
    }
}
