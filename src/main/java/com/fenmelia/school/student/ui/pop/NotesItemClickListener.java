/*
 * Connects the notes list's item actions to the notes pop. A tap on a note's content is forwarded
 * to the pop's own item listener. A delete tap opens a confirmation pop whose confirm step goes to
 * NotesConfirmListener with the pop and the note. An edit tap parses the note's JSON content into
 * a NoteJsonBean and opens an EditNoteDialog whose save goes through NoteSaveCallback. The context
 * given at construction is used only for the delete confirmation, while the edit dialog uses the
 * pop's context.
 */
package com.fenmelia.school.student.ui.pop;

import android.content.Context;

import com.fenmelia.school.student.app.network.AdapterFactory;
import com.fenmelia.school.student.data.model.bean.NoteJsonBean;
import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse;
import com.fenmelia.school.student.ui.adapter.NotesAdapter;
import com.fenmelia.school.student.ui.bookself.read.NoteSaveCallback;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class NotesItemClickListener implements NotesAdapter.OnItemClickListener {
    public final NotesPop pop;
    public final Context context;

    public NotesItemClickListener(NotesPop notesPop, Context context) {
        this.pop = notesPop;
        this.context = context;
    }

    @Override
    public void onNoteClick(String id, String keyword) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        // If the pop has no item listener, content taps are ignored.
        NotesPop.OnItemClickListener onItemClickListener = this.pop.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onContentClick(id, keyword);
        }
    }

    @Override
    public void onDeleteClick(ReviewCommentResponse note) {
        Intrinsics.checkNotNullParameter(note, "note");
        // The popup closes on back press, on outside touch and automatically. It shows a shadow
        // but no blur, keeps the status and navigation bars, moves up with the keyboard, and is
        // destroyed on dismiss.
        com.lxj.xpopup.core.PopupInfo options = new com.lxj.xpopup.core.PopupInfo();
        Boolean bool = Boolean.TRUE;
        options.dismissOnBackPressed = bool;
        options.dismissOnTouchOutside = bool;
        options.autoDismiss = bool;
        options.hasShadowBg = bool;
        Boolean bool2 = Boolean.FALSE;
        options.hasBlurBg = bool2;
        options.atView = null;
        options.popupAnimation = null;
        options.customAnimator = null;
        options.autoOpenSoftInput = bool2;
        options.destroyOnDismiss = bool;
        options.popupPosition = null;
        options.hasStatusBarShadow = bool2;
        options.hasStatusBar = bool;
        options.hasNavigationBar = bool;
        options.navigationBarColor = 0;
        options.moveUpToKeyboard = bool;
        options.viewMode = false;
        options.isLightNavigationBar = false;
        options.isClickThrough = bool2;
        // Deleting is handed to NotesConfirmListener.
        WaringTipPop waringTipPop = new WaringTipPop(this.context, "提示", "确定要删除这条笔记/高亮吗？", 0, "确定", true);
        // The confirm listener and the popup options are both assigned before show is called.
        waringTipPop.confirmListener = new NotesConfirmListener(this.pop, note);
        waringTipPop.popupInfo = options;
        waringTipPop.show();
    }

    @Override
    public void onEditClick(ReviewCommentResponse note) {
        Intrinsics.checkNotNullParameter(note, "note");
        int index = NotesPop.DEFAULT_INDEX;
        final NotesPop notesPop = this.pop;
        notesPop.getClass();
        // Any exception while parsing or building the dialog is caught and only printed, so the
        // edit tap then shows nothing. This includes content that is not valid JSON or is null.
        try {
            String content = note.getContent();
            JSONObject jSONObject = new JSONObject(content);
            // Missing string keys fall back to empty strings and a missing comment falls back to
            // 0, so partial JSON still builds a bean; {"value":"hi"} gives an empty markId and
            // comment 0.
            String optString = jSONObject.optString("markId", "");
            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            String optString2 = jSONObject.optString("type", "");
            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
            String optString3 = jSONObject.optString("paragraphId", "");
            Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
            String optString4 = jSONObject.optString("paragraphText", "");
            Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
            String optString5 = jSONObject.optString("value", "");
            Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
            int optInt = jSONObject.optInt("comment", 0);
            String optString6 = jSONObject.optString("tag", "");
            Intrinsics.checkNotNullExpressionValue(optString6, "optString(...)");
            String optString7 = jSONObject.optString("style", "");
            Intrinsics.checkNotNullExpressionValue(optString7, "optString(...)");
            String optString8 = jSONObject.optString("noteId", "");
            Intrinsics.checkNotNullExpressionValue(optString8, "optString(...)");
            // chapterId comes from the JSON when present, otherwise from the note itself.
            NoteJsonBean noteJsonBean = new NoteJsonBean(optString, optString2, optString3, optString4, optString5, optInt, optString6, optString7, optString8, jSONObject.optInt("chapterId", note.getChapterId()));
            notesPop.getContext();
            com.lxj.xpopup.core.PopupInfo options = new com.lxj.xpopup.core.PopupInfo();
            Boolean bool = Boolean.TRUE;
            options.dismissOnBackPressed = bool;
            options.dismissOnTouchOutside = bool;
            options.autoDismiss = bool;
            options.hasShadowBg = bool;
            Boolean bool2 = Boolean.FALSE;
            options.hasBlurBg = bool2;
            options.atView = null;
            options.popupAnimation = null;
            options.customAnimator = null;
            options.autoOpenSoftInput = bool2;
            options.popupPosition = null;
            options.hasStatusBarShadow = bool2;
            options.hasStatusBar = bool;
            options.hasNavigationBar = bool;
            options.navigationBarColor = 0;
            options.moveUpToKeyboard = bool;
            options.viewMode = false;
            options.isLightNavigationBar = false;
            options.isClickThrough = bool2;
            // Unlike the delete confirmation, this dialog is not destroyed on dismiss.
            options.destroyOnDismiss = bool2;
            Context context = notesPop.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            String paragraphText = noteJsonBean.getParagraphText();
            String value = noteJsonBean.getValue();
            String style = noteJsonBean.getStyle();
            // The flag is true only when the parsed value is non-empty, so a missing value gives
            // false.
            boolean z = noteJsonBean.getValue().length() > 0;
            // The save callback receives the pop, the original note and the parsed bean, so a save
            // can refer to both the stored note and the edited fields.
            NoteSaveCallback noteSaveCallback = new NoteSaveCallback(notesPop, note, noteJsonBean, 1);
            AdapterFactory adapterFactory = new AdapterFactory(16);
            EditNoteDialog editNoteDialog = new EditNoteDialog(context, paragraphText, value, style, z, noteSaveCallback, adapterFactory);
            editNoteDialog.popupInfo = options;
            editNoteDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
