/*
 * Routes the person info screen's callbacks through one Function1, and the action field picks the
 * branch. Actions 0 to 3 receive a Result2 and pass it to parseState. Each passes a new handler of
 * action 5, 8, 7 or 6 as the success callback, so every request result is unwrapped before it
 * reaches its matching branch. Action 6 stores an uploaded image URL in pendingUrl and asks the
 * view model to save it. Action 5 copies pendingUrl into profileUrl, so pendingUrl must already
 * hold the new URL when a success arrives there. Actions 7 and 8 report gender and name edits, and
 * action 4 closes the screen.
 */
package com.fenmelia.school.student.ui.me.info;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.UploadImageEntity;
import com.fenmelia.school.student.databinding.ActivityPersonInfolBinding;
import com.fenmelia.school.student.viewmodel.request.RequestPersonInfoViewModel;

import kotlin.jvm.functions.Function1;

import app.result.Result2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Callbacks of the person info screen; action selects which one runs.
public final class PersonInfoHandler implements Function1 {
  /**
   * Branch selector for invoke: 0 to 3 unwrap results and 4 closes the screen. 5 to 7 handle
   * unwrapped results, and any other value (8 as created here) handles the name edit result.
   */
  public final int action;
  /**
   * Screen whose fields, views and view model the branches read or change.
   */
  public final PersonInfoActivity activity;

  public PersonInfoHandler(PersonInfoActivity personInfoActivity, int i) {
    action = i;
    activity = personInfoActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    // Unit is the normal return value. The gender and name branches return null instead when their
    // popup reference is null.
    Unit result = Unit.INSTANCE;
    PersonInfoActivity personInfoActivity = activity;
    switch (action) {
      case 0: {
        Result2 resultStatus = (Result2) obj;
        int defaultSex = PersonInfoActivity.DEFAULT_SEX;
        // parseState gets the screen as owner and a new handler with action 5 as the success
        // callback. No error callback is given.
        me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(personInfoActivity, resultStatus, new PersonInfoHandler(personInfoActivity, 5), null);
        return result;
      }
      case 1: {
        Result2 resultStatus = (Result2) obj;
        int defaultSex = PersonInfoActivity.DEFAULT_SEX;
        // Success goes to action 8, which falls to the default branch that handles the name edit.
        me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(personInfoActivity, resultStatus, new PersonInfoHandler(personInfoActivity, 8), null);
        return result;
      }
      case 2: {
        Result2 resultStatus = (Result2) obj;
        int defaultSex = PersonInfoActivity.DEFAULT_SEX;
        // Success goes to action 7, the gender edit branch.
        me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(personInfoActivity, resultStatus, new PersonInfoHandler(personInfoActivity, 7), null);
        return result;
      }
      case 3: {
        Result2 resultStatus = (Result2) obj;
        int defaultSex = PersonInfoActivity.DEFAULT_SEX;
        // Success goes to action 6, which receives the uploaded image entity.
        me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(personInfoActivity, resultStatus, new PersonInfoHandler(personInfoActivity, 6), null);
        return result;
      }
      case 4: {
        Toolbar toolbar = (Toolbar) obj;
        int defaultSex = PersonInfoActivity.DEFAULT_SEX;
        // Toolbar click callback: the toolbar argument is not read, and the screen is finished.
        personInfoActivity.finish();
        return result;
      }
      case 5: {
        Boolean bool = (Boolean) obj;
        int defaultSex = PersonInfoActivity.DEFAULT_SEX;
        // areEqual against TRUE treats both false and null as failure, so only an explicit true
        // shows the success toast.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
          u1.ContextExt.toast(personInfoActivity, "头像修改成功");
          // pendingUrl becomes the confirmed profileUrl only after success. On failure, profileUrl
          // keeps its old value.
          personInfoActivity.profileUrl = personInfoActivity.pendingUrl;
          // Glide loads the new URL into the avatar view and crops it to a circle. The default
          // header image shows while loading and on error.
          Glide.with(personInfoActivity).load(personInfoActivity.profileUrl).placeholder(R.mipmap.ic_header_defaut)
              .error(R.mipmap.ic_header_defaut).circleCrop()
              .into(((ActivityPersonInfolBinding) personInfoActivity.getMDatabind()).ivAvatar);
        } else {
          u1.ContextExt.toast(personInfoActivity, "头像修改失败");
        }
        return result;
      }
      case 6: {
        UploadImageEntity uploadImageEntity = (UploadImageEntity) obj;
        int defaultSex = PersonInfoActivity.DEFAULT_SEX;
        // A null entity sends nothing, and pendingUrl keeps its previous value.
        if (uploadImageEntity != null) {
          // The URL is stored before the request so the avatar success branch (action 5) can read
          // it back.
          personInfoActivity.pendingUrl = uploadImageEntity.getFileUrl();
          RequestPersonInfoViewModel viewModel = personInfoActivity.getPersonInfoViewModel();
          String str = personInfoActivity.pendingUrl;
          // checkNotNull throws NullPointerException if the entity carried no file URL, so
          // editProfile is never called with null.
          Intrinsics.checkNotNull(str);
          viewModel.editProfile(str);
        }
        return result;
      }
      case 7: {
        Boolean bool = (Boolean) obj;
        int defaultSex = PersonInfoActivity.DEFAULT_SEX;
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
          u1.ContextExt.toast(personInfoActivity, "性别修改成功");
          // The gender popup is closed only on success, so after a failure it stays open for
          // another try.
          BottomPopupView bottomPopupView = personInfoActivity.modifySexPop;
          if (bottomPopupView != null) {
            bottomPopupView.dismiss();
          } else {
            // With no popup to dismiss, invoke returns null instead of Unit.
            result = null;
          }
        } else {
          u1.ContextExt.toast(personInfoActivity, "性别修改失败");
        }
        return result;
      }
      // Reached for action 8 and any other unmatched value. It reports the name edit result and
      // closes the name popup on success.
      default: {
        Boolean bool = (Boolean) obj;
        int defaultSex = PersonInfoActivity.DEFAULT_SEX;
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
          u1.ContextExt.toast(personInfoActivity, "姓名修改成功");
          BottomPopupView bottomPopupView = personInfoActivity.modifyNamePop;
          if (bottomPopupView != null) {
            bottomPopupView.dismiss();
          } else {
            result = null;
          }
        } else {
          u1.ContextExt.toast(personInfoActivity, "姓名修改失败");
        }
        return result;
      }
    }
  }
}
