/*
 * Dispatches the Kotlin callbacks for the matching question screen by action number: closing,
 * selecting left and right items, and handling submission and answer-record results. Taps build
 * the activity's connections list one left-right pair at a time, and selectedLeftIndex holds the
 * half-made pair between the left tap and the right tap. Actions 3 and 4 unwrap network states
 * with parseState and pass them to 7 and 8 (submit) or 5 and 6 (records). A successful submit
 * switches the activity to mode 1, loads the analysis page and rebinds the question. Record taps
 * in the popup return here as action 9, which opens a result view.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse;
import com.fenmelia.school.student.databinding.ActivityMatchingQuestionBinding;
import com.fenmelia.school.student.ui.adapter.MatchingLeftAdapter;
import com.fenmelia.school.student.ui.adapter.MatchingRightAdapter;
import com.fenmelia.school.student.ui.pop.AnswerRecordPop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import me.hgj.jetpackmvvm.network.AppException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class MatchingResultCallback implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 8 have their own cases, and any other value, 9 here,
     * handles a record tap.
     */
    public final int action;
    /**
     * Activity whose selection, connections, adapters and flags all branches share.
     */
    public final MatchingQuestionActivity activity;

    public MatchingResultCallback(MatchingQuestionActivity matchingQuestionActivity, int i) {
        this.action = i;
        this.activity = matchingQuestionActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit;
        Object existing;
        int i = this.action;
        MatchingQuestionActivity matchingQuestionActivity = this.activity;
        switch (i) {
            case 0:
                // Toolbar navigation tap: the argument is only null-checked, and the screen is
                // closed.
                Toolbar it = (Toolbar) obj;
                int i2 = MatchingQuestionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(it, "it");
                matchingQuestionActivity.finish();
                return kotlin.Unit.INSTANCE;
            case 1:
                Integer num = (Integer) obj;
                int intValue = num.intValue();
                // selectedLeftIndex is -1 when no left item is selected.
                int i3 = matchingQuestionActivity.selectedLeftIndex;
                // Tapping the selected item again clears the selection
                if (i3 == intValue) {
                    intValue = -1;
                }
                // Example: with item 2 selected, tapping 2 stores -1 and clears the selection,
                // while tapping 4 moves the selection to 4. The adapter highlight and the
                // instructions are then refreshed to match.
                matchingQuestionActivity.selectedLeftIndex = intValue;
                MatchingLeftAdapter matchingLeftAdapter = matchingQuestionActivity.leftAdapter;
                if (matchingLeftAdapter != null) {
                    matchingLeftAdapter.setSelectedPosition(intValue);
                }
                matchingQuestionActivity.updateInstructions();
                return kotlin.Unit.INSTANCE;
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                int i4 = matchingQuestionActivity.selectedLeftIndex;
                // A right tap needs a selected left item first; otherwise nothing changes.
                if (i4 == -1) {
                    return kotlin.Unit.INSTANCE;
                }
                // Looks for a connection with the same left and right indexes, so a pair is never
                // stored twice; the color is not compared.
                Iterator it2 = matchingQuestionActivity.connections.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        existing = null;
                        break;
                    }
                    existing = it2.next();
                    MatchConnection matchConnection = (MatchConnection) existing;
                    if (matchConnection.leftIndex == i4 && matchConnection.rightIndex == intValue2) {
                        break;
                    }
                }
                // Only an exact duplicate is skipped, and other connections from the same left
                // item stay, so one left item can link to several right items. Example: with (2,0)
                // stored, selecting 2 and tapping 1 adds (2,1). Every new line gets the same fixed
                // color.
                if (((MatchConnection) existing) == null) {
                    ArrayList arrayList = matchingQuestionActivity.connections;
                    arrayList.add(new MatchConnection(i4, intValue2, "#008aa6"));
                }
                // The selection ends after each right tap, so the next pair starts with a fresh
                // left tap.
                matchingQuestionActivity.selectedLeftIndex = -1;
                MatchingLeftAdapter matchingLeftAdapter2 = matchingQuestionActivity.leftAdapter;
                if (matchingLeftAdapter2 != null) {
                    matchingLeftAdapter2.setSelectedPosition(-1);
                }
                MatchingLeftAdapter matchingLeftAdapter3 = matchingQuestionActivity.leftAdapter;
                if (matchingLeftAdapter3 != null) {
                    // Both adapters receive the whole connections list to update their matched
                    // state, and then the lines and instructions are redrawn.
                    matchingLeftAdapter3.setMatchListState(matchingQuestionActivity.selectedLeftIndex, matchingQuestionActivity.leftItems, matchingQuestionActivity.connections);
                }
                MatchingRightAdapter matchingRightAdapter = matchingQuestionActivity.rightAdapter;
                if (matchingRightAdapter != null) {
                    matchingRightAdapter.setMatchListState(matchingQuestionActivity.rightItems, matchingQuestionActivity.connections);
                }
                matchingQuestionActivity.drawConnections();
                matchingQuestionActivity.updateInstructions();
                return kotlin.Unit.INSTANCE;
            case 3:
                // Submission result: success goes to action 7, and an AppException goes to action
                // 8.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(matchingQuestionActivity, (app.result.Result2) obj, new MatchingResultCallback(matchingQuestionActivity, 7), new MatchingResultCallback(matchingQuestionActivity, 8));
                return kotlin.Unit.INSTANCE;
            case 4:
                // Record-list result: success goes to action 5 with the list, and failure goes to
                // action 6.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(matchingQuestionActivity, (app.result.Result2) obj, new MatchingResultCallback(matchingQuestionActivity, 5), new MatchingResultCallback(matchingQuestionActivity, 6));
                return kotlin.Unit.INSTANCE;
            case 5:
                ArrayList arrayList2 = (ArrayList) obj;
                int i5 = MatchingQuestionActivity.DEFAULT_MODE;
                // A null list counts as zero records.
                int size = arrayList2 != null ? arrayList2.size() : 0;
                Iterable iterable2 = (Iterable) arrayList2;
                int i6 = 0;
                // Counts records marked correct; the negative check catches the counter
                // overflowing int.
                if (arrayList2 != null && !arrayList2.isEmpty()) {
                    Iterator it3 = iterable2.iterator();
                    int i7 = 0;
                    while (true) {
                        i6 = i7;
                        if (!it3.hasNext()) {
                            break;
                        }
                        Object next = it3.next();
                        i7 = i6;
                        if (((StudentAnswerRecordItemResponse) next).getCorrect()) {
                            i7 = i6 + 1;
                            if (i7 < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                            }
                        }
                    }
                }
                // Accuracy as a rounded percentage. Example: 3 records with 2 correct give 2.0 / 3
                // * 100 = 66.67, shown as 67%. With no records the rate is skipped, which avoids
                // dividing by zero, and only the count is shown.
                int roundToInt = size > 0 ? MathKt.roundToInt((double) i6 / size * 100) : 0;
                ((ActivityMatchingQuestionBinding) matchingQuestionActivity.getBinding()).layoutBottom.tvRecordSummary.setText(size > 0 ? "次数 " + size + " 正确率 " + roundToInt + "%" : "次数 " + size);
                // The popup opens only when showRecordsPending is set, and the flag is cleared so later
                // reloads do not reopen it.
                if (matchingQuestionActivity.showRecordsPending) {
                    matchingQuestionActivity.showRecordsPending = false;
                    // Popup options: it closes on back press, on an outside touch or by
                    // auto-dismiss, has a shadow without blur, opens no keyboard and is destroyed
                    // on dismiss.
                    com.lxj.xpopup.core.PopupInfo popupOptions = new com.lxj.xpopup.core.PopupInfo();
                    Boolean bool = Boolean.TRUE;
                    popupOptions.dismissOnBackPressed = bool;
                    Boolean bool2 = Boolean.TRUE;
                    popupOptions.dismissOnTouchOutside = bool2;
                    Boolean bool3 = Boolean.TRUE;
                    popupOptions.autoDismiss = bool3;
                    Boolean bool4 = Boolean.TRUE;
                    popupOptions.hasShadowBg = bool4;
                    Boolean bool5 = Boolean.FALSE;
                    popupOptions.hasBlurBg = bool5;
                    popupOptions.atView = null;
                    popupOptions.popupAnimation = null;
                    popupOptions.customAnimator = null;
                    Boolean bool6 = Boolean.FALSE;
                    popupOptions.autoOpenSoftInput = bool6;
                    Boolean bool7 = Boolean.TRUE;
                    popupOptions.destroyOnDismiss = bool7;
                    popupOptions.popupPosition = null;
                    Boolean bool8 = Boolean.FALSE;
                    popupOptions.hasStatusBarShadow = bool8;
                    Boolean bool9 = Boolean.TRUE;
                    popupOptions.hasStatusBar = bool9;
                    Boolean bool10 = Boolean.TRUE;
                    popupOptions.hasNavigationBar = bool10;
                    popupOptions.navigationBarColor = 0;
                    Boolean bool11 = Boolean.TRUE;
                    popupOptions.moveUpToKeyboard = bool11;
                    popupOptions.viewMode = false;
                    popupOptions.isLightNavigationBar = false;
                    Boolean bool12 = Boolean.FALSE;
                    popupOptions.isClickThrough = bool12;
                    // A null list is swapped for an empty one before the popup is built.
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList();
                    }
                    AnswerRecordPop answerRecordPop = new AnswerRecordPop(matchingQuestionActivity, arrayList2, 9);
                    // Record taps in the popup come back to this class as action 9.
                    answerRecordPop.setOnRecordClickListener(new MatchingResultCallback(matchingQuestionActivity, 9));
                    answerRecordPop.popupInfo = popupOptions;
                    answerRecordPop.show();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                AppException it4 = (AppException) obj;
                int i9 = MatchingQuestionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(it4, "it");
                // A failed load drops the pending popup request, so a later successful reload does
                // not open it.
                matchingQuestionActivity.showRecordsPending = false;
                return kotlin.Unit.INSTANCE;
            case 7:
                Integer num2 = (Integer) obj;
                int i10 = MatchingQuestionActivity.DEFAULT_MODE;
                QuestionViewModel questionViewModel = (QuestionViewModel) matchingQuestionActivity.getMViewModel();
                Long longOrNull = StringsKt.toLongOrNull(matchingQuestionActivity.questionId);
                // Reloads the records so the summary includes the attempt just submitted; a
                // questionId that does not parse as a long is sent as 0.
                questionViewModel.requestStudentAnswerRecordList(1, longOrNull != null ? longOrNull.longValue() : 0L);
                // mode 1 and isSubmitted mark the question as answered, and bindQuestion below
                // redraws the screen with that state.
                matchingQuestionActivity.mode = 1;
                matchingQuestionActivity.isSubmitted = true;
                u1.ContextExt.toast(matchingQuestionActivity, "答案已提交");
                QuestionResponse questionResponse = matchingQuestionActivity.question;
                if (questionResponse != null) {
                    String analysis = questionResponse.getAnalysis();
                    // A question without analysis shows a fixed fallback text in the analysis
                    // panel.
                    String str = "暂无解析";
                    if (analysis != null) {
                        str = analysis;
                    }
                    // trimIndent strips the shared leading indentation from the HTML template.
                    // Once the DOM is loaded, the page renders formula spans with KaTeX from the
                    // app assets and falls back to MathJax when KaTeX throws. It also highlights
                    // code blocks.
                    String trimIndent = StringsKt.trimIndent("\n            <!DOCTYPE html>\n            <html>\n            <head>\n                <meta charset=\"utf-8\" />\n                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n\n                <!-- KaTeX CSS -->\n                <link rel=\"stylesheet\" href=\"file:///android_asset/katex/katex.min.css\">\n\n                <style>\n                    body {\n                        font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, sans-serif;\n                        font-size: 16px;\n                        line-height: 1.6;\n                        color: #333333;\n                        margin: 16px;\n                        word-wrap: break-word;\n                    }\n                    table { border-collapse: collapse; width: 100%; margin: 16px 0; background: #fff; color: #000000; }\n                    table, th, td { border: 1px solid #00000022; }\n                    th, td { padding: 8px 12px; vertical-align: middle; text-align: left; color: #000000; }\n                    img { max-width: 100%; height: auto; display: block; margin: 8px auto; border-radius: 4px; }\n                    pre { background: #f8f8f8; border: 1px solid #e1e1e1; padding: 12px; overflow-x:auto; font-family: monospace; }\n                    code { background: #f8f8f8; padding: 2px 4px; border-radius: 3px; font-family: monospace; }\n                    blockquote { border-left:4px solid #ddd; margin:16px 0; padding-left:16px; color:#666; }\n                    .math { text-align:center; margin:16px 0; }\n                    .token.comment { color: #6a9955; }\n                    .token.string { color: #ce9178; }\n                    .token.keyword { color: #569cd6; }\n                    .token.number { color: #b5cea8; }\n                    \n                    /* \u2193 \u65b0\u589e\u516c\u5f0f\u5b57\u4f53\u63a7\u5236 \u2193 */\n                    .katex { font-size: 0.9em; }\n                    .mjx-container { font-size: 0.9em !important; }     \n                </style>\n\n                <!-- \u672c\u5730 KaTeX JS -->\n                <script src=\"file:///android_asset/katex/katex.min.js\"></script>\n\n                <!-- MathJax3 \u914d\u7f6e\uff08\u5907\u7528\u65b9\u6848\uff09 -->\n                <script>\n                    window.MathJax = {\n                        tex: {\n                            inlineMath: [['$', '$'], ['\\\\(', '\\\\)']],\n                            displayMath: [['$$', '$$'], ['\\\\[', '\\\\]']],\n                            processEscapes: true,\n                            packages: {'[+]': ['base', 'ams', 'noerrors', 'noundefined', 'autoload', 'mhchem']}\n                        },\n                        svg: { fontCache: 'global' }\n                    };\n                </script>\n                <script async src=\"https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-mml-chtml.js\"></script>\n\n                <script>\n                    // \u7b80\u5355\u4ee3\u7801\u9ad8\u4eae\n                    function highlightCode() {\n                        const codeBlocks = document.querySelectorAll('pre code');\n                        codeBlocks.forEach(block => {\n                            let html = block.innerHTML;\n                            html = html.replace(/(\\/\\/.*$)|([\"\\'])([^\"\\']*?)\\2|\\b(function|var|let|const|if|else|for|while|return|class|new|try|catch|switch|case|break)\\b|\\b(\\d+(?:\\.\\d+)?)\\b/gm, (m, c, q, s, k) => {\n                                const type = c ? 'comment' : q ? 'string' : k ? 'keyword' : 'number';\n                                return '<span class=\"token ' + type + '\">' + m + '</span>';\n                            });\n                            block.innerHTML = html;\n                        });\n                    }\n\n                    // \u4f18\u5148\u7528 KaTeX \u6e32\u67d3\uff0c\u5931\u8d25\u5219\u56de\u9000 MathJax\n                    function renderFormulas() {\n                        const formulaElements = document.querySelectorAll('span[data-w-e-type=\"formula\"]');\n                        formulaElements.forEach(element => {\n                            const formulaValue = element.getAttribute('data-value') || element.textContent || '';\n                            try {\n                                katex.render(formulaValue, element, {\n                                    throwOnError: false,\n                                    displayMode: element.getAttribute('data-w-e-is-inline') !== \"true\"\n                                });\n                                console.log(\"KaTeX rendered:\", formulaValue);\n                            } catch (err) {\n                                console.warn(\"KaTeX failed, fallback to MathJax:\", formulaValue, err);\n                                element.innerHTML = '$' + formulaValue + '$';\n                            }\n                        });\n\n                        // \u56de\u9000\u7528 MathJax \u518d typeset\n                        if (window.MathJax && window.MathJax.typesetPromise) {\n                            MathJax.typesetPromise();\n                        }\n                    }\n\n                    document.addEventListener('DOMContentLoaded', function() {\n                        highlightCode();\n                        renderFormulas();\n                    });\n                </script>\n            </head>\n            <body>\n               <div> <!-- CONTENT_PLACEHOLDER --> </div>\n            </body>\n            </html>\n        ");
                    // The analysis HTML goes where the placeholder comment sits; the
                    // case-sensitive match must equal the marker in the template exactly, or the
                    // analysis is not inserted.
                    String replace = kotlin.text.StringsKt.replace(trimIndent, "<!-- CONTENT_PLACEHOLDER -->", str, false);
                    ((ActivityMatchingQuestionBinding) matchingQuestionActivity.getBinding()).tvRichEditorAnalysis.loadDataWithBaseURL("file:///android_asset/", replace, "text/html", "utf-8", null);
                    ((ActivityMatchingQuestionBinding) matchingQuestionActivity.getBinding()).llAnalysis.setVisibility(0);
                }
                MatchingLeftAdapter matchingLeftAdapter4 = matchingQuestionActivity.leftAdapter;
                if (matchingLeftAdapter4 != null) {
                    // Both adapters get setInteractive(true) before the question is rebound.
                    matchingLeftAdapter4.setInteractive(true);
                }
                MatchingRightAdapter matchingRightAdapter2 = matchingQuestionActivity.rightAdapter;
                if (matchingRightAdapter2 != null) {
                    matchingRightAdapter2.setInteractive(true);
                }
                QuestionResponse questionResponse2 = matchingQuestionActivity.question;
                if (questionResponse2 != null) {
                    // Rebinding uses the stored question; with none loaded, null is returned
                    // instead of Unit.
                    matchingQuestionActivity.bindQuestion(questionResponse2);
                    unit = kotlin.Unit.INSTANCE;
                } else {
                    unit = null;
                }
                return unit;
            case 8:
                AppException it5 = (AppException) obj;
                int i11 = MatchingQuestionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Failure leaves mode, isSubmitted and the connections unchanged, so the user can
                // submit again; the toast shows the server's error message.
                u1.ContextExt.toast(matchingQuestionActivity, "提交失败: " + it5.getErrorMsg());
                return kotlin.Unit.INSTANCE;
            default:
                StudentAnswerRecordItemResponse item = (StudentAnswerRecordItemResponse) obj;
                int i12 = MatchingQuestionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(item, "record");
                // Opens another instance of this screen in result mode, passing the same question
                // id, the question serialized by Gson, the record's stored answer and a flag that
                // hides the bottom bar.
                Intent intent = new Intent(matchingQuestionActivity, MatchingQuestionActivity.class);
                intent.putExtra("questionId", matchingQuestionActivity.questionId);
                intent.putExtra("questionData", new Gson().toJson(matchingQuestionActivity.question));
                intent.putExtra("showResult", true);
                intent.putExtra("userAnswer", item.getAnswer());
                intent.putExtra("hideBottom", true);
                matchingQuestionActivity.startActivity(intent);
                return kotlin.Unit.INSTANCE;
        }
    }
}
