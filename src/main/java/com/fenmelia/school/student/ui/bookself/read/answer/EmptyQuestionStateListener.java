/*
 * Supplies an empty implementation of the question-state listener interface, adding no behavior of
 * its own.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import com.fenmelia.school.student.ui.bookself.read.answer.fragment.BaseQuestionFragment;

public final class EmptyQuestionStateListener implements BaseQuestionFragment.OnQuestionStateListener {
}
