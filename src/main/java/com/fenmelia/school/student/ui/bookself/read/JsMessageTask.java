/*
 * Runnable that carries one of two jobs, chosen by the constructor used and recorded in kind. Kind
 * 0 sends the book id, the json text and a second id to the read view model's chapter-content
 * update. Kind 1 parses the json text as a BookViewBean with Gson and dispatches on its type to an
 * image viewer, a document viewer, a question jump, read checks, several questionnaire-style
 * pages, an interaction load or an office preview. Any failure while parsing or dispatching is
 * logged and shown as a toast.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmelia.school.student.data.model.bean.BookViewBean;
import com.fenmelia.school.student.viewmodel.request.RequestBookReadViewModel;

import java.util.Arrays;

import kotlin.Pair;

public final class JsMessageTask implements Runnable {
    /**
     * 0 for the constructor that takes the activity first, 1 for the one that takes the string
     * first; run switches on it.
     */
    public final int kind;
    public final ReadBookDetailActivity activity;
    public final String json;
    /**
     * Holds a String for kind 0 and a ReadBookJsBridge for kind 1; each constructor stores the
     * type that run later casts back.
     */
    public final Object data;

    public JsMessageTask(ReadBookDetailActivity readBookDetailActivity, String str, String str2) {
        this.kind = 0;
        this.activity = readBookDetailActivity;
        this.json = str;
        this.data = str2;
    }

    public JsMessageTask(String str, ReadBookJsBridge readBookJsBridge, ReadBookDetailActivity readBookDetailActivity) {
        this.kind = 1;
        this.json = str;
        this.data = readBookJsBridge;
        this.activity = readBookDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.data;
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        String str = this.json;
        switch (this.kind) {
            case 0: {
                String id = (String) obj;
                int i = ReadBookDetailActivity.DEFAULT_VALUE;
                RequestBookReadViewModel bookReadViewModel = readBookDetailActivity.getBookReadViewModel();
                String bookId = readBookDetailActivity.bookId;
                // The json text goes as the second argument and the stored id string as the third.
                bookReadViewModel.publisherChaptersContentNewUpdate(bookId, str, id);
                break;
            }
            // Any kind other than 0 takes this branch, which is where kind 1 lands.
            default:
                // One slot, filled only by the document viewer case.
                Pair[] pairs = new Pair[1];
                ReadBookJsBridge bridge = (ReadBookJsBridge) obj;
                try {
                    // Malformed json makes fromJson throw, which the catch below reports; null or
                    // empty json gives a null bean, whose getType call then throws inside the same
                    // try.
                    BookViewBean bookview = (BookViewBean) new Gson().fromJson(str, BookViewBean.class);
                    switch (bookview.getType()) {
                        case 1: {
                            String content = bookview.getContent();
                            // The content is shown as the single image of a viewer with no source
                            // view, loaded through Glide.
                            com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(bridge.activity);
                            com.lxj.xpopup.core.PopupInfo popupInfo = builder.popupInfo;
                            popupInfo.isLightNavigationBar = true;
                            popupInfo.viewMode = true;
                            builder.asImageViewer(null, content, new com.lxj.xpopup.util.SmartGlideImageLoader()).show();
                            break;
                        }
                        case 2: {
                            String content = bookview.getContent();
                            bridge.getClass();
                            // The content reaches DocumentViewerActivity as the extra named
                            // content.
                            pairs[0] = new Pair("content", content);
                            ReadBookDetailActivity bridgeActivity = bridge.activity;
                            Intent intent = new Intent(bridgeActivity, (Class<?>) DocumentViewerActivity.class);
                            u1.ContextExt.putExtras(intent, Arrays.copyOf(pairs, 1));
                            bridgeActivity.startActivity(intent);
                            break;
                        }
                        case 3:
                            bridge.activity.jumpToQuestion(bookview.getId());
                            break;
                        // Types 4 and 5 take the same path: a read check on the question view
                        // model for the bean's id.
                        case 4: {
                            String id = bookview.getId();
                            bridge.getClass();
                            int i = ReadBookDetailActivity.DEFAULT_VALUE;
                            bridge.activity.getQuestionViewModel().requestReadCheck(id);
                            break;
                        }
                        case 5: {
                            String id = bookview.getId();
                            bridge.getClass();
                            int i = ReadBookDetailActivity.DEFAULT_VALUE;
                            bridge.activity.getQuestionViewModel().requestReadCheck(id);
                            break;
                        }
                        case 6:
                            // Types 6, 10 and 11 and any unlisted type open the content through
                            // openQuestionnaire, differing only in the title passed; unlisted
                            // types get an empty title.
                            bridge.openQuestionnaire(bookview.getContent(), "问卷调查");
                            break;
                        case 7: {
                            bookview.getId();
                            ReadBookDetailActivity bridgeActivity = bridge.activity;
                            bridgeActivity.getClass();
                            u1.ContextExt.toast(bridgeActivity, "投票预览功能暂未实现");
                            break;
                        }
                        case 8:
                            // The previous interaction is cleared before a new one is requested
                            // for the bean's id.
                            readBookDetailActivity.interactResponse = null;
                            readBookDetailActivity.getBookDetailViewModel().loadInteract(bookview.getId());
                            break;
                        case 9:
                            bridge.openOfficePreview(bookview.getContent());
                            break;
                        case 10:
                            bridge.openQuestionnaire(bookview.getContent(), "虚拟仿真");
                            break;
                        case 11:
                            bridge.openQuestionnaire(bookview.getContent(), "百科");
                            break;
                        default:
                            bridge.openQuestionnaire(bookview.getContent(), "");
                            break;
                    }
                } catch (Exception e) {
                    // The toast includes the exception's message after a fixed prefix.
                    Log.e("ReadBookDetailActivity", "解析JSON失败", e);
                    readBookDetailActivity.showToast("解析JSON字符串失败: " + e.getMessage());
                }
                break;
        }
    }
}
