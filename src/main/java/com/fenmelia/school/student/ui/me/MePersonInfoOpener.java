package com.fenmelia.school.student.ui.me;

import android.content.Context;
import android.content.Intent;

import com.fenmelia.school.student.data.model.bean.UserInfo;
import com.fenmelia.school.student.ui.me.info.PersonInfoActivity;

import java.util.Arrays;

import kotlin.Pair;

public final class MePersonInfoOpener {
    public final MeFragment meFragment;

    public MePersonInfoOpener(MeFragment meFragment) {
        this.meFragment = meFragment;
    }

    /**
     * Opens the personal-info screen with the profile URL, name and sex as extras. With no loaded
     * user info it only shows a toast.
     */
    public final void openPersonInfo() {
        MeFragment meFragment = this.meFragment;
        if (meFragment.userInfo != null) {
            Context requireActivity = meFragment.requireActivity();
            shared.Helpers.requireValue(requireActivity, "requireActivity(...)");
            Pair[] pairArr = new Pair[3];
            UserInfo userInfo = meFragment.userInfo;
            shared.Helpers.assertNotNull(userInfo);
            pairArr[0] = new Pair("profileUrl", userInfo.getProfileUrl());
            UserInfo nameInfo = meFragment.userInfo;
            shared.Helpers.assertNotNull(nameInfo);
            pairArr[1] = new Pair("name", nameInfo.getName());
            UserInfo sexInfo = meFragment.userInfo;
            shared.Helpers.assertNotNull(sexInfo);
            pairArr[2] = new Pair("sex", sexInfo.getSex());
            Intent intent = new Intent(requireActivity, (Class<?>) PersonInfoActivity.class);
            // The keys "profileUrl", "name" and "sex" must match the ones PersonInfoActivity
            // reads.
            shared.Helpers.putExtras(intent, Arrays.copyOf(pairArr, 3));
            requireActivity.startActivity(intent);
            return;
        }
        meFragment.showToast("未获取到用户信息");
    }
}
