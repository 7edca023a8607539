/*
 * A Kotlin one-argument callback for the author center screen, with its behavior chosen by caseId.
 * Case 0 receives a Result2 and passes it to parseState, with a case-3 handler as the success
 * callback. Cases 1 and 2 are toolbar actions: case 1 closes the screen and case 2 opens the
 * add-author screen. Any other caseId takes the parsed StudentApplyResponse, stores it on the
 * activity and fills the school, student number and status views. Each case returns Unit.
 */
package com.fenmelia.school.student.ui.me;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.StudentApplyResponse;
import com.fenmelia.school.student.databinding.ActivityAuthorCenterlBinding;
import com.fenmelia.school.student.ui.me.author.AddAuthorActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;
import app.result.Result2;

public final class AuthorCenterHandler implements Function1 {
    public final int caseId;
    public final AuthorCenterActivity activity;

    public AuthorCenterHandler(AuthorCenterActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AuthorCenterActivity authorCenterActivity = this.activity;
        switch (this.caseId) {
            case 0:
                Result2 result = (Result2) obj;
                int i = AuthorCenterActivity.DEFAULT_INDEX;
                // Success data is routed to this same class with caseId 3, which hits the default
                // branch. Errors are not handled here, because null is passed.
                BaseViewModelExtKt.parseState(authorCenterActivity, result, new AuthorCenterHandler(authorCenterActivity, 3), null);
                return unit;
            case 1:
                Toolbar toolbar = (Toolbar) obj;
                int i2 = AuthorCenterActivity.DEFAULT_INDEX;
                authorCenterActivity.finish();
                return unit;
            case 2:
                Toolbar toolbar2 = (Toolbar) obj;
                int i3 = AuthorCenterActivity.DEFAULT_INDEX;
                Pair[] pairs = new Pair[0];
                // The empty Pair array means the intent carries no extras.
                Intent intent = new Intent(authorCenterActivity, AddAuthorActivity.class);
                u1.ContextExt.putExtras(intent, Arrays.copyOf(pairs, 0));
                authorCenterActivity.startActivity(intent);
                return unit;
            default:
                StudentApplyResponse studentApplyResponse = (StudentApplyResponse) obj;
                int i4 = AuthorCenterActivity.DEFAULT_INDEX;
                ((ActivityAuthorCenterlBinding) authorCenterActivity.getMDatabind()).swipeRefresh.setRefreshing(false);
                // The refresh spinner is stopped before this check, so a null response still ends
                // pull-to-refresh while leaving the old values shown.
                if (studentApplyResponse != null) {
                    // The status icon comes from auditState: 1 picks the success icon, 2 picks the
                    // failed icon, and any other value, for example 0, picks the in-progress icon.
                    authorCenterActivity.applyResponse = studentApplyResponse;
                    ((ActivityAuthorCenterlBinding) authorCenterActivity.getMDatabind()).tvSchoolName.setText(studentApplyResponse.getSchoolName());
                    ((ActivityAuthorCenterlBinding) authorCenterActivity.getMDatabind()).tvNo.setText(studentApplyResponse.getStudentNo());
                    ((ActivityAuthorCenterlBinding) authorCenterActivity.getMDatabind()).ivStatus.setImageResource(studentApplyResponse.getAuditState() == 1 ? R.mipmap.ic_author_success : studentApplyResponse.getAuditState() == 2 ? R.mipmap.ic_author_failed : R.mipmap.ic_authoring);
                }
                return unit;
        }
    }
}
