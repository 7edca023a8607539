package com.fenmelia.school.student.ui.bookself.read.answer

import android.text.Editable
import android.text.TextWatcher

/** Keeps the essay screen's answer and its word count in step with the input box. */
class EssayTextWatcher(private val activity: EssayQuestionActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable stores an empty answer. The answer is stored before updateWordCount
        // runs.
        activity.userAnswer = s?.toString() ?: ""
        activity.updateWordCount()
    }
}
