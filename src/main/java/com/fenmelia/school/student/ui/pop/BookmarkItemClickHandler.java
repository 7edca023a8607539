/*
 * Handles the three actions on a bookmark list row and routes each one through the owning
 * bookmarks popup. A content click passes the row's id and keyword straight to the popup's item
 * listener. onEditClick opens a warning popup, and its confirmation reports the note for deletion
 * through BookmarkDeleteConfirmListener. onDeleteClick parses the note's JSON content into a
 * NoteJsonBean and opens an EditBookmarkDialog on it, with a NoteSaveCallback that holds the
 * popup, the original note and the parsed bean. Each popup gets a newly built PopupInfo before
 * show() is called.
 */
package com.fenmelia.school.student.ui.pop;

import android.content.Context;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.app.network.AdapterFactory;
import com.fenmelia.school.student.data.model.bean.NoteJsonBean;
import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse;
import com.fenmelia.school.student.ui.adapter.BookmarksAdapter;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkItemClickHandler implements BookmarksAdapter.OnItemClickListener {
    /**
     * Used only to build the warning popup in onEditClick. The edit dialog takes the bookmarks
     * popup's own context instead.
     */
    public final Context context;
    public final BookmarksPop bookmarksPop;

    public BookmarkItemClickHandler(Context context, BookmarksPop bookmarksPop) {
        this.bookmarksPop = bookmarksPop;
        this.context = context;
    }

    @Override
    public final void onContentClick(String id, String keyword) {
        // A null id or keyword throws a NullPointerException here, before anything is forwarded.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        // The listener is read at click time, and a missing listener means the click is ignored.
        BookmarksPop.OnItemClickListener onItemClickListener = this.bookmarksPop.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onBookmarkSelected(id, keyword);
        }
    }

    @Override
    public final void onEditClick(ReviewCommentResponse note) {
        // Any Throwable from building or showing the popup is rethrown unchanged through rethrow,
        // so checked exceptions also reach the caller as they are.
        try {
            Intrinsics.checkNotNullParameter(note, "note");
            // Dismisses on back press or on a touch outside, dims the screen with a shadow and no
            // blur, and keeps the status and navigation bars.
            com.lxj.xpopup.core.PopupInfo popupOptions = new com.lxj.xpopup.core.PopupInfo();
            Boolean bool = Boolean.TRUE;
            popupOptions.dismissOnBackPressed = bool;
            popupOptions.dismissOnTouchOutside = bool;
            popupOptions.autoDismiss = bool;
            popupOptions.hasShadowBg = bool;
            Boolean bool2 = Boolean.FALSE;
            popupOptions.hasBlurBg = bool2;
            popupOptions.atView = null;
            popupOptions.popupAnimation = null;
            popupOptions.customAnimator = null;
            popupOptions.autoOpenSoftInput = bool2;
            // The warning popup is destroyed when it is dismissed, so every edit click builds a
            // new one.
            popupOptions.destroyOnDismiss = bool;
            popupOptions.popupPosition = null;
            popupOptions.hasStatusBarShadow = bool2;
            popupOptions.hasStatusBar = bool;
            popupOptions.hasNavigationBar = bool;
            popupOptions.navigationBarColor = 0;
            popupOptions.moveUpToKeyboard = bool;
            popupOptions.viewMode = false;
            popupOptions.isLightNavigationBar = false;
            popupOptions.isClickThrough = bool2;
            // Title, a message asking the user to confirm deleting this bookmark, a red warning
            // icon and the confirm button label.
            WaringTipPop waringTipPop = new WaringTipPop(this.context, "提示", "删除后无法恢复\n是否确认删除此条书签？", R.mipmap.ic_red_waring, "确定", true);
            // The listener and options must be in place before show() shows the popup.
            waringTipPop.confirmListener = new BookmarkDeleteConfirmListener(this.bookmarksPop, note);
            waringTipPop.popupInfo = popupOptions;
            waringTipPop.show();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onDeleteClick(ReviewCommentResponse note) {
        Intrinsics.checkNotNullParameter(note, "note");
        int i = BookmarksPop.UNSET_VALUE;
        this.bookmarksPop.getClass();
        try {
            // A content string that is not a JSON object throws here. The catch below only prints
            // the error, so no dialog opens and the user sees nothing.
            JSONObject jSONObject = new JSONObject(note.getContent());
            // Missing keys never fail: strings default to "", comment defaults to 0, and chapterId
            // falls back to the note's own chapter id. For example, content
            // {"markId":"m1","value":"x"} gives type "", paragraphText "", comment 0 and the
            // note's chapter id.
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
            NoteJsonBean noteJsonBean = new NoteJsonBean(optString, optString2, optString3, optString4, optString5, optInt, optString6, optString7, optString8, jSONObject.optInt("chapterId", note.getChapterId()));
            this.bookmarksPop.getContext();
            com.lxj.xpopup.core.PopupInfo popupOptions = new com.lxj.xpopup.core.PopupInfo();
            Boolean bool = Boolean.TRUE;
            popupOptions.dismissOnBackPressed = bool;
            popupOptions.dismissOnTouchOutside = bool;
            popupOptions.autoDismiss = bool;
            popupOptions.hasShadowBg = bool;
            Boolean bool2 = Boolean.FALSE;
            popupOptions.hasBlurBg = bool2;
            popupOptions.atView = null;
            popupOptions.popupAnimation = null;
            popupOptions.customAnimator = null;
            popupOptions.autoOpenSoftInput = bool2;
            popupOptions.popupPosition = null;
            popupOptions.hasStatusBarShadow = bool2;
            popupOptions.hasStatusBar = bool;
            popupOptions.hasNavigationBar = bool;
            popupOptions.navigationBarColor = 0;
            popupOptions.moveUpToKeyboard = bool;
            popupOptions.viewMode = false;
            popupOptions.isLightNavigationBar = false;
            popupOptions.isClickThrough = bool2;
            // Unlike the warning popup, this dialog is not set to be destroyed on dismiss.
            popupOptions.destroyOnDismiss = bool2;
            Context context2 = this.bookmarksPop.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            String paragraphText = noteJsonBean.getParagraphText();
            String value = noteJsonBean.getValue();
            NoteSaveCallback noteSaveCallback = new NoteSaveCallback(this.bookmarksPop, note, noteJsonBean);
            AdapterFactory adapterFactory = new AdapterFactory(15);
            // The dialog opens pre-filled with the parsed paragraph text and value. Saving goes
            // through the callback, which still holds the original note next to the parsed bean.
            EditBookmarkDialog editBookmarkDialog = new EditBookmarkDialog(context2, paragraphText, value, noteSaveCallback, adapterFactory);
            editBookmarkDialog.popupInfo = popupOptions;
            editBookmarkDialog.show();
        } catch (Exception e) {
            // Any failure from parsing through show() is printed and then swallowed.
            e.printStackTrace();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at runtime, so the original throwable propagates as it is.
        // The declared RuntimeException return type lets callers write "throw rethrow(th)", which
        // the compiler accepts as ending that path. The method never returns normally.
        throw (T) thrown;
    }
}
