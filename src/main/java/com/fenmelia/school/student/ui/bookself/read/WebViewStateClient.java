/*
 * WebViewClient shared by three screens, with the constructor's mode picking one: 0 drives
 * DocumentViewerActivity, 1 QuestionnaireActivity, and any other value ReadBookDetailActivity.
 * Each callback casts the stored activity to that class, so mode and activity must match or a
 * ClassCastException follows. Document and questionnaire pages toggle their loading bar and text
 * on start and finish and show an error on failure. The reading page resets scroll state on start
 * and initializes its script and chapter content on finish. Document failures on PDF URLs retry
 * alternate viewer URLs before an error appears.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.listeners.LoadContentRunnable;
import com.fenmelia.school.student.app.base.BaseActivity;

import java.util.Locale;
import java.util.Objects;

public final class WebViewStateClient extends WebViewClient {
    public static final int DEFAULT_MODE = 0;
    
    /**
     * Selects the branch in every callback; every value other than 0 and 1 falls to the
     * reading-page branch.
     */
    public final int mode;
    public final BaseActivity activity;
    
    public WebViewStateClient(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (mode) {
            case 0:
                super.onPageStarted(view, url, favicon);
                DocumentViewerActivity documentViewerActivity = (DocumentViewerActivity) activity;
                documentViewerActivity.getMDatabind().progressBar.setVisibility(View.VISIBLE);
                documentViewerActivity.getMDatabind().tvLoadingText.setVisibility(View.VISIBLE);
                documentViewerActivity.getMDatabind().tvLoadingText.setText("正在加载文档...");
                break;
            case 1:
                super.onPageStarted(view, url, favicon);
                QuestionnaireActivity questionnaireActivity = (QuestionnaireActivity) activity;
                questionnaireActivity.getMDatabind().progressBar.setVisibility(View.VISIBLE);
                questionnaireActivity.getMDatabind().tvLoadingText.setVisibility(View.VISIBLE);
                questionnaireActivity.getMDatabind().tvLoadingText.setText("正在加载问卷...");
                break;
            default:
                super.onPageStarted(view, url, favicon);
                ReadBookDetailActivity readBookDetailActivity = (ReadBookDetailActivity) activity;
                // 在页面开始加载时重置状态
                readBookDetailActivity.delayHandler.removeCallbacks(readBookDetailActivity.scrollCheckTask);
                readBookDetailActivity.readingProgress = 0;
                // 滚动到顶部
                if (view != null) {
                    view.scrollTo(0, 0);
                }
                break;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0:
                super.onPageFinished(view, url);
                DocumentViewerActivity documentViewerActivity = (DocumentViewerActivity) activity;
                documentViewerActivity.getMDatabind().progressBar.setVisibility(View.GONE);
                documentViewerActivity.getMDatabind().tvLoadingText.setVisibility(View.GONE);
                break;
            case 1:
                super.onPageFinished(view, url);
                QuestionnaireActivity questionnaireActivity = (QuestionnaireActivity) activity;
                questionnaireActivity.getMDatabind().progressBar.setVisibility(View.GONE);
                questionnaireActivity.getMDatabind().tvLoadingText.setVisibility(View.GONE);
                break;
            default:
                super.onPageFinished(view, url);
                ReadBookDetailActivity readBookDetailActivity = (ReadBookDetailActivity) activity;
                if (view != null) {
                    // Runs after loading finishes so the call reaches the loaded document; the ids
                    // are embedded as quoted strings, e.g. bookId b1 and chapterId c2 give
                    // initializeApp('b1', 'c2').
                    view.evaluateJavascript("javascript:initializeApp('" + readBookDetailActivity.bookId + "', '" + readBookDetailActivity.chapterId + "')", null);
                }

                // requireNonNull throws NullPointerException when chapterId is null, so a reading
                // page needs a chapter id by the time loading finishes.
                readBookDetailActivity.getBookReadViewModel().chaptersContentGet(readBookDetailActivity.bookId, Objects.requireNonNull(readBookDetailActivity.chapterId));

                Log.d("ReadBookDetailActivity", "onPageFinished: " + readBookDetailActivity.bookId + ", " + readBookDetailActivity.chapterId);
                // 页面完全加载完成后，延迟检查一次滚动位置
                if (view != null) {
                    // A null view skips both the script call and this delayed check, which runs
                    // ScrollRestoreTask mode 1 after 500 ms.
                    view.postDelayed(new ScrollRestoreTask(readBookDetailActivity, view, 1), 500);
                }
                break;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (mode) {
            case 0:
                super.onReceivedError(view, errorCode, description, failingUrl);
            
                Log.e("DocumentViewer", "加载失败 - ErrorCode: " + errorCode + ", Description: " + description + ", URL: " + failingUrl);
            
                DocumentViewerActivity documentViewerActivity = (DocumentViewerActivity) activity;
                Log.e("DocumentViewer", "当前预览方案索引: " + documentViewerActivity.retryCount + ", 原始文档URL: " + documentViewerActivity.documentUrl);
            
                // 检查是否为PDF文件
                String lowerCaseUrl = documentViewerActivity.documentUrl.toLowerCase(Locale.ROOT);
                // The URL is lower-cased first, so .PDF also matches; non-PDF documents skip
                // retries and go straight to the error display.
                if (lowerCaseUrl.contains(".pdf")) {
                    // 尝试多种预览方案
                    if (documentViewerActivity.retryCount < 5) {
                        // The count is raised before the URL is built: a first failure at 0 moves
                        // to viewer index 1, and once the count reaches 5 the next failure falls
                        // through to the error display.
                        documentViewerActivity.retryCount++;
                    
                        String backupUrl = DocumentViewerActivity.buildViewerUrl(documentViewerActivity.retryCount, documentViewerActivity.documentUrl);
                        // The label only feeds the loading text and follows the incremented count,
                        // e.g. count 3 shows the fourth label.
                        String methodName = switch (documentViewerActivity.retryCount) {
                            case 0 -> "自定义PDF.js渲染器";
                            case 1 -> "Google文档预览";
                            case 2 -> "PDF.js预览器";
                            case 3 -> "微软Office预览";
                            case 4 -> "PDF.js CDN预览";
                            case 5 -> "直接预览";
                            default -> "默认预览";
                        };
                    
                        Log.d("DocumentViewer", "切换到备选方案" + documentViewerActivity.retryCount + ": " + backupUrl);
                        documentViewerActivity.getMDatabind().tvLoadingText.setText("正在尝试" + methodName + "...");
                        if (view != null) {
                            // The retry is posted 1000 ms later; returning right away keeps the
                            // progress bar and loading text visible meanwhile.
                            view.postDelayed(new LoadContentRunnable(view, backupUrl, 1), 1000);
                        }
                        return;
                    }
                }
            
                // 所有方案都失败，显示错误信息
                documentViewerActivity.getMDatabind().progressBar.setVisibility(View.GONE);
                // The loading text stays visible because it is reused for the error message set
                // below.
                documentViewerActivity.getMDatabind().tvLoadingText.setVisibility(View.VISIBLE);
            
                String errorMsg;
                // Known network codes map to fixed messages; any other code gets the generic
                // message with the WebView's description appended.
                switch (errorCode) {
                    case WebViewClient.ERROR_HOST_LOOKUP:
                        errorMsg = "网络连接失败，请检查网络设置";
                        break;
                    case WebViewClient.ERROR_CONNECT:
                        errorMsg = "无法连接到服务器";
                        break;
                    case WebViewClient.ERROR_TIMEOUT:
                        errorMsg = "网络连接超时，请检查网络状态";
                        break;
                    case WebViewClient.ERROR_FILE_NOT_FOUND:
                        errorMsg = "SSL连接错误";
                        break;
                    default:
                        errorMsg = "文档加载失败: " + description;
                        break;
                }
                documentViewerActivity.getMDatabind().tvLoadingText.setText(errorMsg);
                documentViewerActivity.showToast(errorMsg);
                break;
            case 1:
                super.onReceivedError(view, errorCode, description, failingUrl);

                Log.e("QuestionnaireActivity", "加载失败 - ErrorCode: " + errorCode + ", Description: " + description + ", URL: " + failingUrl);

                QuestionnaireActivity questionnaireActivity = (QuestionnaireActivity) activity;
                // Questionnaire failures are not retried: the bar is hidden, a fixed message
                // replaces the loading text, and the toast carries the description.
                questionnaireActivity.getMDatabind().progressBar.setVisibility(View.GONE);
                questionnaireActivity.getMDatabind().tvLoadingText.setVisibility(View.VISIBLE);
                questionnaireActivity.getMDatabind().tvLoadingText.setText("加载失败，请检查网络连接");
                questionnaireActivity.showToast("问卷加载失败: " + description);
                break;
            default:
                // The reading page only defers to the default handling and changes no state on
                // error.
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
        }
    }
}
