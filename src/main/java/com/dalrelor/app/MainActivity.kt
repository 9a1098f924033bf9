/*
 * Bridges a Flutter Dart side to native SDK login, authorization and page-opening calls through
 * one method channel. configureFlutterEngine creates the channel and installs a handler that
 * dispatches on the method name string, and any unknown name gets notImplemented. Init and
 * open-by-URL reply as soon as the native call returns. Login, logout and authorization reply
 * later from their callbacks. Failures in those three are also sent through result.success, as a
 * message string or a map with empty values, so the Dart side never receives error().
 */
package com.dalrelor.app

import android.os.Bundle
import com.alibaba.alibclogin.AlibcLogin
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback
import com.alibaba.alibcprotocol.param.AlibcTaokeParams
import com.alibaba.baichuan.trade.common.utils.AlibcLogger
import com.randy.alibcextend.auth.AuthCallback
import com.randy.alibcextend.auth.TopAuth
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity: FlutterActivity() {
    /**
     * Null until configureFlutterEngine runs, and replaced each time an engine is configured.
     */
    private var methodChannel: MethodChannel? = null
    val TAG = "MainActivity"

    // Flutter与原生通讯的channel名称
    private val channelName: String = "gs://MethodChannelPlugin"
    // Flutter接口对应的名称
    private val ALIBC_INIT: String = "gs://alibc_init"
    /**
     * Each constant must equal the method string Dart passes to invokeMethod, since the handler
     * matches names exactly.
     */
    private val ALIBC_LOGIN: String = "gs://alibc_login"
    private val ALIBC_LOGOUT: String = "gs://alibc_logout"
    private val ALIBC_TOP_AUTH: String = "gs://alibc_top_auth"
    private val ALIBC_OPEN_TB: String = "gs://alibc_open_tb"

    /**
     * 默认的返回链接地址，使用百川AlibcTradeSDK接口时一般都会设置该值，该值案例中暂时不使用
     */
    private val DEFAULT_BACK_URL = "alisdk://"

    /**
     * 淘客相关的参数案例中暂时不使用
     */
    private var taokeParams: AlibcTaokeParams = AlibcTaokeParams("", "", "")

    /**
     * 商品打开时相关配置信息，初始容量为16。
     */
    private var trackParams: MutableMap<String, String> = HashMap<String, String>(16)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        /**
         * 通过dartExecutor: DartExecutor获得BinaryMessenger这个信使
         * 第二个参数是为这个信使指定一个唯一的名字，用于数据通信
         */
        methodChannel =
            MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channelName)
        // Each branch must answer result exactly once, because a Result accepts a single reply;
        // callback branches keep result open until the SDK calls back.
        methodChannel!!.setMethodCallHandler { methodCall, result ->
            if (methodCall.method == ALIBC_INIT) {
                AlibcTest.testInit(application)
                // Echoes the method name back whatever testInit did, so Dart learns only that the
                // call returned.
                result.success(ALIBC_INIT)
            } else if (methodCall.method == ALIBC_LOGIN) {
                AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
                    override fun onSuccess(userId: String, userNick: String) {
                        result.success("open onSuccess: userId = $userId, userNick = $userNick")
                    }

                    override fun onFailure(code: Int, msg: String) {
                        // Failure also goes through success, so Dart must inspect the text, for
                        // example its "login fail" prefix, to tell the outcomes apart.
                        result.success("login fail: code = $code, msg = $msg")
                    }
                })
            } else if (methodCall.method == ALIBC_LOGOUT) {
                AlibcLogin.getInstance().logout(object : AlibcLoginCallback {
                    override fun onSuccess(userId: String, userNick: String) {
                        result.success("logout success")
                    }

                    override fun onFailure(code: Int, msg: String) {
                        result.success("logout fail: code = $code, msg = $msg")
                    }
                })
            } else if (methodCall.method == ALIBC_TOP_AUTH) {
                // The activity is passed as the host for the dialog.
                TopAuth.showAuthDialog(this, R.mipmap.ic_launcher, "购省鸭", "YOUR_APP_KEY",  object : AuthCallback {
                        override fun onError(s: String, s1: String) {
                            val map = mapOf<String, String>(
                                "accessToken" to "",
                                "expireTime" to ""
                            )
                            // Both values are empty strings and the two error arguments are
                            // dropped, so an empty accessToken is Dart's only failure signal.
                            result.success(map)
                        }

                        override fun onSuccess(accessToken: String, expireTime: String) {
                            // Only expireTime is logged, not the token.
                            AlibcLogger.i(TAG, "open onSuccess:"
                                    + " expireTime = " + expireTime)
                            val map = mapOf<String, String>(
                                "accessToken" to accessToken,
                                "expireTime" to expireTime
                            )
                            result.success(map)
                        }
                    })
            }  else if (methodCall.method == ALIBC_OPEN_TB) {
                // toString turns a null argument into "null" and a map into its text form, so Dart
                // should send a plain URL string.
                AlibcTest.openByUrl(this, methodCall.arguments.toString())
                result.success(ALIBC_OPEN_TB)
            } else {
                // Dart's invokeMethod then throws MissingPluginException.
                result.notImplemented()
            }
        }
    }
}
