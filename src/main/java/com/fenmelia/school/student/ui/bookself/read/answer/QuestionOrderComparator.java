/*
 * Sorts questions by their index in a reference list, using equals to find each one.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import com.fenmelia.school.student.data.model.bean.QuestionResponse;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionOrderComparator implements Comparator {
    public final ArrayList order;

    public QuestionOrderComparator(ArrayList order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Items absent from the list get index -1 and sort before every present one.
        return Intrinsics.compare(this.order.indexOf((QuestionResponse) first), this.order.indexOf((QuestionResponse) second));
    }
}
