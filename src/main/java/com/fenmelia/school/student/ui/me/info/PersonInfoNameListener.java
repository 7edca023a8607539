/*
 * Checks the name typed in the name edit popup. When it is not blank, the name is sent to the view
 * model and shown on the screen at once.
 */
package com.fenmelia.school.student.ui.me.info;

import com.fenmelia.school.student.databinding.ActivityPersonInfolBinding;
import com.fenmelia.school.student.ui.pop.ModifyNamePop;
import com.fenmelia.school.student.viewmodel.request.RequestPersonInfoViewModel;

import kotlin.text.StringsKt;

public final class PersonInfoNameListener implements ModifyNamePop.OnConfirmListener {
  public final PersonInfoActivity activity;

  public PersonInfoNameListener(PersonInfoActivity personInfoActivity) {
    this.activity = personInfoActivity;
  }

  @Override
  public final void onConfirm(String name) {
    // The blank check uses the trimmed length, so input of only spaces counts as empty. For
    // example, "  Li " trims to "Li" with length 2 and is accepted.
    int length = StringsKt.trim(name).toString().length();
    PersonInfoActivity personInfoActivity = this.activity;
    if (length > 0) {
      int defaultSex = PersonInfoActivity.DEFAULT_SEX;
      personInfoActivity.getPersonInfoViewModel().updateName(StringsKt.trim(name).toString());
      // The screen's stored name and its label change right away, before any reply to the request
      // arrives.
      personInfoActivity.userName = StringsKt.trim(name).toString();
      ((ActivityPersonInfolBinding) personInfoActivity.getMDatabind()).tvName.setText(personInfoActivity.userName);
    } else {
      // An empty name only shows a toast, and no request is made.
      u1.ContextExt.toast(personInfoActivity, "姓名不能为空");
    }
  }
}
