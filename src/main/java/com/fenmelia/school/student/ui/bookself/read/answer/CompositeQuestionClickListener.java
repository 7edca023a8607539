/*
 * Handles the clicks of the composite question screen, with the int action given at construction
 * choosing what a click does: 0 opens the question's guide in a popup, 1 either grades and submits
 * every sub answer or resets them, and any other value asks for the answer records. The state it
 * reads and changes lives on the activity it holds: the submitted flag, the userAnswers map keyed
 * by sub question id, the sub question list and the adapter. A submit only reaches the view model
 * after each sub question has a non-empty answer, and it sends the answers as JSON along with one
 * overall correct flag.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.view.View;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.fenmelia.school.student.data.model.bean.AnswerOption;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.databinding.ActivityCompositeQuestionBinding;
import com.fenmelia.school.student.ui.adapter.CompositeQuestionAdapter;
import com.fenmelia.school.student.ui.pop.QuestionGuidePop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the action code and the activity, so a reset done through one instance is seen by
 * every other instance bound to the same activity.
 */
public final class CompositeQuestionClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 opens the guide popup, 1 submits or resets, and any other
     * value loads the answer records.
     */
    public final int action;
    public final CompositeQuestionActivity activity;

    public CompositeQuestionClickListener(CompositeQuestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        com.lxj.xpopup.core.PopupInfo popupOptions;
        String guide;
        QuestionResponse questionResponse;
        switch (this.action) {
            case 0:
                CompositeQuestionActivity guideActivity = this.activity;
                int scrollOffset = CompositeQuestionActivity.DEFAULT_SCROLL_OFFSET;
                // Popup options are set field by field: the popup closes on back press, on an
                // outside touch and automatically, draws a shadow but no blur, is destroyed when
                // dismissed, and keeps the status and navigation bars.
                com.lxj.xpopup.core.PopupInfo opts = new com.lxj.xpopup.core.PopupInfo();
                opts.dismissOnBackPressed = true;
                opts.dismissOnTouchOutside = true;
                opts.autoDismiss = true;
                opts.hasShadowBg = true;
                opts.hasBlurBg = false;
                opts.atView = null;
                opts.popupAnimation = null;
                opts.customAnimator = null;
                opts.autoOpenSoftInput = false;
                opts.destroyOnDismiss = true;
                opts.popupPosition = null;
                opts.hasStatusBarShadow = false;
                opts.hasStatusBar = true;
                opts.hasNavigationBar = true;
                opts.navigationBarColor = 0;
                opts.moveUpToKeyboard = true;
                opts.viewMode = false;
                opts.isLightNavigationBar = false;
                opts.isClickThrough = false;
                questionResponse = guideActivity.question;
                // A missing question or a missing guide falls back to an empty string, so the
                // popup is always built with non-null text.
                guide = questionResponse != null ? questionResponse.getGuide() : null;
                if (guide == null) {
                    guide = "";
                }
                BasePopupView pop = new QuestionGuidePop(guideActivity, guide);
                popupOptions = opts;
                // The options are attached before show() so the popup opens with them.
                pop.popupInfo = popupOptions;
                pop.show();
                return;
            case 1:
                CompositeQuestionActivity answerActivity = this.activity;
                boolean isSubmitted = answerActivity.submitted;
                Map<String, String> answers = answerActivity.userAnswers;
                boolean allCorrect = true;
                // When not yet submitted this click submits; otherwise it takes the reset path
                // further down.
                if (!isSubmitted) {
                    // Every sub question needs a non-empty answer before submitting
                    Iterator<QuestionResponse> questionIterator = answerActivity.subQuestions.iterator();
                    while (questionIterator.hasNext()) {
                        QuestionResponse q = questionIterator.next();
                        String string = q.getId();
                        // A sub question with no id is checked under the empty-string key.
                        if (string == null) {
                            string = "";
                        }
                        String qId = string;
                        answers.get(qId);
                        // Both a missing key and a stored empty string fail the check. The loop
                        // stops at the first such sub question, shows a toast and returns before
                        // the adapter, the JSON or the view model is touched. Example: answers
                        // {"a":"B"} with sub questions a and b fails on b.
                        if (answers.containsKey(qId)) {
                            CharSequence charSequence = answers.get(qId);
                            if (charSequence != null && charSequence.length() != 0) {
                                continue;
                            }
                        }
                        u1.ContextExt.toast(answerActivity, "请完成所有题目后再提交");
                        return;
                    }
                    // Once every answer is present, the adapter is given a count of 2 and the sub
                    // questions are bound again with the flag true, all before grading starts.
                    answerActivity.getAdapter().totalCount = 2;
                    CompositeQuestionAdapter adapter = answerActivity.getAdapter();
                    adapter.setQuestions(answerActivity.subQuestions, true);
                    // Each map entry becomes its own {"id", "answer"} map in the map's iteration
                    // order, so {"7":"A"} is serialized by Gson as [{"id":"7","answer":"A"}].
                    // Entries whose key matches no sub question are sent as well.
                    ArrayList<Map<String, String>> arrayList = new ArrayList<>(answers.size());
                    Iterator<Map.Entry<String, String>> entryIterator = answers.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry<String, String> element = entryIterator.next();
                        String subId = element.getKey();
                        String subAnswer = element.getValue();
                        Map<String, String> entryMap = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("id", subId), new Pair<>("answer", subAnswer)});
                        arrayList.add(entryMap);
                    }
                    String answersJson = new Gson().toJson(arrayList);
                    // Grade each sub question; the first wrong one makes the whole answer incorrect
                    for (QuestionResponse q2 : answerActivity.subQuestions) {
                        String subQuestionId = q2.getId();
                        if (subQuestionId == null) {
                            subQuestionId = "";
                        }
                        String qId2 = subQuestionId;
                        // A missing stored answer is graded as the empty string.
                        CharSequence storedAnswer = answers.get(qId2);
                        String userAnswerText = storedAnswer != null ? (String) storedAnswer : "";
                        String answer = q2.getAnswer();
                        // A sub question with no answer key makes the whole submission incorrect
                        // without grading the rest.
                        if (answer == null) {
                            allCorrect = false;
                            break;
                        }
                        String _answer = answer;
                        boolean correct = false;
                        String userAnswer = userAnswerText;
                        Integer num = q2.getType();
                        // Types 1 and 4 are graded by a single selected option id. Type 2 uses a
                        // comma-separated set, type 3 uses the ordered blanks of a JSON list, and
                        // type 9 uses a comma-separated set. Any other type keeps correct false,
                        // so the whole answer is incorrect.
                        if ((num == null || num.intValue() != 1) && (num == null || num.intValue() != 4)) {
                            if (num != null && num.intValue() == 2) {
                                List<AnswerOption> options = CompositeQuestionActivity.parseOptions(_answer);
                                if (options.isEmpty()) {
                                    // With no options parsed from the key, both sides are split on
                                    // commas, trimmed and sorted, and the two lists must be equal:
                                    // user "C, A" becomes [A, C] and matches key "A,C". The match
                                    // is case sensitive and duplicates count, so "A,A" does not
                                    // match "A".
                                    Iterable userParts = kotlin.text.StringsKt.split(userAnswer, new String[]{","}, false, 0);
                                    Collection trimmedUserParts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userParts, 10));
                                    for (Object part : userParts) {
                                        String trimmed = kotlin.text.StringsKt.trim((String) part).toString();
                                        trimmedUserParts.add(trimmed);
                                    }
                                    List userIds = kotlin.collections.CollectionsKt.sorted((List) trimmedUserParts);
                                    Iterable answerParts = kotlin.text.StringsKt.split(_answer, new String[]{","}, false, 0);
                                    Collection trimmedAnswerParts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(answerParts, 10));
                                    for (Object part : answerParts) {
                                        String trimmed = kotlin.text.StringsKt.trim((String) part).toString();
                                        trimmedAnswerParts.add(trimmed);
                                    }
                                    List answerIds = kotlin.collections.CollectionsKt.sorted((List) trimmedAnswerParts);
                                    correct = Intrinsics.areEqual(userIds, answerIds);
                                } else {
                                    // With options, the user's sorted ids must equal exactly the
                                    // sorted ids of the options whose correct flag is set, so
                                    // picking only some of them, or one extra, fails.
                                    Iterable userParts = kotlin.text.StringsKt.split(userAnswer, new String[]{","}, false, 0);
                                    Collection trimmedUserParts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userParts, 10));
                                    for (Object part : userParts) {
                                        String trimmed = kotlin.text.StringsKt.trim((String) part).toString();
                                        trimmedUserParts.add(trimmed);
                                    }
                                    List userIds2 = kotlin.collections.CollectionsKt.sorted((List) trimmedUserParts);
                                    Collection correctOptions = new ArrayList<>();
                                    for (Object optionElement : options) {
                                        AnswerOption option = (AnswerOption) optionElement;
                                        if (option.getCorrect()) {
                                            correctOptions.add(optionElement);
                                        }
                                    }
                                    Iterable correctOptionList = (List) correctOptions;
                                    Collection correctOptionIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(correctOptionList, 10));
                                    for (Object item : correctOptionList) {
                                        String optionId = ((AnswerOption) item).getId();
                                        correctOptionIds.add(optionId);
                                    }
                                    List correctIds = kotlin.collections.CollectionsKt.sorted((List) correctOptionIds);
                                    correct = Intrinsics.areEqual(userIds2, correctIds);
                                }
                            } else if (num != null && num.intValue() == 3) {
                                // Both the answer and the key are parsed into ordered lists of
                                // blanks, stripped of HTML and trimmed.
                                Iterable userParts = FillBlankQuestionActivity.Companion.parseContentList(userAnswer).stream().map(k1.HtmlFormatter::stripHtml).collect(java.util.stream.Collectors.toList());
                                Collection trimmedUserParts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userParts, 10));
                                for (Object part : userParts) {
                                    String trimmed = kotlin.text.StringsKt.trim((String) part).toString();
                                    trimmedUserParts.add(trimmed);
                                }
                                List parts = (List) trimmedUserParts;
                                Iterable answerParts = FillBlankQuestionActivity.Companion.parseContentList(_answer).stream().map(k1.HtmlFormatter::stripHtml).collect(java.util.stream.Collectors.toList());
                                Collection trimmedAnswerParts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(answerParts, 10));
                                for (Object part : answerParts) {
                                    String trimmed = kotlin.text.StringsKt.trim((String) part).toString();
                                    trimmedAnswerParts.add(trimmed);
                                }
                                List parts2 = (List) trimmedAnswerParts;
                                // The blank counts must match; otherwise correct stays false. The
                                // comparison ignores HTML and case per blank, so "<p>Rome</p>"
                                // matches "rome".
                                if (parts.size() == parts2.size()) {
                                    List<Pair> zip = kotlin.collections.CollectionsKt.zip(parts, parts2);
                                    correct = true;
                                    // Every pair is checked, and any mismatch leaves correct
                                    // false.
                                    for (Pair pair : zip) {
                                        if (!kotlin.text.StringsKt.equals((String) pair.getFirst(), (String) pair.getSecond(), true)) {
                                            correct = false;
                                        }
                                    }
                                }
                            } else if (num != null && num.intValue() == 9) {
                                // Uses the same split, trim, sort and compare as type 2 without
                                // options, e.g. "x, y" matches "y,x".
                                Iterable userParts = kotlin.text.StringsKt.split(userAnswer, new String[]{","}, false, 0);
                                Collection trimmedUserParts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userParts, 10));
                                for (Object part : userParts) {
                                    String trimmed = kotlin.text.StringsKt.trim((String) part).toString();
                                    trimmedUserParts.add(trimmed);
                                }
                                List userAnswers99 = kotlin.collections.CollectionsKt.sorted((List) trimmedUserParts);
                                Iterable answerParts = kotlin.text.StringsKt.split(_answer, new String[]{","}, false, 0);
                                Collection trimmedAnswerParts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(answerParts, 10));
                                for (Object part : answerParts) {
                                    String trimmed = kotlin.text.StringsKt.trim((String) part).toString();
                                    trimmedAnswerParts.add(trimmed);
                                }
                                List correctAnswers99 = kotlin.collections.CollectionsKt.sorted((List) trimmedAnswerParts);
                                correct = Intrinsics.areEqual(userAnswers99, correctAnswers99);
                            }
                        } else {
                            // Types 1 and 4: with options parsed, the user answer must equal one
                            // option id exactly, with no trimming, and that option's correct flag
                            // becomes the result. An answer that matches no option id leaves
                            // correct false.
                            List<AnswerOption> options2 = CompositeQuestionActivity.parseOptions(_answer);
                            if (!options2.isEmpty()) {
                                boolean z = false;
                                Iterator<AnswerOption> iterator2 = options2.iterator();
                                while (true) {
                                    if (iterator2.hasNext()) {
                                        // The first pass only checks that some option has the id;
                                        // the second pass fetches that first matching option.
                                        if (Intrinsics.areEqual(iterator2.next().getId(), userAnswer)) {
                                            z = true;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                if (z) {
                                    AnswerOption matched = null;
                                    Iterator<AnswerOption> iterator3 = options2.iterator();
                                    while (true) {
                                        if (iterator3.hasNext()) {
                                            AnswerOption candidate = iterator3.next();
                                            if (Intrinsics.areEqual(candidate.getId(), userAnswer)) {
                                                matched = candidate;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    correct = matched != null ? matched.getCorrect() : false;
                                }
                            } else {
                                // With no options, the trimmed answer must equal the trimmed key
                                // exactly, so " B " matches "B" but "b" does not.
                                String userTrimmed = kotlin.text.StringsKt.trim(userAnswer).toString();
                                String answerTrimmed = kotlin.text.StringsKt.trim(_answer).toString();
                                correct = Intrinsics.areEqual(userTrimmed, answerTrimmed);
                            }
                        }
                        // The first incorrect sub question ends grading, and later ones are not
                        // checked.
                        if (!correct) {
                            allCorrect = false;
                            break;
                        }
                    }
                    QuestionViewModel viewModel = answerActivity.getMViewModel();
                    // A question id that is not a whole number is sent as 0, e.g. "42" becomes 42
                    // and "q42" becomes 0. A missing book or chapter id is sent as 0, and present
                    // ones are read as ints and widened to long.
                    Long parsedId = kotlin.text.StringsKt.toLongOrNull(answerActivity.questionId);
                    long questionId = parsedId != null ? parsedId.longValue() : 0L;
                    QuestionResponse current = answerActivity.question;
                    // Sends record type 1, the JSON of all answers and the single overall result,
                    // with null in the fifth position.
                    viewModel.studentAnswerRecordCreate(1, questionId, current != null ? (long) (current.getBookId() != null ? current.getBookId().intValue() : 0) : 0L, current != null ? (long) (current.getChapterId() != null ? current.getChapterId().intValue() : 0) : 0L, null, answersJson, allCorrect);
                    return;
                }
                // On the reset path, the same map object the activity holds is cleared and then
                // handed back to the adapter.
                answerActivity.submitted = false;
                answers.clear();
                answerActivity.getAdapter().setAnswers(answers);
                // The questions are rebound with submitted now false. The button label on the next
                // line is picked from the same flag, so it gets the second text.
                answerActivity.getAdapter().setQuestions(answerActivity.subQuestions, answerActivity.submitted);
                ((ActivityCompositeQuestionBinding) answerActivity.getMDatabind()).layoutBottom.btnSubmit.setText(answerActivity.submitted ? "重新作答" : "提交答案");
                u1.ContextExt.toast(answerActivity, "已重置所有答案");
                // The footer is turned off and the whole list is redrawn after the flags change.
                answerActivity.getAdapter().hasFooter = false;
                answerActivity.getAdapter().notifyDataSetChanged();
                return;
            default:
                CompositeQuestionActivity recordActivity = this.activity;
                // The flag is set before the request is sent, so it is already in place when the
                // record list arrives. The id falls back to 0 as it does on submit.
                recordActivity.showRecordsPending = true;
                QuestionViewModel recordViewModel = recordActivity.getMViewModel();
                Long parsedRecordId = kotlin.text.StringsKt.toLongOrNull(recordActivity.questionId);
                recordViewModel.requestStudentAnswerRecordList(1, parsedRecordId != null ? parsedRecordId.longValue() : 0L);
                return;
        }
    }
}
