/*
 * Reacts to the keyboard action on the search field of the search edit pop, using the field and
 * the pop given at construction.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public final class SearchEditActionListener implements TextView.OnEditorActionListener {
    public final EditText input;
    public final SearchEditPop pop;

    public SearchEditActionListener(SearchEditPop searchEditPop, EditText editText) {
        this.pop = searchEditPop;
        this.input = editText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultIndex = SearchEditPop.DEFAULT_INDEX;
        // 3 is the IME search action
        if (actionId != 3) {
            // Returning false leaves other actions to the default editor handling. Returning true
            // marks the search action as consumed.
            return false;
        }
        this.input.getText().toString().trim();
        return true;
    }
}
