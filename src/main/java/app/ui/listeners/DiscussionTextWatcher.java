/*
 * Forwards each finished edit of a discussion answer to the holder's answerChangeListener as a
 * (question id, text) pair; only afterTextChanged does work, and the other two TextWatcher hooks
 * are empty.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.ui.adapter.DiscussionViewHolder;

import kotlin.jvm.functions.Function2;

public final class DiscussionTextWatcher implements TextWatcher {
    public final QuestionResponse question;
    public final DiscussionViewHolder holder;

    public DiscussionTextWatcher(DiscussionViewHolder discussionViewHolder, QuestionResponse questionResponse) {
        this.holder = discussionViewHolder;
        this.question = questionResponse;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The empty string serves as the text for a null Editable and, reused below, as the id for
        // a question whose id is null.
        String fallback = "";
        String text = editable != null ? editable.toString() : fallback;
        DiscussionViewHolder discussionViewHolder = this.holder;
        // The listener is read from the holder on every edit, so one set after this watcher was
        // attached is still used; a null listener drops the edit.
        Function2 listener = discussionViewHolder.answerChangeListener;
        if (listener != null) {
            String id = this.question.getId();
            if (id != null) {
                fallback = id;
            }
            listener.invoke(fallback, text);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
