/*
 * Forwards every edit of one fill-in-the-blank field to the adapter's answer listener, passing
 * that field's position and its full current text rather than a change delta.
 */
package com.fenmelia.school.student.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function2;

public final class FillBlankTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text;
        // A null Editable is sent as an empty string, so the listener never receives null text.
        if (s == null || (text = s.toString()) == null) {
            text = "";
        }
        // The listener is read on each edit, so one set after the watcher was attached still
        // applies; with none set, the edit is dropped.
        Function2 listener = this.adapter.answerChangeListener;
        if (listener != null) {
            listener.invoke(position, text);
        }
    }

    public FillBlankTextWatcher(FillBlankAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final FillBlankAdapter adapter;
    public final int position;
}
