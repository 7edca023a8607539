// Stand-in for the dayi56 sharedlib's WXSharedUtil (a private SDK): only its nested WeChat login
// callback, which the app's WeChatLoginHelper keeps and calls with the result of the WeChat sign-in.
package com.dayi56.android.sharedlib;

public final class WXSharedUtil {
    private WXSharedUtil() {
    }

    public interface WXLoginCallback {
        void onSuccess(String code, String state);

        void onFailure(int code, String message);

        void onCancel();
    }
}
