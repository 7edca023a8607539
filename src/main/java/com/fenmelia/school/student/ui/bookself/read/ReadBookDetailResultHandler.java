/*
 * Provides the success and failure callbacks that ReadBookDetailActivity hands to its request
 * results, one instance per kind, each taking the result object and returning Unit. Most kinds
 * only toast an outcome or store a value. Kind 3 feeds a loaded chapter into the web page: it
 * passes the chapter list as Base64 JSON to initPageData and passes request headers and book data
 * to getUserData. It then applies a pending child-chapter jump, closes a refresh started by a
 * chapter switch and resets scrolling. Kind 8 opens the answer screen that matches a question's
 * type.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.tencent.mmkv.MMKV;
import com.fenmelia.school.student.app.App;
import com.fenmelia.school.student.data.model.bean.BookCommentResponse;
import com.fenmelia.school.student.data.model.bean.InteractResponse;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.databinding.ActivityReadBookDetailBinding;
import com.fenmelia.school.student.ui.bookself.read.answer.CompositeQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.EssayQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.FillBlankQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.MatchingQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.SingleChoiceQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.TrueFalseQuestionActivity;

import java.util.ArrayList;
import java.util.Base64;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import me.hgj.jetpackmvvm.network.AppException;

import org.json.JSONObject;

public final class ReadBookDetailResultHandler implements Function1 {
    /**
     * Selects the branch of invoke(), and the cast of obj depends on it, so each kind must be
     * paired with a result of the matching type or a ClassCastException follows.
     */
    public final int kind;
    public final ReadBookDetailActivity activity;

    public ReadBookDetailResultHandler(ReadBookDetailActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ReadBookDetailActivity readBookDetailActivity = this.activity;
                    InteractResponse interactResponse = readBookDetailActivity.interactResponse;
                    String discussionId;
                    // Integer.toString never yields null, so bookId is used only when there is no
                    // interactResponse.
                    if (interactResponse == null || (discussionId = Integer.valueOf(interactResponse.getId()).toString()) == null) {
                        discussionId = readBookDetailActivity.bookId;
                    }
                    InteractResponse currentInteract = readBookDetailActivity.interactResponse;
                    readBookDetailActivity.showDiscussionPop(discussionId, currentInteract != null ? currentInteract.getContent() : null, "");
                    return kotlin.Unit.INSTANCE;
                case 1:
                    u1.ContextExt.toast(this.activity, "加入成功");
                    return kotlin.Unit.INSTANCE;
                case 2:
                    AppException appException = (AppException) obj;
                    this.activity.showToast("加入失败: " + appException.getErrorMsg());
                    return kotlin.Unit.INSTANCE;
                case 3:
                    ArrayList arrayList = (ArrayList) obj;
                    WebCreator webCreator;
                    WebView webView;
                    String chapterJson = new Gson().toJson(arrayList);
                    try {
                        // The standard Base64 alphabet has no quote or backslash, so the encoded
                        // text can sit inside the single-quoted literal passed to initPageData,
                        // and the page receives Base64 rather than JSON; if encoding throws, the
                        // raw JSON is used instead.
                        chapterJson = Base64.getEncoder().encodeToString(chapterJson.getBytes(Charsets.UTF_8));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.e("ReadBookDetailActivity", "图书章节内容".concat(chapterJson));
                    // The typeof guard turns the call into a no-op when the loaded page defines no
                    // initPageData function.
                    String initScript = "if(typeof initPageData === 'function') { initPageData('" + chapterJson + "'); }";
                    AgentWeb agentWeb = this.activity.agentWeb;
                    if (agentWeb != null && (webCreator = agentWeb.getWebCreator()) != null && (webView = webCreator.getWebView()) != null) {
                        webView.evaluateJavascript(initScript, null);
                    }
                    JSONObject jSONObject = new JSONObject();
                    String storedToken = MMKV.defaultMMKV().decodeString("access_token");
                    // access-token is added only when a non-empty token is stored, while org-id
                    // and party-type become "-1" when those keys are unset.
                    String accessToken = storedToken != null ? storedToken : "";
                    if (accessToken.length() > 0) {
                        jSONObject.put("access-token", accessToken);
                    }
                    jSONObject.put("device-type", "ANDROID");
                    jSONObject.put("app-code", "student");
                    jSONObject.put("device-id", util.AppContext.getAndroidId(App.instance));
                    jSONObject.put("org-id", String.valueOf(MMKV.defaultMMKV().decodeInt("org_id", -1)));
                    jSONObject.put("party-type", String.valueOf(MMKV.defaultMMKV().decodeInt("party_type", -1)));
                    jSONObject.put("bookid", this.activity.bookId);
                    jSONObject.put("keyword", this.activity.searchKeyword);
                    // The access token is left out of the log
                    JSONObject loggedData = new JSONObject(jSONObject.toString());
                    loggedData.remove("access-token");
                    Log.e("ReadBookDetailActivity", loggedData.toString());
                    // JSONObject.quote turns the whole JSON text into a JavaScript string literal,
                    // so getUserData receives a string and has to parse it itself.
                    String userDataScript = "if(typeof getUserData === 'function') { getUserData(" + JSONObject.quote(jSONObject.toString()) + "); }";
                    AgentWeb agentWeb2 = this.activity.agentWeb;
                    if (agentWeb2 != null && (webCreator = agentWeb2.getWebCreator()) != null && (webView = webCreator.getWebView()) != null) {
                        webView.evaluateJavascript(userDataScript, null);
                    }
                    String source = this.activity.currentSource;
                    // currentSource is consumed once: it is cleared after the jump so later
                    // chapter loads do not jump again.
                    if (source != null) {
                        this.activity.jumpToChildChapter(source);
                        this.activity.currentSource = null;
                    }
                    ReadBookDetailActivity readBookDetailActivity2 = this.activity;
                    // pageLoaded is set by ChapterRefreshListener.onRefresh before it loads the
                    // next chapter; finishing here closes the refresh header after the content has
                    // been injected and resets the flag for the next switch.
                    if (readBookDetailActivity2.pageLoaded) {
                        readBookDetailActivity2.pageLoaded = false;
                        ((ActivityReadBookDetailBinding) readBookDetailActivity2.getMDatabind()).smartRefreshLayout.finishRefresh(0);
                    }
                    AgentWeb agentWeb3 = this.activity.agentWeb;
                    if (agentWeb3 != null && (webCreator = agentWeb3.getWebCreator()) != null && (webView = webCreator.getWebView()) != null) {
                        // ReadBookDetailTask kind 1 is scheduled 350 ms after the page scripts
                        // have been submitted.
                        webView.postDelayed(new ReadBookDetailTask(this.activity, 1), 350L);
                    }
                    AgentWeb agentWeb4 = this.activity.agentWeb;
                    if (agentWeb4 != null && (webCreator = agentWeb4.getWebCreator()) != null && (webView = webCreator.getWebView()) != null) {
                        // The scroll is reset at once; then ScrollResetTask kind 0 runs on the
                        // WebView's next message-queue pass and kind 1 runs after 80 ms.
                        webView.scrollTo(0, 0);
                        webView.post(new ScrollResetTask(webView, 0));
                        webView.postDelayed(new ScrollResetTask(webView, 1), 80L);
                    }
                    return kotlin.Unit.INSTANCE;
                case 4:
                    AppException appException2 = (AppException) obj;
                    // A failed chapter fetch clears chapterSwitching before the error toast is
                    // shown.
                    this.activity.chapterSwitching = false;
                    this.activity.showToast("获取章节内容失败: " + appException2.getErrorMsg());
                    return kotlin.Unit.INSTANCE;
                case 5:
                    u1.ContextExt.toast(this.activity, "发布成功");
                    return kotlin.Unit.INSTANCE;
                case 6:
                    AppException appException3 = (AppException) obj;
                    this.activity.showToast("发布失败: " + appException3.getErrorMsg());
                    return kotlin.Unit.INSTANCE;
                case 7:
                    // Stores the result as it is, so a null result also overwrites any earlier
                    // value.
                    this.activity.bookComment = (BookCommentResponse) obj;
                    return kotlin.Unit.INSTANCE;
                case 8:
                    QuestionResponse questionResponse = (QuestionResponse) obj;
                    // A null question opens nothing and shows no message.
                    if (questionResponse != null) {
                        ReadBookDetailActivity readBookDetailActivity3 = this.activity;
                        Intent intent = null;
                        Integer type = questionResponse.getType();
                        // Types 1 and 2 share the single-choice screen, and 5 and 6 share the
                        // essay screen; 3, 4, 7 and 9 have their own, while 8, any other number or
                        // a null type only shows the unsupported-type toast.
                        if (type != null && type.intValue() == 1) {
                            intent = new Intent(readBookDetailActivity3, (Class<?>) SingleChoiceQuestionActivity.class);
                        } else if (type != null && type.intValue() == 2) {
                            intent = new Intent(readBookDetailActivity3, (Class<?>) SingleChoiceQuestionActivity.class);
                        } else if (type != null && type.intValue() == 3) {
                            intent = new Intent(readBookDetailActivity3, (Class<?>) FillBlankQuestionActivity.class);
                        } else if (type != null && type.intValue() == 4) {
                            intent = new Intent(readBookDetailActivity3, (Class<?>) TrueFalseQuestionActivity.class);
                        } else if (type != null && type.intValue() == 5) {
                            intent = new Intent(readBookDetailActivity3, (Class<?>) EssayQuestionActivity.class);
                        } else if (type != null && type.intValue() == 6) {
                            intent = new Intent(readBookDetailActivity3, (Class<?>) EssayQuestionActivity.class);
                        } else if (type != null && type.intValue() == 7) {
                            intent = new Intent(readBookDetailActivity3, (Class<?>) CompositeQuestionActivity.class);
                        } else if (type != null && type.intValue() == 9) {
                            intent = new Intent(readBookDetailActivity3, (Class<?>) MatchingQuestionActivity.class);
                        } else {
                            readBookDetailActivity3.showToast("不支持的题目类型: " + questionResponse.getType());
                        }
                        if (intent != null) {
                            // Every answer screen gets the same extras, including the full
                            // question serialized by Gson and showResult set to false.
                            intent.putExtra("questionId", questionResponse.getId());
                            intent.putExtra("bookId", readBookDetailActivity3.bookId);
                            intent.putExtra("chapterId", readBookDetailActivity3.chapterId);
                            intent.putExtra("questionData", new Gson().toJson(questionResponse));
                            intent.putExtra("showResult", false);
                            readBookDetailActivity3.startActivity(intent);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 9:
                    AppException appException4 = (AppException) obj;
                    this.activity.showToast("获取题目失败: " + appException4.getErrorMsg());
                    return kotlin.Unit.INSTANCE;
                default:
                    // Any other kind treats obj as a word and runs a dictionary search, turning a
                    // thrown exception into a toast.
                    String str2 = (String) obj;
                    try {
                        this.activity.getBookReadViewModel().sysEnDicSearch(str2);
                    } catch (Exception e3) {
                        this.activity.showToast("搜索失败: " + e3.getMessage());
                    }
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Reached by exceptions not caught inside a branch, such as a JSONException from put
            // or a failed cast; they are rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
