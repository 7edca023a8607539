/*
 * Takes the two strings (value, style) chosen in a note editor and saves the note they describe.
 * Both branches merge them with the paragraph, comment, type, mark and chapter fields of the
 * captured NoteJsonBean into one JSON string and send it to a RequestBookReadViewModel edit call.
 * Kind 0 works on ReadBookDetailActivity, storing the string in noteJson before calling editNote.
 * Any other kind works on a NotesPop and calls editPopNote with that popup's view model.
 */
package com.fenmelia.school.student.ui.bookself.read;

import com.fenmelia.school.student.data.model.bean.NoteJsonBean;
import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse;
import com.fenmelia.school.student.ui.pop.NotesPop;
import com.fenmelia.school.student.viewmodel.request.RequestBookReadViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class NoteSaveCallback implements Function2 {
    public final int kind;
    /**
     * Either a ReadBookDetailActivity (kind 0) or a NotesPop (other kinds); invoke casts it to
     * match.
     */
    public final Object target;
    public final ReviewCommentResponse review;
    public final NoteJsonBean note;

    public NoteSaveCallback(Object obj, ReviewCommentResponse reviewCommentResponse, NoteJsonBean noteJsonBean, int i) {
        this.kind = i;
        this.target = obj;
        this.review = reviewCommentResponse;
        this.note = noteJsonBean;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String id;
        switch (this.kind) {
            case 0:
                ReadBookDetailActivity readBookDetailActivity = (ReadBookDetailActivity) this.target;
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = readBookDetailActivity.chapterId;
                if (str3 != null) {
                    Integer chapterNumber = StringsKt.toIntOrNull(str3);
                    if (chapterNumber != null) {
                        chapterNumber.intValue();
                    }
                }
                // If building the JSON fails, str keeps the raw value argument, so noteJson may
                // hold plain text rather than JSON.
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("paragraphId", this.note.getParagraphId());
                    jSONObject.put("paragraphText", this.note.getParagraphText());
                    jSONObject.put("comment", this.note.getComment());
                    jSONObject.put("type", this.note.getType());
                    jSONObject.put("markId", this.note.getMarkId());
                    jSONObject.put("style", str2);
                    jSONObject.put("chapterId", this.note.getChapterId());
                    jSONObject.put("value", str);
                    str = jSONObject.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                readBookDetailActivity.noteJson = str;
                RequestBookReadViewModel requestBookReadViewModel = readBookDetailActivity.getBookReadViewModel();
                // A missing review or review id sends an empty id to editNote.
                if (this.review == null || (id = this.review.getId()) == null) {
                    id = "";
                }
                RequestBookReadViewModel.editNote(requestBookReadViewModel, id, this.note.getChapterId(), readBookDetailActivity.noteJson, 3, true);
                return kotlin.Unit.INSTANCE;
            default:
                NotesPop notesPop = (NotesPop) this.target;
                String str4 = (String) obj;
                String str5 = (String) obj2;
                // Emptiness is tested on the raw value before str4 is overwritten with the JSON
                // text, which is never empty.
                int i3 = str4.length() == 0 ? 1 : 0;
                try {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("paragraphId", this.note.getParagraphId());
                    jSONObject2.put("paragraphText", this.note.getParagraphText());
                    jSONObject2.put("comment", this.note.getComment());
                    jSONObject2.put("type", this.note.getType());
                    jSONObject2.put("markId", this.note.getMarkId());
                    jSONObject2.put("style", str5);
                    jSONObject2.put("value", str4);
                    jSONObject2.put("chapterId", this.note.getChapterId());
                    str4 = jSONObject2.toString();
                } catch (Exception unused) {
                }
                // Example: value "" gives type 2, and value "abc" gives type 3.
                int i4 = i3 != 0 ? 2 : 3;
                // Unlike kind 0, this branch calls review.getId() directly, so review must be
                // non-null here or a NullPointerException is thrown.
                RequestBookReadViewModel.editPopNote(notesPop.requestBookReadViewModel, this.review.getId(), this.note.getChapterId(), str4, i4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
