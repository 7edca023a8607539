/*
 * Opens the personal-info screen for the fragment's user, passing profile URL, name and sex as
 * intent extras; if no user info is held, it shows a toast instead.
 */
package com.fenmelia.school.student.ui.me;

import android.content.Context;
import android.content.Intent;

import com.fenmelia.school.student.data.model.bean.UserInfo;
import com.fenmelia.school.student.ui.me.info.PersonInfoActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MePersonInfoOpener {
    public final MeFragment meFragment;

    public MePersonInfoOpener(MeFragment meFragment) {
        this.meFragment = meFragment;
    }

    public final void openPersonInfo() {
        MeFragment meFragment = this.meFragment;
        // The later checkNotNull calls rely on userInfo still being non-null after this check,
        // because the field is read again for each extra.
        if (meFragment.userInfo != null) {
            Context requireActivity = meFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            Pair[] pairArr = new Pair[3];
            UserInfo userInfo = meFragment.userInfo;
            Intrinsics.checkNotNull(userInfo);
            pairArr[0] = new Pair("profileUrl", userInfo.getProfileUrl());
            UserInfo nameInfo = meFragment.userInfo;
            Intrinsics.checkNotNull(nameInfo);
            pairArr[1] = new Pair("name", nameInfo.getName());
            UserInfo sexInfo = meFragment.userInfo;
            Intrinsics.checkNotNull(sexInfo);
            pairArr[2] = new Pair("sex", sexInfo.getSex());
            Intent intent = new Intent(requireActivity, (Class<?>) PersonInfoActivity.class);
            // Copies the three key/value pairs into the intent as extras, under the keys
            // profileUrl, name and sex, before the activity is started.
            u1.ContextExt.putExtras(intent, Arrays.copyOf(pairArr, 3));
            requireActivity.startActivity(intent);
            return;
        }
        // Reached only when userInfo is null; no activity is started in that case.
        meFragment.showToast("未获取到用户信息");
    }
}
