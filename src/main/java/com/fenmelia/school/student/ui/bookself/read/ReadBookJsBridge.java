/*
 * Exposes methods to JavaScript running in the reading activity's web view. Android calls these
 * bridge methods off the main thread, so each call that affects the UI is handed to the activity
 * through runOnUiThread. Most of these calls post a task object whose integer code selects the
 * action. Some calls first write fields on the activity (markId, pendingPayload, lastPageIndex)
 * before posting their task. Two getters build JSON text from the activity's book and chapter
 * state, which the page reads synchronously. Two public helpers without the bridge annotation
 * launch the document viewer or the questionnaire screen.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.fenmelia.school.student.databinding.ActivityReadBookDetailBinding;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadBookJsBridge {
    public final ReadBookDetailActivity activity;

    /**
     * The context argument is not stored; the activity itself serves as the context for every
     * intent this class starts.
     */
    public ReadBookJsBridge(ReadBookDetailActivity activity, Context context) {
        this.activity = activity;
    }

    /**
     * Uses GONE rather than INVISIBLE when hiding, so the bottom bar's space is released from the
     * layout.
     */
    @JavascriptInterface
    public final void OpenBottomView(boolean showBoolean) {
        Log.d("ReadBookDetailActivity", "showBottom called with: " + showBoolean);
        ReadBookDetailActivity activity = this.activity;
        activity.runOnUiThread(() -> ((ActivityReadBookDetailBinding) activity.getBinding()).llBottom.setVisibility(showBoolean ? View.VISIBLE : View.GONE));
    }

    @JavascriptInterface
    public final void OpenBookPreview(@Nullable String webUrl) {
        Log.d("ReadBookDetailActivity", "openBookView called with: " + webUrl);
        ReadBookDetailActivity activity = this.activity;
        activity.runOnUiThread(new JsMessageTask(webUrl, this, activity));
    }

    /**
     * The raw JSON is stored as markId before posting, so it is already set when the task with
     * code 8 runs. showNotePop follows the same pattern but uses code 3.
     */
    @JavascriptInterface
    public final void addHighlight(@NotNull String jsonString) {
        ReadBookDetailActivity activity = this.activity;
        activity.markId = jsonString;
        Log.d("ReadBookDetailActivity", "showNotePop called with: ".concat(jsonString));
        activity.runOnUiThread(new JsBridgeTask(jsonString, activity, 8));
    }

    @JavascriptInterface
    public final void chaptersContentNewUpdate(@NotNull String chapterId, @NotNull String content) {
        Log.d("ReadBookDetailActivity", "chaptersContentNewUpdate called with:" + chapterId + " " + content);
        ReadBookDetailActivity activity = this.activity;
        activity.runOnUiThread(new JsMessageTask(activity, chapterId, content));
    }

    @JavascriptInterface
    public final void commonMessage(@NotNull String json) {
        Log.d("ReadBookDetailActivity", "commonMessage called with: ".concat(json));
        ReadBookDetailActivity activity = this.activity;
        activity.runOnUiThread(new JsBridgeTask(json, activity, 2));
    }

    /**
     * Stores the highlight payload and sets lastPageIndex to 2, then posts code 4 with the note
     * id. showNoteEditPop sets lastPageIndex to 1 instead, so the field records which of the two
     * entry points ran last.
     */
    @JavascriptInterface
    public final void editHeightLight(@NotNull String noteId, @NotNull String highlight) {
        Log.d("ReadBookDetailActivity", "editHeightLight called with: " + noteId + " " + highlight);
        ReadBookDetailActivity activity = this.activity;
        activity.pendingPayload = highlight;
        activity.lastPageIndex = 2;
        activity.runOnUiThread(new JsBridgeTask(activity, noteId, 4));
    }

    @JavascriptInterface
    @NotNull
    public final String getCurrentChapterInfo() {
        // Values are concatenated into the JSON text as they are. A null chapterId becomes an
        // empty string. Any exception yields an object whose single error field carries the
        // exception message.
        try {
            ReadBookDetailActivity activity = this.activity;
            String bookId = activity.bookId;
            String chapterId = activity.chapterId;
            if (chapterId == null) {
                chapterId = "";
            }
            return "{\"bookId\":\"" + bookId + "\",\"chapterId\":\"" + chapterId + "\",\"bookTitle\":\"" + activity.bookTitle + "\",\"from\":\"" + activity.fromSource + "\"}";
        } catch (Exception e) {
            return "{\"error\":\"获取章节信息失败: " + e.getMessage() + "\"}";
        }
    }

    /**
     * Returns nothing to the page; the work runs as a ReadBookDetailTask with code 2 on the UI
     * thread.
     */
    @JavascriptInterface
    public final void getLoadPosition() {
        ReadBookDetailActivity activity = this.activity;
        activity.runOnUiThread(new ReadBookDetailTask(activity, 2));
    }

    @JavascriptInterface
    @NotNull
    public final String getQuestionInfo(@Nullable String questionId) {
        // Values are gathered into a map and then read back into the JSON. A null chapter or
        // question id becomes an empty string. The timestamp is the current time in milliseconds
        // and is the only unquoted field, for example ...,"timestamp":123}.
        try {
            Pair[] pairArray = new Pair[5];
            ReadBookDetailActivity activity = this.activity;
            String bookId = activity.bookId;
            pairArray[0] = new Pair("bookId", bookId);
            String chapterId = activity.chapterId;
            pairArray[1] = new Pair("chapterId", chapterId != null ? chapterId : "");
            pairArray[2] = new Pair("questionId", questionId != null ? questionId : "");
            String fromSource = activity.fromSource;
            pairArray[3] = new Pair("from", fromSource);
            Long timestamp = System.currentTimeMillis();
            pairArray[4] = new Pair("timestamp", timestamp);
            Map<String, Object> info = MapsKt.mapOf(pairArray);
            return "{\"bookId\":\"" + info.get("bookId") + "\",\"chapterId\":\"" + info.get("chapterId") + "\",\"questionId\":\"" + info.get("questionId") + "\",\"from\":\"" + info.get("from") + "\",\"timestamp\":" + info.get("timestamp") + "}";
        } catch (Exception e) {
            return "{\"error\":\"获取答题信息失败: " + e.getMessage() + "\"}";
        }
    }

    @JavascriptInterface
    public final void goToQuestionPage(@NotNull String questionId) {
        ReadBookDetailActivity activity = this.activity;
        activity.runOnUiThread(new JsBridgeTask(activity, questionId, 6));
    }

    @JavascriptInterface
    public final void searchDict(@NotNull String content) {
        Log.d("ReadBookDetailActivity", "searchDict called with: ".concat(content));
        ReadBookDetailActivity activity = this.activity;
        activity.runOnUiThread(new JsBridgeTask(activity, content, 7));
    }

    @JavascriptInterface
    public final void showNoteEditPop(@NotNull String noteId) {
        Log.d("ReadBookDetailActivity", "showNoteEditPop called with: ".concat(noteId));
        ReadBookDetailActivity activity = this.activity;
        activity.lastPageIndex = 1;
        activity.runOnUiThread(new JsBridgeTask(activity, noteId, 1));
    }

    @JavascriptInterface
    public final void showNotePop(@NotNull String jsonString) {
        ReadBookDetailActivity activity = this.activity;
        activity.markId = jsonString;
        Log.d("ReadBookDetailActivity", "showNotePop called with: ".concat(jsonString));
        activity.runOnUiThread(new JsBridgeTask(jsonString, activity, 3));
    }

    /**
     * videoPlayStatistics posts code 9 and videoPlayTimeStatistics posts code 5; both pass the
     * content string unchanged.
     */
    @JavascriptInterface
    public final void videoPlayStatistics(@NotNull String content) {
        Log.d("ReadBookDetailActivity", "videoPlayStatistics: ".concat(content));
        ReadBookDetailActivity activity = this.activity;
        activity.runOnUiThread(new JsBridgeTask(activity, content, 9));
    }

    @JavascriptInterface
    public final void videoPlayTimeStatistics(@NotNull String content) {
        Log.d("ReadBookDetailActivity", "videoPlayTimeStatistics: ".concat(content));
        ReadBookDetailActivity activity = this.activity;
        activity.runOnUiThread(new JsBridgeTask(activity, content, 5));
    }

    /**
     * Wraps a document URL in the preview service address and opens it in DocumentViewerActivity
     * under a fixed title. A blank URL is passed through unchanged and a null URL becomes an empty
     * string, so the content extra is never null.
     */
    public final void openOfficePreview(String str) throws UnsupportedEncodingException {
        Object obj;
        String str2;
        if (str != null && !StringsKt.isBlank(str)) {
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = str.getBytes(charset);
            // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks. It is then
            // URL-encoded because Base64 output can contain +, / and =.
            String encoded = Base64.encodeToString(bytes, 2);
            String encoded2 = URLEncoder.encode(encoded, "UTF-8");
            // The extension is the text after the last dot of the URI path; no dot, or a dot at
            // the very end, gives an empty string. For example, /docs/a.XLSX gives XLSX, which is
            // lowercased below to xlsx. A string that URI cannot parse also falls back to an empty
            // extension through the failure result.
            try {
                URI uri = new URI(str);
                String pathname = uri.getPath();
                if (pathname != null) {
                    int lastIndexOf = pathname.lastIndexOf('.');
                    if (lastIndexOf < 0 || lastIndexOf >= pathname.length() - 1) {
                        pathname = "";
                    } else {
                        String substring = pathname.substring(lastIndexOf + 1);
                        pathname = substring;
                    }
                } else {
                    pathname = "";
                }
                obj = pathname;
            } catch (Throwable th) {
                obj = ResultKt.createFailure(th);
            }
            if (obj instanceof Result.Failure) {
                obj = "";
            }
            String ext = (String) obj;
            Locale ROOT = Locale.ROOT;
            String lowerCase = ext.toLowerCase(ROOT);
            // spreadsheet files request the HTML preview mode
            if (lowerCase.length() > 0) {
                str2 = "";
                if ("xls".equals(lowerCase) || "xlsx".equals(lowerCase) || "csv".equals(lowerCase)) {
                    str2 = "&officePreviewType=html";
                }
            } else {
                // no extension in the path: check the URL without its query instead
                String urlWithoutQuery = StringsKt.substringBefore(str, '?', str);
                String lowerCase2 = urlWithoutQuery.toLowerCase(ROOT);
                str2 = (StringsKt.endsWith(lowerCase2, ".xls", false) || StringsKt.endsWith(lowerCase2, ".xlsx", false) || StringsKt.endsWith(lowerCase2, ".csv", false)) ? "&officePreviewType=html" : "";
            }
            // Only spreadsheet extensions add the preview-type parameter; any other file gets just
            // the encoded URL.
            str = "https://preview.example/onlinePreview?url=" + encoded2 + str2;
        } else if (str == null) {
            str = "";
        }
        Context context = this.activity;
        Intent intent = new Intent(context, DocumentViewerActivity.class);
        intent.putExtra("content", str);
        intent.putExtra("title", "3D模型预览");
        context.startActivity(intent);
    }

    /**
     * Opens QuestionnaireActivity with the content and title extras exactly as given, without
     * checking them.
     */
    public final void openQuestionnaire(String str, String str2) {
        ReadBookDetailActivity activity = this.activity;
        Intent intent = new Intent(activity, QuestionnaireActivity.class);
        intent.putExtra("content", str);
        intent.putExtra("title", str2);
        activity.startActivity(intent);
    }
}
