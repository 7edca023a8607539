/*
 * One class stands in for several single-argument callbacks of CoursePaperListFragment, and the
 * kind fixed at construction picks the branch of invoke that runs. Kind 0 puts a page of list
 * results into the adapter, the refresh state and the load state. Kinds 1 to 4 unwrap a Result2
 * through parseState and pass the success value to kinds 7, 5, 9 and 8. Kind 6 handles a tapped
 * paper row and requests its detail. Kinds 5, 7 and the default branch store that detail and then
 * request the student paper, and kind 8 opens the exam screen. Every branch reads and writes the
 * shared fragment fields, so kind 6 must run first: it sets the keyword, the times and the labels
 * that the later kinds use.
 */
package com.fenmelia.school.student.ui.clazz;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.kingja.loadsir.core.LoadService;
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.app.weight.loadCallBack.EmptyCallback;
import com.fenmelia.school.student.data.model.bean.ClazzHomeworkResponse;
import com.fenmelia.school.student.data.model.bean.ClazzPracticeResponse;
import com.fenmelia.school.student.data.model.bean.ClazzTestResponse;
import com.fenmelia.school.student.data.model.bean.CoursePaperStudentDetailResponse;
import com.fenmelia.school.student.data.model.bean.CoursePaperStudentResponse;
import com.fenmelia.school.student.databinding.IncludeListBinding;
import com.fenmelia.school.student.ui.bookself.read.answer.ExamQuestionActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.result.Result2;

import com.ethanhua.skeleton.SkeletonScreen;

import kotlin.Unit;

