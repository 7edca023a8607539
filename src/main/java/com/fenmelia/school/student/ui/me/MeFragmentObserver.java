/*
 * A LiveData observer whose target is picked by caseId. Case 0 treats the owner as MeFragment and
 * passes user-info results to parseState, with MeFragmentHandler cases 11 and 12 as the success
 * and error callbacks. Any other caseId treats the owner as StudyReportPop and hands it the result
 * through bindStudyReport. The owner must match the caseId, or the cast throws.
 */
package com.fenmelia.school.student.ui.me;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.fenmelia.school.student.ui.pop.StudyReportPop;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

import app.result.Result2;

public final class MeFragmentObserver implements Observer {
    public final int caseId;
    public final LifecycleOwner owner;

    public MeFragmentObserver(LifecycleOwner owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                // The LifecycleOwner is cast to the fragment here, so this caseId must only be
                // used with a MeFragment owner.
                MeFragment meFragment = (MeFragment) this.owner;
                Result2 result = (Result2) obj;
                int i = MeFragment.INITIAL_STATE;
                BaseViewModelExtKt.parseState(meFragment, result, new MeFragmentHandler(meFragment, 11), new MeFragmentHandler(meFragment, 12));
                return;
            default:
                StudyReportPop.bindStudyReport((StudyReportPop) this.owner, (Result2) obj);
                return;
        }
    }
}
