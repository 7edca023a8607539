/*
 * Click handling for the matching-question screen, with the action code given at construction
 * choosing one of four behaviors in onClick. Every handler reads and writes the activity's own
 * fields, such as connections, selectedLeftIndex, mode and isSubmitted, then pushes that state to
 * both adapters and the line view so they redraw. Submitting grades the drawn pairs locally
 * against activity.answerPairs and sends them as JSON to the view model. Retrying puts the screen
 * back into answering mode.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.view.View;

import com.google.gson.Gson;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.ui.adapter.MatchingLeftAdapter;
import com.fenmelia.school.student.ui.adapter.MatchingRightAdapter;
import com.fenmelia.school.student.ui.pop.QuestionGuidePop;
import com.fenmelia.school.student.ui.view.MatchingLineView;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Intrinsics;

public final class MatchingQuestionClickListener implements android.view.View.OnClickListener {
    /**
     * 0 clears the pairs, 1 submits or retries, 2 opens the guide popup, and any other value
     * requests the answer-record list.
     */
    public final int action;
    public final MatchingQuestionActivity activity;

    public MatchingQuestionClickListener(MatchingQuestionActivity matchingQuestionActivity, int action) {
        this.action = action;
        this.activity = matchingQuestionActivity;
    }

    /**
     * Returns without clearing anything while activity.isSubmitted is set. Otherwise it empties the
     * shared connections list before the adapters are refreshed, so they redraw with no pairs and
     * no selected left item.
     */
    private static void resetConnections(MatchingQuestionActivity activity, View view) {
        if (activity.isSubmitted) {
            return;
        }
        activity.connections.clear();
        activity.selectedLeftIndex = -1;
        MatchingLeftAdapter leftAdapter = activity.leftAdapter;
        if (leftAdapter != null) {
            leftAdapter.setMatchListState(-1, activity.leftItems, activity.connections);
        }
        MatchingRightAdapter rightAdapter = activity.rightAdapter;
        if (rightAdapter != null) {
            rightAdapter.setMatchListState(activity.rightItems, activity.connections);
        }
        MatchingLineView matchingLineView = activity.matchingLineView;
        if (matchingLineView != null) {
            matchingLineView.setConnections(EmptyList.INSTANCE);
        } else {
            // If the line view was never initialized this throws, but only after the pairs and the
            // left selection have already been cleared.
            Intrinsics.throwUninitializedPropertyAccessException("matchingLineView");
            throw null;
        }
        activity.updateInstructions();
    }

    /**
     * Mode 0 means answering, so the pairs are validated, graded and submitted; mode 1 resets to
     * answering; any other mode does nothing.
     */
    private static void submitOrRetry(MatchingQuestionActivity activity, View view) {
        int mode = activity.mode;
        ArrayList connections = activity.connections;
        if (mode != 0) {
            if (mode == 1) {
                // Clearing isSubmitted here is what allows resetConnections to work again after a
                // retry.
                activity.mode = 0;
                activity.isSubmitted = false;
                connections.clear();
                activity.selectedLeftIndex = -1;
                MatchingLeftAdapter leftAdapter = activity.leftAdapter;
                if (leftAdapter != null) {
                    leftAdapter.setMatchListState(-1, activity.leftItems, connections);
                }
                MatchingRightAdapter rightAdapter = activity.rightAdapter;
                if (rightAdapter != null) {
                    rightAdapter.setMatchListState(activity.rightItems, connections);
                }
                // Both adapters are left non-interactive before bindQuestion runs with the stored
                // question; when no question is stored, bindQuestion is skipped and they stay
                // non-interactive.
                MatchingLeftAdapter leftAdapterAfterReset = activity.leftAdapter;
                if (leftAdapterAfterReset != null) {
                    leftAdapterAfterReset.setInteractive(false);
                }
                MatchingRightAdapter rightAdapterAfterReset = activity.rightAdapter;
                if (rightAdapterAfterReset != null) {
                    rightAdapterAfterReset.setInteractive(false);
                }
                MatchingLineView matchingLineView = activity.matchingLineView;
                if (matchingLineView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("matchingLineView");
                    throw null;
                }
                matchingLineView.setConnections(EmptyList.INSTANCE);
                QuestionResponse questionResponse = activity.question;
                if (questionResponse != null) {
                    activity.bindQuestion(questionResponse);
                }
                activity.updateInstructions();
                return;
            }
            return;
        }
        // An empty connection list only shows a toast, and nothing is sent.
        if (connections.isEmpty()) {
            u1.ContextExt.toast(activity, "请至少连接一条线");
            return;
        }
        // Each pair becomes a "left-right" key, so left 0 to right 2 gives "0-2"; color is left
        // out.
        ArrayList userKeys = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(connections, 10));
        Iterator userIterator = connections.iterator();
        while (userIterator.hasNext()) {
            MatchConnection connection = (MatchConnection) userIterator.next();
            userKeys.add(connection.leftIndex + "-" + connection.rightIndex);
        }
        // As a set, order and duplicates no longer matter: [0-2, 1-0] matches answers [1-0, 0-2],
        // and a pair drawn twice counts once.
        Set userKeySet = kotlin.collections.CollectionsKt.toSet(userKeys);
        Iterable answerPairs = activity.answerPairs;
        ArrayList answerKeys = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(answerPairs, 10));
        Iterator answerIterator = answerPairs.iterator();
        while (answerIterator.hasNext()) {
            MatchConnection answerPair = (MatchConnection) answerIterator.next();
            answerKeys.add(answerPair.leftIndex + "-" + answerPair.rightIndex);
        }
        // Correct only when both key sets are identical, so one missing or one extra pair makes
        // the answer wrong.
        boolean isCorrect = Intrinsics.areEqual(userKeySet, kotlin.collections.CollectionsKt.toSet(answerKeys));
        // The payload keeps the user's order and any duplicates, with each pair as a map such as
        // {"left":0,"right":2}, and Gson turns the list into a JSON array of these objects.
        ArrayList answerMaps = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(connections, 10));
        Iterator mapIterator = connections.iterator();
        while (mapIterator.hasNext()) {
            MatchConnection connection = (MatchConnection) mapIterator.next();
            answerMaps.add(kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("left", Integer.valueOf(connection.leftIndex)), new Pair("right", Integer.valueOf(connection.rightIndex))}));
        }
        String json = new Gson().toJson(answerMaps);
        QuestionViewModel questionViewModel = (QuestionViewModel) activity.getMViewModel();
        // A questionId that does not parse as a long is sent as 0.
        Long longOrNull = kotlin.text.StringsKt.toLongOrNull(activity.questionId);
        long questionIdValue = longOrNull != null ? longOrNull.longValue() : 0L;
        QuestionResponse bookQuestion = activity.question;
        Integer bookId;
        long bookIdValue = 0L;
        // A missing question or book id gives 0, and the chapter id below falls back the same way.
        if (bookQuestion != null && (bookId = bookQuestion.getBookId()) != null) {
            bookIdValue = bookId.intValue();
        }
        QuestionResponse chapterQuestion = activity.question;
        Integer chapterId;
        long chapterIdValue = 0L;
        if (chapterQuestion != null && (chapterId = chapterQuestion.getChapterId()) != null) {
            chapterIdValue = chapterId.intValue();
        }
        Intrinsics.checkNotNull(json);
        questionViewModel.studentAnswerRecordCreate(1, questionIdValue, bookIdValue, chapterIdValue, null, json, isCorrect);
    }

    private static void showGuide(MatchingQuestionActivity activity, View view) {
        int defaultMode = MatchingQuestionActivity.DEFAULT_MODE;
        PopupInfo popupOptions = new PopupInfo();
        Boolean enabled = Boolean.TRUE;
        popupOptions.dismissOnBackPressed = enabled;
        popupOptions.dismissOnTouchOutside = enabled;
        popupOptions.autoDismiss = enabled;
        popupOptions.hasShadowBg = enabled;
        Boolean disabled = Boolean.FALSE;
        popupOptions.hasBlurBg = disabled;
        popupOptions.atView = null;
        popupOptions.popupAnimation = null;
        popupOptions.customAnimator = null;
        popupOptions.autoOpenSoftInput = disabled;
        popupOptions.moveUpToKeyboard = enabled;
        popupOptions.popupPosition = null;
        popupOptions.hasStatusBarShadow = disabled;
        popupOptions.hasStatusBar = enabled;
        popupOptions.hasNavigationBar = enabled;
        popupOptions.navigationBarColor = 0;
        popupOptions.requestFocus = enabled;
        popupOptions.centerHorizontal = false;
        popupOptions.darkTheme = false;
        popupOptions.isClickThrough = disabled;
        QuestionResponse questionResponse = activity.question;
        String guide = questionResponse != null ? questionResponse.getGuide() : null;
        // A missing question or a null guide shows the popup with an empty string.
        QuestionGuidePop questionGuidePop = new QuestionGuidePop(activity, guide == null ? "" : guide);
        // The options are set before show() so the popup opens with them: dismissal by back press,
        // outside touch or auto-dismiss, a shadow background and no blur.
        questionGuidePop.popupInfo = popupOptions;
        questionGuidePop.show();
    }

    private static void showRecords(MatchingQuestionActivity activity, View view) {
        // The flag is raised before the request starts, so it is already set whenever the list
        // result is handled.
        activity.showRecordsPending = true;
        QuestionViewModel questionViewModel = (QuestionViewModel) activity.getMViewModel();
        Long longOrNull = kotlin.text.StringsKt.toLongOrNull(activity.questionId);
        questionViewModel.requestStudentAnswerRecordList(1, longOrNull != null ? longOrNull.longValue() : 0L);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any action that is not 0, 1 or 2 falls through to showRecords.
        switch (this.action) {
            case 0:
                resetConnections(this.activity, view);
                return;
            case 1:
                submitOrRetry(this.activity, view);
                return;
            case 2:
                showGuide(this.activity, view);
                return;
            default:
                showRecords(this.activity, view);
                return;
        }
    }
}
