// Stand-in for the trade SDK's page-opening callback.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int type, Object result);

    void onFailure(int code, String msg);
}
