package com.fenmelia.school.student.ui.clazz;

import kotlin.jvm.functions.Function0;

import r1.f_2;

/**
 * Zero-argument callback whose kind picks the action: 0 builds the adapter, any other value asks
 * for a refreshed paper list.
 */
public final class CoursePaperListFragmentLambda implements Function0 {
    public final int kind;
    public final CoursePaperListFragment fragment;

    public CoursePaperListFragmentLambda(CoursePaperListFragment coursePaperListFragment, int i) {
        this.kind = i;
        this.fragment = coursePaperListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        f_2 unit = f_2.a;
        int i = this.kind;
        CoursePaperListFragment coursePaperListFragment = this.fragment;
        switch (i) {
            case 0:
                CoursePaperListFragmentCompanion companion = CoursePaperListFragment.Companion;
                // Item clicks go to callback kind 6, which checks the start time and loads that
                // paper.
                return new CoursePaperListAdapter(new CoursePaperListFragmentCallback(coursePaperListFragment, 6));
            case 1:
                CoursePaperListFragmentCompanion companion2 = CoursePaperListFragment.Companion;
                coursePaperListFragment.requestPaperList(true);
                return unit;
            default:
                CoursePaperListFragmentCompanion companion3 = CoursePaperListFragment.Companion;
                coursePaperListFragment.requestPaperList(true);
                return unit;
        }
    }
}
