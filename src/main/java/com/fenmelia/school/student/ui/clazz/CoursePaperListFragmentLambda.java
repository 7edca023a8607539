/*
 * One class stands in for several no-argument callbacks of CoursePaperListFragment, and the kind
 * chosen at construction picks what it does. Kind 0 builds the list adapter and wires each row tap
 * to a kind 6 CoursePaperListFragmentCallback. Every other kind reloads the list from its first
 * page.
 */
package com.fenmelia.school.student.ui.clazz;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CoursePaperListFragmentLambda implements Function0 {
    public final int kind;
    public final CoursePaperListFragment fragment;

    public CoursePaperListFragmentLambda(CoursePaperListFragment coursePaperListFragment, int i) {
        this.kind = i;
        this.fragment = coursePaperListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CoursePaperListFragment coursePaperListFragment = this.fragment;
        switch (i) {
            case 0:
                CoursePaperListFragment.Companion companion = CoursePaperListFragment.Companion;
                // Each row tap goes to callback kind 6, which checks the start time and requests
                // the paper detail.
                return new CoursePaperListAdapter(new CoursePaperListFragmentCallback(coursePaperListFragment, 6));
            case 1:
                CoursePaperListFragment.Companion companion2 = CoursePaperListFragment.Companion;
                // Passing true asks for the list from the start rather than the next page; the
                // default branch does the same.
                coursePaperListFragment.requestPaperList(true);
                return unit;
            default:
                CoursePaperListFragment.Companion companion3 = CoursePaperListFragment.Companion;
                coursePaperListFragment.requestPaperList(true);
                return unit;
        }
    }
}
