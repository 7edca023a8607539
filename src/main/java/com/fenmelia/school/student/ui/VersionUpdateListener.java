/*
 * Reacts to the version update pop. A finished download only toasts, and an error logs and toasts
 * the message. Dismissal continues like the up-to-date branch of LoginActivityCallback: it goes to
 * MainActivity when a token is stored and reveals the login controls when none is.
 */
package com.fenmelia.school.student.ui;

import android.content.Intent;
import android.util.Log;

import com.tencent.mmkv.MMKV;
import com.fenmelia.school.student.databinding.ActivityLoginregBinding;
import com.fenmelia.school.student.ui.pop.VersionUpdatePop;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VersionUpdateListener implements VersionUpdatePop.OnUpdateListener {
    public final LoginActivity activity;
    /**
     * True when the pop was forced; only a dismissal that was not forced shows the extra toast.
     */
    public final boolean forced;

    public VersionUpdateListener(LoginActivity loginActivity, boolean z) {
        this.activity = loginActivity;
        this.forced = z;
    }

    @Override
    public final void onComplete(String str) {
        Log.d("LoginActivity", "下载完成: ".concat(str));
        final LoginActivity activity = this.activity;
        activity.getClass();
        u1.ContextExt.toast(activity, "下载完成，请安装新版本");
    }

    @Override
    public final void onUpdateDismissed() {
        final String token = MMKV.defaultMMKV().decodeString("access_token");
        final LoginActivity activity = this.activity;
        // An empty stored token counts as logged out, the same as a missing one.
        if (token != null && token.length() > 0) {
            Pair[] pairs = new Pair[0];
            Intent intent = new Intent(activity, MainActivity.class);
            u1.ContextExt.putExtras(intent, Arrays.copyOf(pairs, 0));
            activity.startActivity(intent);
            activity.finish();
        }
        else {
            ((ActivityLoginregBinding) activity.getMDatabind()).llPrivacyPolicy.setVisibility(0);
            ((ActivityLoginregBinding) activity.getMDatabind()).btnLoginPhone.setVisibility(0);
            ((ActivityLoginregBinding) activity.getMDatabind()).btnLogin.setVisibility(0);
        }
        Log.d("LoginActivity", "用户取消更新");
        // The toast shows even after finish was called on the MainActivity path, because only the
        // forced flag is checked.
        if (!this.forced) {
            activity.getClass();
            u1.ContextExt.toast(activity, "稍后会再次提醒您更新");
        }
    }

    @Override
    public final void onError(String s) {
        Intrinsics.checkNotNullParameter(s, "error");
        Log.e("LoginActivity", "下载失败: ".concat(s));
        final LoginActivity activity = this.activity;
        activity.getClass();
        u1.ContextExt.toast(activity, s);
    }
}
