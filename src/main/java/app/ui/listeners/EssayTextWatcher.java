/*
 * Tracks an essay answer as it is typed: on each change it stores the text in the holder, reports
 * it with the question id to the holder's listener, and refreshes the word count.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.ui.adapter.EssayViewHolder;

import kotlin.jvm.functions.Function2;

public final class EssayTextWatcher implements TextWatcher {
    /**
     * Fixed at construction; when true, onTextChanged does nothing, so text changed while it is
     * true is neither stored, reported nor counted.
     */
    public final boolean isCurrentlyEditing;
    public final EssayViewHolder holder;
    public final QuestionResponse question;

    public EssayTextWatcher(boolean isCurrentlyEditing, EssayViewHolder essayViewHolder, QuestionResponse questionResponse) {
        this.isCurrentlyEditing = isCurrentlyEditing;
        this.holder = essayViewHolder;
        this.question = questionResponse;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!this.isCurrentlyEditing) {
            this.holder.lastContent = String.valueOf(s);
            Function2 listener = this.holder.answerChangeListener;
            if (listener != null) {
                String id = this.question.getId();
                if (id == null) {
                    id = "";
                }
                listener.invoke(id, this.holder.lastContent);
            }
            // The value passed is the character length of the text, e.g. 5 for "hello", and the
            // update runs even when no listener is set.
            this.holder.updateWordCount(this.holder.lastContent.length());
        }
    }
}
