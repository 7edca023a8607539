package com.fenmelia.school.student.ui.me.author;

import com.fenmelia.school.student.ui.pop.SchoolSelectPop;

/**
 * Clears the activity's schoolSelectPop reference when the popup closes. The refresh, load-more
 * and result handlers all null-check that field and skip popup updates once it is cleared.
 */
public final class AddAuthorSchoolDismissListener implements SchoolSelectPop.OnDismissListener {
    public final AddAuthorActivity activity;

    public AddAuthorSchoolDismissListener(AddAuthorActivity activity) {
        this.activity = activity;
    }

    @Override // com.fenmelia.school.student.ui.pop.SchoolSelectPop.OnDismissListener
    public final void onDismiss() {
        this.activity.schoolSelectPop = null;
    }
}
