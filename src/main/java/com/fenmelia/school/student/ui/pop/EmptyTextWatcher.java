/*
 * A TextWatcher whose three callbacks do nothing, for places that need a watcher but no reaction
 * to text edits.
 */
package com.fenmelia.school.student.ui.pop;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmptyTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
