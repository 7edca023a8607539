/*
 * Handles the gender chosen in the gender popup. A changed value is sent to the view model, stored
 * on the screen and shown as text.
 */
package com.fenmelia.school.student.ui.me.info;

import com.fenmelia.school.student.databinding.ActivityPersonInfolBinding;
import com.fenmelia.school.student.ui.pop.ModifySexPop;
import com.fenmelia.school.student.viewmodel.request.RequestPersonInfoViewModel;

public final class PersonInfoSexListener implements ModifySexPop.OnConfirmListener {
  public final PersonInfoActivity activity;

  public PersonInfoSexListener(PersonInfoActivity personInfoActivity) {
    this.activity = personInfoActivity;
  }

  @Override
  public final void onConfirm(int sex) {
    PersonInfoActivity personInfoActivity = this.activity;
    Integer num = personInfoActivity.sex;
    // A null current value always counts as a change, and choosing the same value again sends
    // nothing.
    if (num == null || sex != num.intValue()) {
      personInfoActivity.getPersonInfoViewModel().editGender(sex);
      personInfoActivity.sex = Integer.valueOf(sex);
      // 1 shows the male label and 2 the female label. Any other value shows the unknown label.
      String str = sex != 1 ? sex != 2 ? "未知" : "女" : "男";
      ((ActivityPersonInfolBinding) personInfoActivity.getMDatabind()).tvSex.setText(str);
    }
  }
}
