/*
 * Receives the result of a page script that reports the bookmark at the reading position, unwraps
 * it into a JSON object and turns it into a bookmark note that is saved through the read view
 * model. A null, empty or literal "null" result only shows a toast, and a parse failure prints the
 * stack trace and shows a different toast.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.webkit.ValueCallback;

import com.fenmelia.school.student.viewmodel.request.RequestBookReadViewModel;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkInfoCallback implements ValueCallback {
    public final ReadBookDetailActivity activity;

    public BookmarkInfoCallback(ReadBookDetailActivity readBookDetailActivity) {
        this.activity = readBookDetailActivity;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String result = (String) obj;
        int i = ReadBookDetailActivity.DEFAULT_VALUE;
        ReadBookDetailActivity activity = this.activity;
        activity.getClass();
        // WebView's evaluateJavascript reports an undefined or null script result as the text
        // null, so that case is treated the same as no result at all.
        if (result == null || result.length() == 0 || Intrinsics.areEqual(result, "null")) {
            u1.ContextExt.toast(activity, "获取书签信息失败");
            return;
        }
        try {
            // the script result arrives as a quoted JSON string
            if (kotlin.text.StringsKt.startsWith(result, "\"", false) && kotlin.text.StringsKt.endsWith(result, "\"", false)) {
                // For example "{\"a\":1}" loses its outer quotes and its escaped quotes become
                // plain, giving {"a":1}; other escape sequences are left as they are.
                String unquoted = result.substring(1, result.length() - 1);
                Intrinsics.checkNotNullExpressionValue(unquoted, "substring(...)");
                result = kotlin.text.StringsKt.replace(unquoted, "\\\"", "\"", false);
            }
            JSONObject bookmark = new JSONObject(result);
            String str = activity.chapterId;
            Integer currentChapterId;
            int chapterId;
            // Fall back to the page's chapterId only when the current chapter id is not valid.
            if (str == null || (currentChapterId = kotlin.text.StringsKt.toIntOrNull(str)) == null || currentChapterId.intValue() <= 0) {
                // optInt yields 0 when the page gave no chapterId, so a missing id goes on as
                // chapter 0.
                chapterId = bookmark.optInt("chapterId");
            } else {
                chapterId = currentChapterId.intValue();
            }
            JSONObject data = new JSONObject();
            data.put("paragraphId", bookmark.optString("paragraphId"));
            data.put("paragraphText", bookmark.optString("paragraphText"));
            data.put("comment", bookmark.optInt("comment", 0));
            // The type is fixed as the text "4", and the number 4 is passed as the last argument
            // of editPopNote.
            data.put("type", "4");
            data.put("markId", bookmark.optString("markId"));
            data.put("style", bookmark.optString("style"));
            // The same chapterId is used here and in the request below.
            data.put("chapterId", chapterId);
            data.put("value", bookmark.optString("value"));
            String string = data.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            // The first argument is an empty string and the note body is the serialized data
            // object.
            RequestBookReadViewModel.editPopNote(activity.getBookReadViewModel(), "", chapterId, string, 4);
        } catch (Exception e) {
            e.printStackTrace();
            u1.ContextExt.toast(activity, "解析书签数据失败");
        }
    }
}
