/*
 * Requests the school list again when the selection popup refreshes, using the trimmed text of its
 * et_search box as the keyword.
 */
package com.fenmelia.school.student.ui.me.author;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.pop.SchoolSelectPop;

import kotlin.text.StringsKt;

public final class AddAuthorSchoolRefreshListener implements SchoolSelectPop.OnRefreshListener {
    public final AddAuthorActivity activity;

    public AddAuthorSchoolRefreshListener(AddAuthorActivity activity) {
        this.activity = activity;
    }

    @Override // com.fenmelia.school.student.ui.pop.SchoolSelectPop.OnRefreshListener
    public final void onRefresh() {
        String keyword;
        EditText editText;
        Editable text;
        AddAuthorActivity addAuthorActivity = this.activity;
        View view = addAuthorActivity.schoolSelectPop;
        // Any missing link falls back to an empty keyword instead of failing: no popup, no search
        // view or no text.
        if (view == null || (editText = (EditText) view.findViewById(R.id.et_search)) == null || (text = editText.getText()) == null || (keyword = StringsKt.trim(text.toString()).toString()) == null) {
            keyword = "";
        }
        // Uses true as the first argument and 20 as the third; the load-more listener passes false
        // and 10 with a keyword found the same way.
        addAuthorActivity.getAuthorViewModel().loadSchoolPageList(true, false, 20, keyword);
    }
}
