/*
 * Implements one Kotlin Function1 whose behaviour is picked by a case number fixed at
 * construction, so this single class supplies the many callbacks of the reading screen,
 * ReadBookDetailActivity. The two Toolbar cases handle back navigation and the read menu. The
 * Result2 cases pass a request result to parseState together with a success callback and an error
 * callback, which are usually further instances of this class or of ReadBookDetailResultHandler
 * built with other case numbers. The remaining cases act on the unwrapped payload or the
 * AppException and write their results into the shared activity's fields, such as chapterList,
 * chapterId, noteJson, dictPop and interactResponse.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.data.model.bean.ChapterResponse;
import com.fenmelia.school.student.data.model.bean.InteractResponse;
import com.fenmelia.school.student.data.model.bean.NoteJsonBean;
import com.fenmelia.school.student.data.model.bean.PaperResponse;
import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse;
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse;
import com.fenmelia.school.student.data.model.bean.SysEnDicSearchResponse;
import com.fenmelia.school.student.databinding.ActivityReadBookDetailBinding;
import com.fenmelia.school.student.ui.bookself.read.answer.ExamQuestionActivity;
import com.fenmelia.school.student.ui.pop.BookmarksPop;
import com.fenmelia.school.student.ui.pop.DictPop;
import com.fenmelia.school.student.ui.pop.EditNoteDialog;
import com.fenmelia.school.student.ui.pop.NotesPop;
import com.fenmelia.school.student.ui.pop.ReadMenuPop;
import com.fenmelia.school.student.viewmodel.request.RequestBookReadViewModel;

import java.util.ArrayList;
import java.util.Base64;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import me.hgj.jetpackmvvm.network.AppException;

import org.json.JSONObject;

import com.lxj.xpopup.core.PopupInfo;
import kotlin.Unit;
import app.result.Result2;
import toolbar.ResultMapper;

/**
 * Each instance handles exactly one case. New instances are created for every registration,
 * including inside the parseState cases below, which chain one case to the next.
 */
public final class ReadBookDetailCallback implements Function1 {
    /**
     * Selects the switch branch. Values 0 to 28 have their own branches, and any other value falls
     * to the default branch; case 8 builds an instance with 29, which lands there.
     */
    public final int caseId;
    /**
     * The screen that every case reads and writes. No case keeps state of its own, so all results
     * end up in this activity's fields.
     */
    public final ReadBookDetailActivity activity;

