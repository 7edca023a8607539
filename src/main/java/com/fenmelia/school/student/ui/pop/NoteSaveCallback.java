/*
 * Saves an edited note for a bookmark popup entry. Given the new content text, it copies the
 * stored note's fields into a JSON object with that text as the value. It then sends the
 * serialized object, together with the review id and the chapter id, to the popup's view model.
 * The popup's requestBookReadViewModel must be assigned before the callback runs.
 */
package com.fenmelia.school.student.ui.pop;

import com.fenmelia.school.student.data.model.bean.NoteJsonBean;
import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse;
import com.fenmelia.school.student.viewmodel.request.RequestBookReadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NoteSaveCallback implements Function1 {

    public final BookmarksPop pop;
    public final ReviewCommentResponse review;

    public final NoteJsonBean note;

    public NoteSaveCallback(BookmarksPop bookmarksPop, ReviewCommentResponse reviewCommentResponse, NoteJsonBean noteJsonBean) {
        this.pop = bookmarksPop;
        this.review = reviewCommentResponse;
        this.note = noteJsonBean;
    }

    @Override
    public final Object invoke(Object p0) {
        NoteJsonBean noteJsonBean = this.note;
        String str = (String) p0;
        int i2 = BookmarksPop.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(str, "content");
        // If building the JSON throws, str still holds the plain content, so that raw text is sent
        // instead of a JSON string.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("paragraphId", noteJsonBean.getParagraphId());
            jSONObject.put("paragraphText", noteJsonBean.getParagraphText());
            jSONObject.put("comment", noteJsonBean.getComment());
            jSONObject.put("type", noteJsonBean.getType());
            jSONObject.put("markId", noteJsonBean.getMarkId());
            jSONObject.put("style", noteJsonBean.getStyle());
            // Only the value field comes from the edit; every other field keeps the original
            // note's data.
            jSONObject.put("value", str);
            jSONObject.put("chapterId", noteJsonBean.getChapterId());
            str = jSONObject.toString();
        } catch (Exception unused) {
        }
        Intrinsics.checkNotNull(str);
        RequestBookReadViewModel requestBookReadViewModel = this.pop.requestBookReadViewModel;
        if (requestBookReadViewModel != null) {
            RequestBookReadViewModel.editPopNote(requestBookReadViewModel, this.review.getId(), noteJsonBean.getChapterId(), str, 4);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("requestBookReadViewModel");
        throw null;
    }
}
