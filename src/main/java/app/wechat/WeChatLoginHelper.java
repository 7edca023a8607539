/*
 * Wraps the WeChat open SDK for sign-in through a process-wide instance. The order is setContext,
 * then initializeWeChat, which builds and registers the API, then login, which sends an
 * authorization request. The outcome comes back later through onAuthResult, which reports it to
 * the callback that login stored. Each step that can't proceed reports a local negative error code
 * to the callback.
 */
package app.wechat;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import login.LoginCallback;

import com.dayi56.android.sharedlib.WXSharedUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatLoginHelper {
    private static final String TAG = "WXSharedUtil";
    /** The app's id on the WeChat open platform (a placeholder, like Bugly's). */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static String pendingState;
    public static WeChatLoginHelper instance;

    /**
     * Holds the callback for the login in progress; onAuthResult clears it after one report.
     */
    public WXSharedUtil.WXLoginCallback loginCallback;
    public IWXAPI api;
    public Context context;
    // 获取单例
    public static WeChatLoginHelper getInstance() {
        if (instance == null) {
            synchronized (WeChatLoginHelper.class) {
                instance = new WeChatLoginHelper();
            }
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    // 注册到微信
    public void initializeWeChat() {
        // context must be set first, since it is handed to the SDK here.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    // 登录方法
    public void login(String state, LoginCallback callback) {
        // Stored so the later onAuthResult call can reach the same callback.
        this.loginCallback = callback;

        if (api != null) {
            if (api.isWXAppInstalled()) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo"; // 授权范围
                req.state = state; // 自定义状态
                // A true result only means the request was sent; the real outcome arrives in
                // onAuthResult. A false result fails at once with -1.
                if (!api.sendReq(req)) {
                    if (loginCallback != null) {
                        loginCallback.onFailure(-1, "发送微信授权请求失败");
                    }
                }
            } else {
                Toast.makeText(context, "请先安装微信！", Toast.LENGTH_SHORT).show();
                if (loginCallback != null) {
                    loginCallback.onFailure(-2, "请先安装微信！");
                }
            }
        } else {
            if (context != null) {
                Toast.makeText(context, "请检查微信是否注册！", Toast.LENGTH_SHORT).show();
                if (loginCallback != null) {
                    loginCallback.onFailure(-3, "请检查微信是否注册！");
                }
            } else {
                callback.onFailure(-4, "微信API未初始化");
            }
        }
    }

    // 微信回调
    public void onAuthResult(int errCode, String code, String errMsg, String state) {
        if (loginCallback != null) {
            // Success needs both code 0 and a non-null code; code 0 with a null code is reported
            // as a failure.
            if (errCode == 0 && code != null) {
                loginCallback.onSuccess(code, state);
            } else if (errCode == -2) {
                loginCallback.onCancel();
            } else {
                loginCallback.onFailure(errCode, errMsg != null ? errMsg : "微信授权失败");
            }
            // Cleared so a repeated or late callback for the same login is ignored.
            loginCallback = null;
        }
    }

    public boolean isWeChatInstalled() {
        try {
            // Returns false before initializeWeChat, and returns false too if the SDK throws,
            // instead of passing the exception on.
            boolean installed = api != null && api.isWXAppInstalled();
            Log.d(TAG, "Check WeChat installed: " + installed + ", api: " + api + ", context: " + context);
            return installed;
        } catch (Exception e) {
            Log.e(TAG, "Check WeChat installed error", e);
            return false;
        }
    }

    public boolean isWeChatApiSupported() {
        try {
            // Returns true only when the API exists and the app is installed.
            boolean supported = api != null && api.isWXAppInstalled();
            Log.d(TAG, "Check WeChat API support: " + supported);
            return supported;
        } catch (Exception e) {
            Log.e(TAG, "Check WeChat API support error", e);
            return false;
        }
    }
}
