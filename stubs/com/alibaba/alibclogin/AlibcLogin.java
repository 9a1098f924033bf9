// Stand-in for the trade SDK's sign-in service: one test account, signed in once the SDK is initialised.
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private static final String USER_ID = "10001";
    private static final String USER_NICK = "test_user";
    private boolean signedIn;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (!AlibcTradeSDK.initialized) {
            callback.onFailure(-1, "sdk not initialized");
            return;
        }
        signedIn = true;
        callback.onSuccess(USER_ID, USER_NICK);
    }

    public void logout(AlibcLoginCallback callback) {
        if (!signedIn) {
            callback.onFailure(-2, "not signed in");
            return;
        }
        signedIn = false;
        callback.onSuccess(USER_ID, USER_NICK);
    }
}