import toolbar.ToolbarHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CoursePaperListFragmentCallback implements Function1 {
    /**
     * Selects the branch of invoke; it is set once in the constructor and never changes.
     */
    public final int kind;
    /**
     * The fragment whose fields every branch reads and writes.
     */
    public final CoursePaperListFragment fragment;

    public CoursePaperListFragmentCallback(CoursePaperListFragment coursePaperListFragment, int i) {
        this.kind = i;
        this.fragment = coursePaperListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // DateFormat.parse can throw a checked ParseException, so the whole body is wrapped and
        // any throwable is rethrown unchanged through sneakyThrow.
        try {
            CoursePaperStudentDetailResponse it;
            ClazzPracticeResponse it2;
            ClazzHomeworkResponse it4;
            List listData;
            Unit unit = Unit.INSTANCE;
            // Reused flag: in case 0 it means the page was empty, in case 7 that the detail is
            // missing, and in case 8 it is the allowCheckAnswer extra.
            boolean z = true;
            Integer num = null;
            // Default submitLimitMinute when the test response or its field is absent.
            int i = 0;
            int i2 = this.kind;
            CoursePaperListFragment coursePaperListFragment = this.fragment;
            switch (i2) {
                case 0:
                    ListDataUiState resultState = (ListDataUiState) obj;
                    CoursePaperListFragment.Companion companion = CoursePaperListFragment.Companion;
                    Intrinsics.checkNotNullParameter(resultState, "resultState");
                    // The skeleton is hidden and the swipe refresh is stopped on both success and
                    // failure, before the result is examined.
                    SkeletonScreen loadingHelper = coursePaperListFragment.skeletonScreen;
                    if (loadingHelper != null) {
                        loadingHelper.hide();
                    }
                    ViewDataBinding viewDataBinding = coursePaperListFragment.getBinding();
                    Intrinsics.checkNotNull(viewDataBinding);
                    ((IncludeListBinding) viewDataBinding).includeRecyclerview.swipeRefresh.setRefreshing(false);
                    if (resultState.isSuccess()) {
                        LoadService loadService = coursePaperListFragment.loadService;
                        if (loadService == null) {
                            // An unset loadService throws UninitializedPropertyAccessException
                            // naming the property "loadsir"; the same check repeats below.
                            Intrinsics.throwUninitializedPropertyAccessException("loadsir");
                            throw null;
                        }
                        loadService.showSuccess();
                        boolean isRefresh = resultState.isRefresh();
                        List listData2 = resultState.getListData();
                        // A refresh replaces the list and scrolls to the top. A later page is
                        // appended: 20 shown items plus a page of 10 are copied into a new mutable
                        // list of 30 and submitted.
                        if (isRefresh) {
                            coursePaperListFragment.getAdapter().submitList(listData2);
                            ViewDataBinding viewDataBinding2 = coursePaperListFragment.getBinding();
                            Intrinsics.checkNotNull(viewDataBinding2);
                            ((IncludeListBinding) viewDataBinding2).includeRecyclerview.recyclerView.scrollToPosition(0);
                        } else {
                            listData = coursePaperListFragment.getAdapter().getCurrentList();
                            Intrinsics.checkNotNullExpressionValue(listData, "getCurrentList(...)");
                            ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList(listData);
                            arrayList.addAll(listData2);
                            coursePaperListFragment.getAdapter().submitList(arrayList);
                        }
                        ViewDataBinding viewDataBinding3 = coursePaperListFragment.getBinding();
                        Intrinsics.checkNotNull(viewDataBinding3);
                        // Load-more finishes as empty only when this page brought no items.
                        if (!listData2.isEmpty()) {
                            z = false;
                        }
                        ((IncludeListBinding) viewDataBinding3).includeRecyclerview.recyclerView
                                .loadMoreFinish(z, resultState.getHasMore());
                        // An empty first load switches to the empty page after showSuccess was
                        // called.
                        if (resultState.isFirstEmpty()) {
                            LoadService loadService2 = coursePaperListFragment.loadService;
                            if (loadService2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadsir");
                                throw null;
                            }
                            loadService2.showCallback(EmptyCallback.class);
                        }
                    } else {
                        // On failure the same error message goes both to the error page and to a
                        // toast.
                        LoadService loadService3 = coursePaperListFragment.loadService;
                        if (loadService3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadsir");
                            throw null;
                        }
                        ToolbarHelper.showError(loadService3, resultState.getErrMessage());
                        coursePaperListFragment.showToast(resultState.getErrMessage());
                    }
                    return unit;
                case 1:
                    Result2 resultState2 = (Result2) obj;
                    CoursePaperListFragment.Companion companion2 = CoursePaperListFragment.Companion;
                    Intrinsics.checkNotNullParameter(resultState2, "resultState");
                    // On success parseState hands the value to a kind 7 callback; the error
                    // handler passed is null.
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(coursePaperListFragment, resultState2, new CoursePaperListFragmentCallback(coursePaperListFragment, 7), null);
                    return unit;
                case 2:
                    Result2 resultState3 = (Result2) obj;
                    CoursePaperListFragment.Companion companion3 = CoursePaperListFragment.Companion;
                    Intrinsics.checkNotNullParameter(resultState3, "resultState");
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(coursePaperListFragment, resultState3, new CoursePaperListFragmentCallback(coursePaperListFragment, 5), null);
                    return unit;
                case 3:
                    Result2 resultState4 = (Result2) obj;
                    CoursePaperListFragment.Companion companion4 = CoursePaperListFragment.Companion;
                    Intrinsics.checkNotNullParameter(resultState4, "resultState");
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(coursePaperListFragment, resultState4, new CoursePaperListFragmentCallback(coursePaperListFragment, 9), null);
                    return unit;
                case 4:
                    Result2 resultState5 = (Result2) obj;
                    CoursePaperListFragment.Companion companion5 = CoursePaperListFragment.Companion;
                    Intrinsics.checkNotNullParameter(resultState5, "resultState");
                    me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(coursePaperListFragment, resultState5, new CoursePaperListFragmentCallback(coursePaperListFragment, 8), null);
                    return unit;
                // Practice detail: the response is stored even when null, but currentPaper only
                // changes for a non-null one. The student paper is then requested with the keyword
                // that kind 6 set.
                case 5:
                    ClazzPracticeResponse it5 = (ClazzPracticeResponse) obj;
                    coursePaperListFragment.practiceResponse = it5;
                    if (it5 != null) {
                        coursePaperListFragment.currentPaper = it5.getCoursePaper();
                    }
                    coursePaperListFragment.getViewModel().loadStudentPaper(coursePaperListFragment.keyword);
                    return unit;
                case 6:
                    CoursePaperStudentResponse item = (CoursePaperStudentResponse) obj;
                    CoursePaperListFragment.Companion companion6 = CoursePaperListFragment.Companion;
                    Intrinsics.checkNotNullParameter(item, "item");
                    // The start time is parsed with the fragment's dateFormat. A start later than
                    // now shows a toast and stops before any field is changed.
                    if (coursePaperListFragment.dateFormat.parse(item.getStartTime()).getTime() > System.currentTimeMillis()) {
                        u1.ContextExt.toast(coursePaperListFragment.getContext(), "未到答题时间，暂不允许答题！");
                        return unit;
                    }
                    // Both keyword and author get the row id as text; keyword is reused by kinds
                    // 5, 7 and 9 to request the student paper.
                    coursePaperListFragment.keyword = String.valueOf(item.getId());
                    DateFormat dateFormat = coursePaperListFragment.dateFormat;
                    // lastRequestTime holds the end time and lastLoadTime the start time, both in
                    // epoch milliseconds.
                    coursePaperListFragment.lastRequestTime = dateFormat.parse(item.getEndTime()).getTime();
                    coursePaperListFragment.lastLoadTime = dateFormat.parse(item.getStartTime()).getTime();
                    // These fields hold row values under other names: sortOrder is checkResult,
                    // title is submitAnswer, subject is name and scale is score. Case 8 sends them
                    // on as extras.
                    coursePaperListFragment.sortOrder = item.getCheckResult();
                    coursePaperListFragment.title = item.getSubmitAnswer();
                    coursePaperListFragment.subject = item.getName();
                    coursePaperListFragment.author = String.valueOf(item.getId());
                    coursePaperListFragment.scale = item.getScore();
                    // paperType 1, 2 and 3 request homework, test or practice detail keyed by
                    // settingId. Any other value requests the student paper directly by the row
                    // id.
                    int i3 = coursePaperListFragment.paperType;
                    if (i3 == 1) {
                        coursePaperListFragment.getViewModel().loadHomework(String.valueOf(item.getSettingId()));
                        return unit;
                    } else if (i3 == 2) {
                        coursePaperListFragment.getViewModel().loadTest(String.valueOf(item.getSettingId()));
                        return unit;
                    } else if (i3 == 3) {
                        coursePaperListFragment.getViewModel().loadPractice(String.valueOf(item.getSettingId()));
                        return unit;
                    } else {
                        coursePaperListFragment.getViewModel().loadStudentPaper(String.valueOf(item.getId()));
                        return unit;
                    }
                case 7:
                    // A null result stays null. z stays true when the response or its coursePaper
                    // is missing, and then only a toast is shown and no student paper is
                    // requested.
                    if (obj == null || (it4 = (ClazzHomeworkResponse) obj) == null) {
                        it4 = null;
                    }
                    coursePaperListFragment.homeworkResponse = it4;
                    if (it4 != null && it4.getCoursePaper() != null) {
                        z = false;
                    }
                    if (!z) {
                        coursePaperListFragment.currentPaper = it4.getCoursePaper();
                        coursePaperListFragment.getViewModel().loadStudentPaper(coursePaperListFragment.keyword);
                        return unit;
                    } else {
                        coursePaperListFragment.showToast("作业详情获取失败");
                        return unit;
                    }
                // Student paper detail: its checkResult and submitAnswer overwrite the row values.
                // When the detail is null, String.valueOf turns them into the text "null".
                case 8:
                    if (obj != null) {
                        it = (CoursePaperStudentDetailResponse) obj;
                    } else {
                        it = null;
                    }
                    coursePaperListFragment.sortOrder = String.valueOf(it != null ? it.getCheckResult() : null);
                    coursePaperListFragment.title = String.valueOf(it != null ? it.getSubmitAnswer() : null);
                    // z starts true, and each rule below clears it to deny showing answers.
                    int i4 = coursePaperListFragment.paperType;
                    // Homework mode rules: mode 0 denies; mode 1 allows only when state > 2; mode
                    // 2 allows when state > 1; mode 3 allows once the end time has passed. A
                    // missing mode or any other value denies. Example: mode 2 with state 2 allows.
                    if (i4 == 1) {
                        ClazzHomeworkResponse clazzHomeworkResponse = coursePaperListFragment.homeworkResponse;
                        if (clazzHomeworkResponse != null) {
                            num = clazzHomeworkResponse.getCheckAnswerMode();
                        }
                        // The homework's check-answer mode decides whether answers may be shown in the current state
                        if ((num != null && num.intValue() == 0) || (num == null || num.intValue() != 1
                                ? num == null || num.intValue() != 2
                                ? num == null || num.intValue() != 3 || coursePaperListFragment.lastRequestTime >= System.currentTimeMillis()
                                : coursePaperListFragment.state <= 1 : coursePaperListFragment.state <= 2)) {
                            z = false;
                        }
                    } else if (i4 == 2) {
                        if (coursePaperListFragment.state <= 2) {
                            z = false;
                        }
                    } else if (coursePaperListFragment.lastRequestTime <= System.currentTimeMillis()) {
                        it2 = coursePaperListFragment.practiceResponse;
                        if (it2 == null || !it2.getAllowCheckAnswer()) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    // Once the end time has passed, state is raised to at least 2, so 0 or 1
                    // becomes 2 and 3 stays 3. This runs after z is decided, so it only changes
                    // the state extra and the stored field.
                    if (coursePaperListFragment.lastRequestTime < System.currentTimeMillis()) {
                        int currentState = coursePaperListFragment.state;
                        coursePaperListFragment.state = currentState >= 2 ? currentState : 2;
                    }
                    Intent intent = new Intent(coursePaperListFragment.requireActivity(), ExamQuestionActivity.class);
                    intent.putExtra("title", coursePaperListFragment.subject);
                    intent.putExtra("id", coursePaperListFragment.author);
                    // The current paper is sent as Gson JSON; a null paper becomes the text
                    // "null".
                    intent.putExtra("questionList", new Gson().toJson(coursePaperListFragment.currentPaper));
                    intent.putExtra("submitAnswer", coursePaperListFragment.title);
                    intent.putExtra("checkResult", coursePaperListFragment.sortOrder);
                    intent.putExtra("state", coursePaperListFragment.state);
                    intent.putExtra("score", coursePaperListFragment.scale);
                    intent.putExtra("endTime", coursePaperListFragment.lastRequestTime);
                    intent.putExtra("startTime", coursePaperListFragment.lastLoadTime);
                    intent.putExtra("allowCheckAnswer", z);
                    intent.putExtra("type", coursePaperListFragment.paperType);
                    // The test limits come from the last stored test response, which can be left
                    // over from an earlier test tap. A missing response or field gives 0.
                    ClazzTestResponse clazzTestResponse = coursePaperListFragment.testResponse;
                    Integer submitLimitMode;
                    int intValue;
                    if (clazzTestResponse != null && (submitLimitMode = clazzTestResponse.getSubmitLimitMode()) != null) {
                        intValue = submitLimitMode;
                    } else {
                        intValue = 0;
                    }
                    intent.putExtra("submitLimitMode", intValue);
                    ClazzTestResponse clazzTestResponse3 = coursePaperListFragment.testResponse;
                    if (clazzTestResponse3 != null) {
                        Integer submitLimitMinute = clazzTestResponse3.getSubmitLimitMinute();
                        if (submitLimitMinute != null) {
                            i = submitLimitMinute;
                        }
                    }
                    intent.putExtra("submitLimitMinute", i);
                    // The exam screen is started for a result with request code 1001.
                    coursePaperListFragment.startActivityForResult(intent, 1001);
                    return unit;
                default:
                    // Default branch, reached by kind 9: the test detail is stored even when null.
                    ClazzTestResponse clazzTestResponse2 = obj != null ? (ClazzTestResponse) obj : null;
                    coursePaperListFragment.testResponse = clazzTestResponse2;
                    // The entry time limit applies only when the response has entryLimitMinute and
                    // state is 1.
                    if ((clazzTestResponse2 != null ? clazzTestResponse2.getEntryLimitMinute() : null) != null && coursePaperListFragment.state == 1) {
                        Integer entryLimit = clazzTestResponse2.getEntryLimitMinute();
                        if (entryLimit == null) {
                            return null;
                        }
                        // The entry deadline is the start time plus the limit in milliseconds. For
                        // example, 15 minutes after a start of 1,000,000 gives 1,900,000.
                        long entryLimitMinute = (entryLimit.intValue() * 60 * 1000) + coursePaperListFragment.lastLoadTime;
                        long currentTimeMillis = System.currentTimeMillis();
                        // Once the end time is reached, the paper opens whatever the entry limit.
                        if (coursePaperListFragment.lastRequestTime <= System.currentTimeMillis()) {
                            coursePaperListFragment.currentPaper = clazzTestResponse2.getCoursePaper();
                            coursePaperListFragment.getViewModel().loadStudentPaper(coursePaperListFragment.keyword);
                            return unit;
                        }
                        // Inside the entry window the paper opens; after it, a toast is shown and
                        // nothing is loaded.
                        if (entryLimitMinute >= currentTimeMillis) {
                            coursePaperListFragment.currentPaper = clazzTestResponse2.getCoursePaper();
                            coursePaperListFragment.getViewModel().loadStudentPaper(coursePaperListFragment.keyword);
                            return unit;
                        }
                        u1.ContextExt.toast(coursePaperListFragment.requireActivity(), "考试限时进入时间已过，不能进入");
                        return unit;
                    }
                    // With no limit to enforce, the paper is stored when present and the student
                    // paper is always requested.
                    if (clazzTestResponse2 != null) {
                        coursePaperListFragment.currentPaper = clazzTestResponse2.getCoursePaper();
                    }
                    coursePaperListFragment.getViewModel().loadStudentPaper(coursePaperListFragment.keyword);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throwable as unchecked, so no throws
        // clause is needed.
        throw (T) thrown;
    }
}
