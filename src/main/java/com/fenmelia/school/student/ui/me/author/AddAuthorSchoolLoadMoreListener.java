/*
 * Requests the next batch of schools for the selection popup, using the trimmed text of the
 * popup's et_search box as the keyword.
 */
package com.fenmelia.school.student.ui.me.author;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.pop.SchoolSelectPop;

import kotlin.text.StringsKt;

public final class AddAuthorSchoolLoadMoreListener implements SchoolSelectPop.OnLoadMoreListener {
    public final AddAuthorActivity activity;

    public AddAuthorSchoolLoadMoreListener(AddAuthorActivity activity) {
        this.activity = activity;
    }

    @Override // com.fenmelia.school.student.ui.pop.SchoolSelectPop.OnLoadMoreListener
    public final void onLoadMore() {
        String keyword;
        EditText editText;
        Editable text;
        AddAuthorActivity addAuthorActivity = this.activity;
        View view = addAuthorActivity.schoolSelectPop;
        // Any missing link falls back to an empty keyword instead of failing: no popup, no
        // et_search view or no text.
        if (view == null || (editText = (EditText) view.findViewById(R.id.et_search)) == null || (text = editText.getText()) == null || (keyword = StringsKt.trim(text.toString()).toString()) == null) {
            keyword = "";
        }
        // Differs from the refresh listener only in the first argument (false here, true there)
        // and the third (10 here, 20 there).
        addAuthorActivity.getAuthorViewModel().loadSchoolPageList(false, false, 10, keyword);
    }
}
