/*
 * Receives the school chosen in the selection popup and stores it as the activity's
 * selectedSchool. It then shows the school's name in the school field and sets that text to the
 * color_333333 colour.
 */
package com.fenmelia.school.student.ui.me.author;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.SchoolResponse;
import com.fenmelia.school.student.databinding.ActivityAddAuthorBinding;
import com.fenmelia.school.student.ui.pop.SchoolSelectPop;

public final class AddAuthorSchoolConfirmListener implements SchoolSelectPop.OnConfirmListener {
    public final AddAuthorActivity activity;

    public AddAuthorSchoolConfirmListener(AddAuthorActivity activity) {
        this.activity = activity;
    }

    @Override // com.fenmelia.school.student.ui.pop.SchoolSelectPop.OnConfirmListener
    public final void onConfirm(SchoolResponse schoolResponse) {
        AddAuthorActivity addAuthorActivity = this.activity;
        // selectedSchool is read again when the submit result is TRUE, where its id is written to
        // MMKV as org_id; without this assignment no id would be saved.
        addAuthorActivity.selectedSchool = schoolResponse;
        ((ActivityAddAuthorBinding) addAuthorActivity.getMDatabind()).tvSchoolName.setText(schoolResponse.getName());
        ((ActivityAddAuthorBinding) addAuthorActivity.getMDatabind()).tvSchoolName.setTextColor(addAuthorActivity.getColor(R.color.color_333333));
    }
}