    public ReadBookDetailCallback(ReadBookDetailActivity readBookDetailActivity, int i) {
        this.caseId = i;
        this.activity = readBookDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        // The whole switch is wrapped because cases 18 and 21 construct JSONObject, which declares
        // the checked JSONException, while Function1.invoke declares nothing.
        try {
            switch (this.caseId) {
                // Toolbar back action: the web view's history is walked back first, and the
                // activity finishes only when there is no page to go back to. If agentWeb is still
                // null, neither happens.
                case 0:
                    Toolbar toolbar = (Toolbar) obj;
                    int i = ReadBookDetailActivity.DEFAULT_VALUE;
                    AgentWeb agentWeb2 = this.activity.agentWeb;
                    if (agentWeb2 != null) {
                        if (agentWeb2.getWebCreator().getWebView().canGoBack()) {
                            agentWeb2.getWebCreator().getWebView().goBack();
                        } else {
                            this.activity.finish();
                        }
                    }
                    return Unit.INSTANCE;
                // Toolbar action that opens the read menu anchored to the toolbar view tagged
                // "right_icon". If no view carries that tag, no menu is shown.
                case 1:
                    Toolbar toolbar2 = (Toolbar) obj;
                    int i2 = ReadBookDetailActivity.DEFAULT_VALUE;
                    View findViewWithTag = ((ActivityReadBookDetailBinding) this.activity.getBinding()).includeToolbar.toolbar.findViewWithTag("right_icon");
                    if (findViewWithTag != null) {
                        PopupInfo popupOptions = new PopupInfo();
                        Boolean bool = Boolean.TRUE;
                        popupOptions.dismissOnBackPressed = bool;
                        popupOptions.dismissOnTouchOutside = bool;
                        popupOptions.autoDismiss = bool;
                        popupOptions.hasShadowBg = bool;
                        Boolean bool2 = Boolean.FALSE;
                        popupOptions.hasBlurBg = bool2;
                        popupOptions.popupAnimation = null;
                        popupOptions.customAnimator = null;
                        popupOptions.autoOpenSoftInput = bool2;
                        popupOptions.moveUpToKeyboard = bool;
                        popupOptions.popupCallback = null;
                        popupOptions.hasStatusBarShadow = bool2;
                        popupOptions.hasStatusBar = bool;
                        popupOptions.hasNavigationBar = bool;
                        popupOptions.offsetX = 0;
                        popupOptions.enableDrag = bool;
                        popupOptions.destroyOnDismiss = false;
                        popupOptions.threeDrag = false;
                        popupOptions.viewMode = bool2;
                        // Anchoring to the icon places the menu next to it, not in the centre of
                        // the screen.
                        popupOptions.atView = findViewWithTag;
                        ReadBookDetailActivity readBookDetailActivity = this.activity;
                        // The second argument tells the menu whether the activity currently holds
                        // a bookComment, and the third passes the activity's freeRead flag
                        // unchanged.
                        ReadMenuPop readMenuPop = new ReadMenuPop(readBookDetailActivity, readBookDetailActivity.bookComment != null, readBookDetailActivity.freeRead);
                        ReadBookDetailActivity readBookDetailActivity2 = this.activity;
                        // Menu item clicks are dispatched to a ReadMenuClickListener bound to the
                        // same activity.
                        readMenuPop.menuListener = new ReadMenuClickListener(readBookDetailActivity2);
                        readMenuPop.popupInfo = popupOptions;
                        readMenuPop.show();
                    }
                    return Unit.INSTANCE;
                // Cases 2 to 15 are a routing table: each unwraps a Result2 through parseState and
                // pairs a success callback with an error callback. Here, success goes to
                // ReadBookDetailResultHandler case 7 and errors go to ResultMapper case 4.
                case 2:
                    Result2 result2 = (Result2) obj;
                    int i3 = ReadBookDetailActivity.DEFAULT_VALUE;
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, result2, new ReadBookDetailResultHandler(this.activity, 7), new ResultMapper(4));
                    return Unit.INSTANCE;
                // Result of submitting a note. A positive value is taken as the server id of the
                // new note, while zero or a negative value counts as failure.
                case 3:
                    int intValue = ((Integer) obj).intValue();
                    int i4 = ReadBookDetailActivity.DEFAULT_VALUE;
                    if (intValue > 0) {
                        ReadBookDetailActivity readBookDetailActivity3 = this.activity;
                        // The id is written into the page's markup for the pending note. For
                        // example, a result of 57 calls updateContentBody2("57", noteJson).
                        readBookDetailActivity3.updateContentBody2(String.valueOf(intValue), readBookDetailActivity3.noteJson);
                        u1.ContextExt.toast(this.activity, "提交成功");
                        NotesPop notesPop = this.activity.notesPop;
                        // The notes popup is reloaded only if it exists and already has a
                        // non-empty bookId. A popup that was never bound to a book is left alone.
                        if (notesPop != null && (str = notesPop.bookId) != null && str.length() > 0) {
                            notesPop.requestNotes();
                        }
                    } else {
                        this.activity.getClass();
                        u1.ContextExt.toast(this.activity, "提交失败");
                        // On failure the provisional markup described by noteJson is taken off the
                        // page again, with false as the second flag.
                        this.activity.deleteContentBody2(this.activity.noteJson, false);
                    }
                    return Unit.INSTANCE;
                // Success goes to case 19, which removes the deleted item from the popups and the
                // page. Failure goes to case 20, which shows a prefixed toast.
                case 4:
                    Result2 result22 = (Result2) obj;
                    int i5 = ReadBookDetailActivity.DEFAULT_VALUE;
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, result22, new ReadBookDetailCallback(this.activity, 19), new ReadBookDetailCallback(this.activity, 20));
                    return Unit.INSTANCE;
                // Success goes to case 18. No error callback is passed, so failures of this
                // request produce no toast from here.
                case 5:
                    Result2 result23 = (Result2) obj;
                    int i6 = ReadBookDetailActivity.DEFAULT_VALUE;
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, result23, new ReadBookDetailCallback(this.activity, 18), null);
                    return Unit.INSTANCE;
                case 6:
                    Result2 result24 = (Result2) obj;
                    int i7 = ReadBookDetailActivity.DEFAULT_VALUE;
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, result24, new ReadBookDetailResultHandler(this.activity, 5), new ReadBookDetailResultHandler(this.activity, 6));
                    return Unit.INSTANCE;
                case 7:
                    Result2 result25 = (Result2) obj;
                    int i8 = ReadBookDetailActivity.DEFAULT_VALUE;
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, result25, new ReadBookDetailCallback(this.activity, 23), new ReadBookDetailCallback(this.activity, 24));
                    return Unit.INSTANCE;
                // Success goes to case 29. No branch matches 29, so the default branch handles it,
                // showing the discussion popup from a list of answer records.
                case 8:
                    Result2 result26 = (Result2) obj;
                    int i9 = ReadBookDetailActivity.DEFAULT_VALUE;
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, result26, new ReadBookDetailCallback(this.activity, 29), new ReadBookDetailResultHandler(this.activity, 0));
                    return Unit.INSTANCE;
                // Success goes to case 27, which stores the discussion and requests its answer
                // records. Failure goes to case 28.
                case 9:
                    Result2 result27 = (Result2) obj;
                    int i10 = ReadBookDetailActivity.DEFAULT_VALUE;
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, result27, new ReadBookDetailCallback(this.activity, 27), new ReadBookDetailCallback(this.activity, 28));
                    return Unit.INSTANCE;
                case 10:
                    Result2 result28 = (Result2) obj;
                    int i11 = ReadBookDetailActivity.DEFAULT_VALUE;
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, result28, new ReadBookDetailResultHandler(this.activity, 1), new ReadBookDetailResultHandler(this.activity, 2));
                    return Unit.INSTANCE;
                case 11:
                    Result2 result29 = (Result2) obj;
                    int i12 = ReadBookDetailActivity.DEFAULT_VALUE;
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, result29, new ReadBookDetailResultHandler(this.activity, 8), new ReadBookDetailResultHandler(this.activity, 9));
                    return Unit.INSTANCE;
                // Success goes to case 16, which fills the chapter list. Failure goes to case 17,
                // which toasts the raw error message.
                case 12:
                    Result2 result210 = (Result2) obj;
                    int i13 = ReadBookDetailActivity.DEFAULT_VALUE;
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, result210, new ReadBookDetailCallback(this.activity, 16), new ReadBookDetailCallback(this.activity, 17));
                    return Unit.INSTANCE;
                // Success goes to case 25, which opens the exam screen. Failure goes to case 26.
                case 13:
                    Result2 result211 = (Result2) obj;
                    int i14 = ReadBookDetailActivity.DEFAULT_VALUE;
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, result211, new ReadBookDetailCallback(this.activity, 25), new ReadBookDetailCallback(this.activity, 26));
                    return Unit.INSTANCE;
                // Success goes to case 21, which shows or refreshes the dictionary popup. Failure
                // goes to case 22.
                case 14:
                    Result2 result212 = (Result2) obj;
                    int i15 = ReadBookDetailActivity.DEFAULT_VALUE;
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, result212, new ReadBookDetailCallback(this.activity, 21), new ReadBookDetailCallback(this.activity, 22));
                    return Unit.INSTANCE;
                case 15:
                    Result2 result213 = (Result2) obj;
                    int i16 = ReadBookDetailActivity.DEFAULT_VALUE;
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, result213, new ReadBookDetailResultHandler(this.activity, 3), new ReadBookDetailResultHandler(this.activity, 4));
                    return Unit.INSTANCE;
                // The chapter list is replaced wholesale rather than appended to. A null list
                // leaves both chapterList and chapterId as they were.
                case 16:
                    ArrayList arrayList = (ArrayList) obj;
                    if (arrayList != null) {
                        this.activity.chapterList.clear();
                        this.activity.chapterList.addAll(arrayList);
                        // An empty list clears chapterList but keeps the previous chapterId.
                        // Otherwise the first chapter becomes current; for example, id 12 gives
                        // chapterId "12".
                        if (!this.activity.chapterList.isEmpty()) {
                            this.activity.chapterId = String.valueOf(((ChapterResponse) this.activity.chapterList.get(0)).getId());
                        }
                    } else {
                        int i17 = ReadBookDetailActivity.DEFAULT_VALUE;
                    }
                    return Unit.INSTANCE;
                case 17:
                    AppException appException = (AppException) obj;
                    int i18 = ReadBookDetailActivity.DEFAULT_VALUE;
                    this.activity.showToast(appException.getErrorMsg());
                    return Unit.INSTANCE;
                // Handles a note record whose content field holds the note as JSON text. The
                // branch depends on lastPageIndex: at 1, the note is shown in an edit dialog (or
                // rejected in preview mode); otherwise it is saved straight back with a new style.
                case 18:
                    ReviewCommentResponse reviewCommentResponse = (ReviewCommentResponse) obj;
                    if (this.activity.lastPageIndex == 1) {
                        // A null response becomes the text "null", which, like any content that is
                        // not a JSON object, makes the constructor throw JSONException. That
                        // exception leaves through sneakyThrow.
                        JSONObject jSONObject = new JSONObject(String.valueOf(reviewCommentResponse != null ? reviewCommentResponse.getContent() : null));
                        String optString = jSONObject.optString("markId", "");
                        String optString2 = jSONObject.optString("type", "");
                        String optString3 = jSONObject.optString("paragraphId", "");
                        String optString4 = jSONObject.optString("paragraphText", "");
                        String optString5 = jSONObject.optString("value", "");
                        int optInt = jSONObject.optInt("comment", 0);
                        String optString6 = jSONObject.optString("tag", "");
                        String optString7 = jSONObject.optString("style", "");
                        String optString8 = jSONObject.optString("noteId", "");
                        // Missing keys default to "" or 0. chapterId falls back to the response's
                        // own chapterId, and to 0 when the response is null.
                        NoteJsonBean noteJsonBean = new NoteJsonBean(optString, optString2, optString3, optString4, optString5, optInt, optString6, optString7, optString8, jSONObject.optInt("chapterId", reviewCommentResponse != null ? reviewCommentResponse.getChapterId() : 0));
                        // Preview mode allows no notes. The note is rebuilt as JSON with value
                        // blanked and tag and noteId dropped, and stored in noteJson. The page
                        // markup identified by the activity's markId, not by the note's markId, is
                        // then removed.
                        if (this.activity.previewMode) {
                            u1.ContextExt.toast(this.activity, "预览模式不支持添加笔记");
                            try {
                                JSONObject jSONObject2 = new JSONObject();
                                jSONObject2.put("paragraphId", noteJsonBean.getParagraphId());
                                jSONObject2.put("paragraphText", noteJsonBean.getParagraphText());
                                jSONObject2.put("comment", noteJsonBean.getComment());
                                jSONObject2.put("type", noteJsonBean.getType());
                                jSONObject2.put("markId", noteJsonBean.getMarkId());
                                jSONObject2.put("style", noteJsonBean.getStyle());
                                jSONObject2.put("chapterId", noteJsonBean.getChapterId());
                                jSONObject2.put("value", "");
                                String jSONObject3 = jSONObject2.toString();
                                str = jSONObject3;
                            } catch (Exception e) {
                                e.printStackTrace();
                                str = "";
                            }
                            this.activity.noteJson = str;
                            this.activity.deleteContentBody2(this.activity.markId, false);
                        } else {
                            // The edit dialog is not anchored and cannot be dragged, and a touch
                            // outside does not close it, so a stray tap cannot discard a note
                            // being typed. A back press still dismisses it.
                            PopupInfo popupOptions2 = new PopupInfo();
                            Boolean bool3 = Boolean.TRUE;
                            popupOptions2.dismissOnBackPressed = bool3;
                            popupOptions2.autoDismiss = bool3;
                            popupOptions2.hasShadowBg = bool3;
                            Boolean bool4 = Boolean.FALSE;
                            popupOptions2.hasBlurBg = bool4;
                            popupOptions2.atView = null;
                            popupOptions2.popupAnimation = null;
                            popupOptions2.customAnimator = null;
                            popupOptions2.autoOpenSoftInput = bool4;
                            popupOptions2.popupCallback = null;
                            popupOptions2.hasStatusBarShadow = bool4;
                            popupOptions2.hasStatusBar = bool3;
                            popupOptions2.hasNavigationBar = bool3;
                            popupOptions2.offsetX = 0;
                            popupOptions2.destroyOnDismiss = false;
                            popupOptions2.threeDrag = false;
                            popupOptions2.viewMode = bool4;
                            popupOptions2.moveUpToKeyboard = bool4;
                            popupOptions2.enableDrag = bool4;
                            popupOptions2.dismissOnTouchOutside = bool4;
                            String paragraphText = noteJsonBean.getParagraphText();
                            String value = noteJsonBean.getValue();
                            String style = noteJsonBean.getStyle();
                            // Saving is delegated to NoteSaveCallback (case 0), which receives
                            // both the original response and the parsed note. The typed value is
                            // checked by NoteValueCheckCallback (case 0).
                            NoteSaveCallback noteSaveCallback = new NoteSaveCallback(this.activity, reviewCommentResponse, noteJsonBean, 0);
                            BasePopupView editNoteDialog = new EditNoteDialog(this.activity, paragraphText, value, style, true, noteSaveCallback, new NoteValueCheckCallback(noteJsonBean, this.activity, 0));
                            editNoteDialog.popupInfo = popupOptions2;
                            editNoteDialog.show();
                        }
                    } else {
                        // When lastPageIndex is not 1, the same content is parsed again, but no
                        // dialog opens: the note is re-saved immediately.
                        JSONObject jSONObject4 = new JSONObject(String.valueOf(reviewCommentResponse != null ? reviewCommentResponse.getContent() : null));
                        String optString9 = jSONObject4.optString("markId", "");
                        String optString10 = jSONObject4.optString("type", "");
                        String optString11 = jSONObject4.optString("paragraphId", "");
                        String optString12 = jSONObject4.optString("paragraphText", "");
                        String optString13 = jSONObject4.optString("value", "");
                        int optInt2 = jSONObject4.optInt("comment", 0);
                        String optString14 = jSONObject4.optString("tag", "");
                        String optString15 = jSONObject4.optString("style", "");
                        String optString16 = jSONObject4.optString("noteId", "");
                        NoteJsonBean noteJsonBean2 = new NoteJsonBean(optString9, optString10, optString11, optString12, optString13, optInt2, optString14, optString15, optString16, jSONObject4.optInt("chapterId", reviewCommentResponse != null ? reviewCommentResponse.getChapterId() : 0));
                        try {
                            JSONObject jSONObject5 = new JSONObject();
                            jSONObject5.put("paragraphId", noteJsonBean2.getParagraphId());
                            jSONObject5.put("paragraphText", noteJsonBean2.getParagraphText());
                            jSONObject5.put("comment", noteJsonBean2.getComment());
                            jSONObject5.put("type", noteJsonBean2.getType());
                            jSONObject5.put("markId", noteJsonBean2.getMarkId());
                            jSONObject5.put("value", noteJsonBean2.getValue());
                            // Unlike the preview branch, value is kept, and style is replaced by
                            // the activity's pendingPayload instead of the note's own style.
                            jSONObject5.put("style", this.activity.pendingPayload);
                            jSONObject5.put("chapterId", noteJsonBean2.getChapterId());
                            String jSONObject6 = jSONObject5.toString();
                            str = jSONObject6;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            str = "";
                        }
                        this.activity.noteJson = str;
                        ReadBookDetailActivity readBookDetailActivity4 = this.activity;
                        RequestBookReadViewModel bookReadViewModel = readBookDetailActivity4.getBookReadViewModel();
                        String noteId;
                        // Without a response or a response id, editNote receives an empty id. The
                        // note's chapter id, the rebuilt noteJson, 2 and true are passed along
                        // unchanged.
                        if (reviewCommentResponse == null || (noteId = reviewCommentResponse.getId()) == null) {
                            noteId = "";
                        }
                        RequestBookReadViewModel.editNote(bookReadViewModel, noteId, noteJsonBean2.getChapterId(), readBookDetailActivity4.noteJson, 2, true);
                    }
                    return Unit.INSTANCE;
                // Deletion succeeded. The deleted item is looked up from the activity's
                // reviewComment, not from the Boolean result, and nothing happens if reviewComment
                // is null.
                case 19:
                    Boolean bool5 = (Boolean) obj;
                    ReviewCommentResponse reviewCommentResponse2 = this.activity.reviewComment;
                    if (reviewCommentResponse2 != null) {
                        NotesPop notesPop2 = this.activity.notesPop;
                        if (notesPop2 != null) {
                            // The item is removed from whichever popups exist. The bookmarks popup
                            // is then reloaded, so its list reflects the server.
                            notesPop2.removeNote(reviewCommentResponse2);
                        }
                        BookmarksPop bookmarksPop = this.activity.bookmarksPop;
                        if (bookmarksPop != null) {
                            ReviewCommentResponse reviewCommentResponse3 = this.activity.reviewComment;
                            bookmarksPop.removeBookmark(reviewCommentResponse3);
                        }
                        BookmarksPop bookmarksPop2 = this.activity.bookmarksPop;
                        if (bookmarksPop2 != null) {
                            bookmarksPop2.loadBookmarks();
                        }
                        ReviewCommentResponse reviewCommentResponse4 = this.activity.reviewComment;
                        // Only types 2 and 3 have markup in the page content. For example, type 1
                        // returns here and leaves the page untouched, while type 3 continues to
                        // deleteContentBody2 with the stored content and true.
                        if (reviewCommentResponse4.getType() != 2) {
                            ReviewCommentResponse reviewCommentResponse5 = this.activity.reviewComment;
                            if (reviewCommentResponse5.getType() != 3) {
                                return Unit.INSTANCE;
                            }
                        }
                        ReviewCommentResponse reviewCommentResponse6 = this.activity.reviewComment;
                        this.activity.deleteContentBody2(reviewCommentResponse6.getContent(), true);
                    }
                    return Unit.INSTANCE;
                case 20:
                    AppException appException2 = (AppException) obj;
                    int i19 = ReadBookDetailActivity.DEFAULT_VALUE;
                    // The server's message is appended to a fixed prefix.
                    this.activity.showToast("删除失败: " + appException2.getErrorMsg());
                    return Unit.INSTANCE;
                case 21:
                    SysEnDicSearchResponse sysEnDicSearchResponse = (SysEnDicSearchResponse) obj;
                    BasePopupView basePopupView = this.activity.dictPop;
                    // isShow() is checked before anything else. If a dictionary popup is already
                    // showing, the new lookup result is pushed into it and no second popup is
                    // stacked. In that case a null response is handed straight to the popup and no
                    // failure toast appears. A response without a payload shows the failure toast.
                    if (basePopupView != null && basePopupView.isShow()) {
                        DictPop dictPop = this.activity.dictPop;
                        if (dictPop != null) {
                            dictPop.response = sysEnDicSearchResponse;
                            dictPop.showWordInfo();
                        } else {
                            return null;
                        }
                    } else if (sysEnDicSearchResponse == null || android.text.TextUtils.isEmpty(sysEnDicSearchResponse.getDicInfo())) {
                        u1.ContextExt.toast(this.activity, "查询词典失败");
                    } else {
                        String dicInfo = sysEnDicSearchResponse.getDicInfo();
                        // The dictionary payload is Base64-encoded UTF-8 JSON. Bad Base64 throws
                        // here, before any popup is created.
                        byte[] decode = Base64.getDecoder().decode(dicInfo);
                        // The decoded text must also be a JSON object. Otherwise JSONException is
                        // thrown and no popup is created.
                        JSONObject jSONObject7 = new JSONObject(new String(decode, Charsets.UTF_8));
                        jSONObject7.optJSONArray("translation");
                        jSONObject7.optString("phonetic");
                        // The new popup is stored in dictPop, so the next lookup finds it through
                        // the isShow() check above. Its result callback is
                        // ReadBookDetailResultHandler case 10.
                        DictPop dictPop2 = new DictPop(this.activity, sysEnDicSearchResponse);
                        ReadBookDetailActivity readBookDetailActivity5 = this.activity;
                        dictPop2.resultCallback = new ReadBookDetailResultHandler(readBookDetailActivity5, 10);
                        readBookDetailActivity5.dictPop = dictPop2;
                        PopupInfo popupOptions3 = new PopupInfo();
                        Boolean bool6 = Boolean.TRUE;
                        popupOptions3.dismissOnBackPressed = bool6;
                        popupOptions3.dismissOnTouchOutside = bool6;
                        popupOptions3.autoDismiss = bool6;
                        popupOptions3.hasShadowBg = bool6;
                        Boolean bool7 = Boolean.FALSE;
                        popupOptions3.hasBlurBg = bool7;
                        popupOptions3.atView = null;
                        popupOptions3.customAnimator = null;
                        popupOptions3.autoOpenSoftInput = bool7;
                        popupOptions3.popupCallback = null;
                        popupOptions3.hasStatusBarShadow = bool7;
                        popupOptions3.hasStatusBar = bool6;
                        popupOptions3.hasNavigationBar = bool6;
                        popupOptions3.offsetX = 0;
                        popupOptions3.enableDrag = bool6;
                        popupOptions3.threeDrag = false;
                        popupOptions3.viewMode = bool7;
                        // The popup is destroyed on dismiss, and its reference stays in dictPop,
                        // so the later isShow() check decides whether it can be reused.
                        popupOptions3.destroyOnDismiss = true;
                        popupOptions3.moveUpToKeyboard = bool7;
                        // Unlike the other popups here, this one has an explicit animation and
                        // slides up from the bottom edge.
                        popupOptions3.popupAnimation = PopupAnimation.TranslateFromBottom;
                        dictPop2.popupInfo = popupOptions3;
                        dictPop2.show();
                    }
                    return Unit.INSTANCE;
                case 22:
                    AppException appException3 = (AppException) obj;
                    int i20 = ReadBookDetailActivity.DEFAULT_VALUE;
                    this.activity.showToast("查询词典失败: " + appException3.getErrorMsg());
                    return Unit.INSTANCE;
                // Publishing a comment succeeded. The Integer result is not read; only the toast
                // and the reload below follow.
                case 23:
                    Integer num = (Integer) obj;
                    int i21 = ReadBookDetailActivity.DEFAULT_VALUE;
                    this.activity.getClass();
                    u1.ContextExt.toast(this.activity, "发表成功");
                    // My comment is reloaded so that the newly published one appears.
                    this.activity.getBookDetailViewModel().loadMyBookComments(this.activity.bookId);
                    return Unit.INSTANCE;
                case 24:
                    AppException appException4 = (AppException) obj;
                    int i22 = ReadBookDetailActivity.DEFAULT_VALUE;
                    this.activity.showToast("发表失败: " + appException4.getErrorMsg());
                    return Unit.INSTANCE;
                case 25:
                    // A null paper opens nothing. Otherwise the whole paper is serialized with
                    // Gson into the "questionList" extra, so ExamQuestionActivity receives it as a
                    // single JSON string along with the title.
                    PaperResponse paperResponse = (PaperResponse) obj;
                    int i23 = ReadBookDetailActivity.DEFAULT_VALUE;
                    if (paperResponse != null) {
                        ReadBookDetailActivity readBookDetailActivity6 = this.activity;
                        Intent intent = new Intent(readBookDetailActivity6, ExamQuestionActivity.class);
                        intent.putExtra("questionList", new Gson().toJson(paperResponse));
                        intent.putExtra("title", paperResponse.getTitle());
                        readBookDetailActivity6.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                case 26:
                    AppException appException5 = (AppException) obj;
                    int i24 = ReadBookDetailActivity.DEFAULT_VALUE;
                    this.activity.showToast("获取题目失败: " + appException5.getErrorMsg());
                    return Unit.INSTANCE;
                case 27:
                    // The discussion is stored before the follow-up request, because the default
                    // branch later reads interactResponse to build the popup. When the response is
                    // null, answer records are requested with id 0.
                    InteractResponse interactResponse = (InteractResponse) obj;
                    this.activity.interactResponse = interactResponse;
                    this.activity.getBookDetailViewModel().loadStudentAnswerRecords(3, interactResponse != null ? interactResponse.getId() : 0L);
                    return Unit.INSTANCE;
                case 28:
                    AppException appException6 = (AppException) obj;
                    int i25 = ReadBookDetailActivity.DEFAULT_VALUE;
                    this.activity.showToast("获取讨论详情失败: " + appException6.getErrorMsg());
                    return Unit.INSTANCE;
                // Shows the discussion popup prefilled with the student's earlier answer. Only the
                // first record is used; a null or empty list gives an empty answer.
                default:
                    ArrayList arrayList2 = (ArrayList) obj;
                    String content = "";
                    if (arrayList2 != null) {
                        int i26 = ReadBookDetailActivity.DEFAULT_VALUE;
                        if (!arrayList2.isEmpty()) {
                            content = ((StudentAnswerRecordItemResponse) arrayList2.get(0)).getAnswer();
                        }
                    }
                    InteractResponse interactResponse2 = this.activity.interactResponse;
                    String interactId;
                    // Integer.valueOf(...).toString() never yields null, so bookId is used only
                    // when no interactResponse is stored. For example, id 42 gives "42".
                    if (interactResponse2 == null || (interactId = Integer.valueOf(interactResponse2.getId()).toString()) == null) {
                        interactId = this.activity.bookId;
                    }
                    InteractResponse interactResponse3 = this.activity.interactResponse;
                    // Without a stored interactResponse, the discussion content passed on is null.
                    this.activity.showDiscussionPop(interactId, interactResponse3 != null ? interactResponse3.getContent() : null, content);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
