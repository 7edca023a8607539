/*
 * Handles class-room results for ClassRoomFragment; the index fixed at construction picks the
 * branch run on each value. Indexes 1 to 4 take a Result2 and hand it to parseState with new
 * instances as callbacks: 1 chains to 5, 2 to the default branch through 9, 3 to 8, and 4 to 6 on
 * success and 7 on error. Index 5 requests the lesson's unsigned sign list. The default branch
 * checks that list and opens a sign popup whose listener starts a sign request, and 8 dismisses
 * that popup. Popups live in fragment fields, and several branches clear view-model pending flags.
 */
package com.fenmelia.school.student.ui.classroom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.LessonResponse;
import com.fenmelia.school.student.data.model.bean.UnsignIdListResponse;
import com.fenmelia.school.student.databinding.FragmentClassRoomBinding;
import com.fenmelia.school.student.ui.adapter.ClazzRoomAdapter;
import com.fenmelia.school.student.ui.pop.SignCodePop;
import com.fenmelia.school.student.ui.pop.SignPop;
import com.fenmelia.school.student.ui.pop.WaringTipPop;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

import toolbar.ToolbarHelper;
import com.ethanhua.skeleton.SkeletonScreen;
import com.lxj.xpopup.core.PopupInfo;

public final class ClassRoomStateHandler implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 8 have their own case, and any other value, such
     * as the 9 passed by case 2, runs the default branch, which casts its value to ArrayList.
     */
    public final int index;
    public final ClassRoomFragment fragment;

    public ClassRoomStateHandler(ClassRoomFragment classRoomFragment, int index) {
        this.index = index;
        this.fragment = classRoomFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // One bottom-slide animation is shared by every popup built below.
        PopupAnimation popupAnimation = PopupAnimation.TranslateFromBottom;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int action = index;
        ClassRoomFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // List-state branch: the swipe refresh spinner is stopped and the skeleton
                // placeholder hidden if one was created. ToolbarHelper.handleListState then
                // applies the state to the adapter, load service, recycler view and swipe layout.
                ListDataUiState listDataUiState = (ListDataUiState) value;
                int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;

                ((FragmentClassRoomBinding) fragment.getBinding()).includeList.includeRecyclerview.swipeRefresh.setRefreshing(false);

                SkeletonScreen loadingHelper = fragment.skeleton;
                if (loadingHelper != null) {
                    loadingHelper.hide();
                }

                ToolbarHelper.handleListState(listDataUiState, fragment.getClassRoomAdapter(), fragment.loadService, ((FragmentClassRoomBinding) fragment.getBinding()).includeList.includeRecyclerview.recyclerView, ((FragmentClassRoomBinding) fragment.getBinding()).includeList.includeRecyclerview.swipeRefresh);
                return unit;
            }
            case 1: {
                // Lesson-entry result: success goes to case 5, and no error callback is given to
                // parseState.
                app.result.Result2 resultState = (app.result.Result2) value;
                int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;

                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(fragment, resultState, new ClassRoomStateHandler(fragment, 5), null);
                return unit;
            }
            case 2: {
                // Success carries the unsigned sign list, handled by index 9, which lands in the
                // default branch.
                app.result.Result2 resultState = (app.result.Result2) value;
                int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;

                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(fragment, resultState, new ClassRoomStateHandler(fragment, 9), null);
                return unit;
            }
            case 3: {
                // Sign result: the keyboard is closed before parseState hands success to case 8.
                app.result.Result2 resultState = (app.result.Result2) value;
                int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;

                // hide the soft keyboard before handling the sign result
                Activity activityFrom = fragment.requireActivity();
                Window window = activityFrom != null ? activityFrom.getWindow() : null;
                if (window != null) {
                    View currentFocus = window.getCurrentFocus();
                    // Hiding needs a window token from a focused view. When nothing has focus, a
                    // zero-size EditText tagged keyboardTagView is added to the decor view and
                    // focused to provide one.
                    if (currentFocus == null) {
                        // The tag lookup lets later calls reuse the view added earlier instead of
                        // adding another each time.
                        View keyboardTagView = window.getDecorView().findViewWithTag("keyboardTagView");
                        if (keyboardTagView == null) {
                            EditText editText = new EditText(window.getContext());
                            editText.setTag("keyboardTagView");
                            ((ViewGroup) window.getDecorView()).addView(editText, 0, 0);
                            keyboardTagView = editText;
                        }
                        keyboardTagView.requestFocus();
                        currentFocus = keyboardTagView;
                    }
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE, read through
                    // util.AppContext.get().
                    Object systemService = util.AppContext.get().getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    if (inputMethodManager != null) {
                        // Flags 0 puts no condition on hiding.
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
                // Success goes to case 8 and errors get no callback.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(fragment, resultState, new ClassRoomStateHandler(fragment, 8), null);
                return unit;
            }
            case 4: {
                app.result.Result2 resultState = (app.result.Result2) value;
                int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;

                // Join-class result: success goes to case 6 and errors to case 7.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(fragment, resultState, new ClassRoomStateHandler(fragment, 6), new ClassRoomStateHandler(fragment, 7));
                return unit;
            }
            case 5: {
                // Lesson entered: a non-null response triggers the unsigned-list request for its
                // id, converted to a string. The pending flag is cleared even when the response is
                // null.
                LessonResponse lessonResponse = (LessonResponse) value;
                int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;
                if (lessonResponse != null) {
                    fragment.getViewModel().teachlessonSignDetailStudentUnsignIdList(String.valueOf(lessonResponse.getId()));
                }
                fragment.getViewModel().getEnterLessonResult().pending.set(false);
                return unit;
            }
            case 6: {
                // Join success: the Integer is not read. A toast says the request awaits teacher
                // review, the join popup is dismissed if one exists, and the join pending flag is
                // cleared.
                Integer result = (Integer) value;
                int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;
                fragment.showToast("申请成功，等待老师审核");
                BottomPopupView bottomPopupView = fragment.joinClazzPop;
                if (bottomPopupView != null) {
                    bottomPopupView.dismiss();
                }

                fragment.getViewModel().getJoinResult().pending.set(false);
                return unit;
            }
            case 7: {
                // Join failure: the CODE_EXPIRED and ORG_INCONSISTENT sub-codes each open a
                // warning popup. One says the invite code expired, the other that the class is not
                // part of the user's verified school. Any other sub-code shows the error message
                // as a toast.
                AppException appException = (AppException) value;
                int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;
                String subCode = appException.getSubCode();
                if ("CODE_EXPIRED".equals(subCode)) {
                    // The result is discarded; requireContext throws if the fragment is not
                    // attached, so no popup is built then.
                    fragment.requireContext();

                    // Popup settings: dismiss by back key, outside touch and autoDismiss; dim
                    // shadow but no blur; status and navigation bars kept; moves up with the
                    // keyboard; not destroyed on dismiss. The same values are used for all four
                    // popups here.
                    PopupInfo popupOptions = new PopupInfo();
                    Boolean enabled = Boolean.TRUE;
                    popupOptions.dismissOnBackPressed = enabled;
                    popupOptions.dismissOnTouchOutside = enabled;
                    popupOptions.autoDismiss = enabled;
                    popupOptions.hasShadowBg = enabled;
                    Boolean disabled = Boolean.FALSE;
                    popupOptions.hasBlurBg = disabled;
                    popupOptions.atView = null;
                    popupOptions.customAnimator = null;
                    popupOptions.autoOpenSoftInput = disabled;
                    popupOptions.popupPosition = null;
                    popupOptions.hasStatusBarShadow = disabled;
                    popupOptions.hasStatusBar = enabled;
                    popupOptions.hasNavigationBar = enabled;
                    popupOptions.navigationBarColor = 0;
                    popupOptions.moveUpToKeyboard = enabled;
                    popupOptions.isLightNavigationBar = false;
                    popupOptions.isClickThrough = disabled;
                    popupOptions.viewMode = false;
                    popupOptions.destroyOnDismiss = disabled;
                    popupOptions.popupAnimation = popupAnimation;
                    Context requireContext = fragment.requireContext();
                    // The title reads join course class; the icon is the red warning mipmap.
                    BasePopupView tipPop = new WaringTipPop(requireContext, "加入课程班级", "抱歉，该班级邀请码已\n过期，请联系老师重新获取", R.mipmap.ic_red_waring);
                    // popupInfo is set before show so the popup uses these settings.
                    tipPop.popupInfo = popupOptions;
                    tipPop.show();
                } else if ("ORG_INCONSISTENT".equals(subCode)) {
                    fragment.requireContext();
                    PopupInfo popupOptions = new PopupInfo();
                    Boolean enabled = Boolean.TRUE;
                    popupOptions.dismissOnBackPressed = enabled;
                    popupOptions.dismissOnTouchOutside = enabled;
                    popupOptions.autoDismiss = enabled;
                    popupOptions.hasShadowBg = enabled;
                    Boolean disabled = Boolean.FALSE;
                    popupOptions.hasBlurBg = disabled;
                    popupOptions.atView = null;
                    popupOptions.customAnimator = null;
                    popupOptions.autoOpenSoftInput = disabled;
                    popupOptions.popupPosition = null;
                    popupOptions.hasStatusBarShadow = disabled;
                    popupOptions.hasStatusBar = enabled;
                    popupOptions.hasNavigationBar = enabled;
                    popupOptions.navigationBarColor = 0;
                    popupOptions.moveUpToKeyboard = enabled;
                    popupOptions.isLightNavigationBar = false;
                    popupOptions.isClickThrough = disabled;
                    popupOptions.viewMode = false;
                    popupOptions.destroyOnDismiss = disabled;
                    popupOptions.popupAnimation = popupAnimation;
                    Context requireContext = fragment.requireContext();
                    BasePopupView tipPop = new WaringTipPop(requireContext, "加入课程班级", "抱歉，该班级不属于\n你认证的院校，无法加入", R.mipmap.ic_red_waring);
                    tipPop.popupInfo = popupOptions;
                    tipPop.show();
                } else {
                    // Fallback for other sub-codes, including a null one, since the equals calls
                    // are made on the constants.
                    fragment.showToast(appException.getErrorMsg());
                }
                return unit;
            }
            case 8: {
                // Sign success: a null result shows nothing. Only one popup is dismissed: signPop
                // when it is set, otherwise signCodePop.
                Integer result = (Integer) value;
                int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;
                if (result != null) {
                    fragment.showToast("签到成功");
                    BottomPopupView signPopView = fragment.signPop;
                    if (signPopView != null) {
                        signPopView.dismiss();
                    } else {
                        BottomPopupView signCodePopView = fragment.signCodePop;
                        if (signCodePopView != null) {
                            signCodePopView.dismiss();
                        }
                    }
                }
                return unit;
            }
            default: {
                // Unsigned sign list: a null list does nothing, not even clearing the pending
                // flag. An empty list shows a toast that there is no sign task; otherwise only the
                // first entry is considered.
                ArrayList arrayList = (ArrayList) value;
                int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;
                if (arrayList != null) {
                    if (arrayList.isEmpty()) {
                        fragment.showToast("没有可签到的任务");
                    } else {
                        Object first = arrayList.get(0);
                        UnsignIdListResponse unsignIdListResponse = (UnsignIdListResponse) first;
                        // the task has ended once effectiveMinute minutes have passed since publishTime
                        boolean expired = true;
                        // expired starts true, so a publishTime that fails to parse, including
                        // null, counts as ended.
                        try {
                            // publishTime is read as epoch milliseconds.
                            long parseLong = Long.parseLong(unsignIdListResponse.getPublishTime());
                            Date date = new Date(parseLong);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // Field 12 is Calendar.MINUTE, so this adds effectiveMinute minutes:
                            // publishTime 1000000 with 5 minutes gives an end of 1300000 ms.
                            calendar.add(12, unsignIdListResponse.getEffectiveMinute());
                            // Ended only when the end is strictly before now; an end equal to now
                            // still allows signing.
                            expired = calendar.getTime().compareTo(new Date()) < 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (expired) {
                            fragment.showToast("签到任务已结束");
                        } else {
                            // The first entry's signId is given to the confirm listener, which
                            // sends it with the sign request.
                            int signId = ((UnsignIdListResponse) arrayList.get(0)).getSignId();
                            // Type 1 opens SignPop, whose confirm sends an empty code; every other
                            // type opens SignCodePop, which asks for a code.
                            if (((UnsignIdListResponse) arrayList.get(0)).getType() == 1) {
                                Context requireContext = fragment.requireContext();
                                SignPop signPop = new SignPop(requireContext);
                                SignPop.OnConfirmListener onConfirmListener = new SignConfirmListener(fragment, signId);
                                signPop.confirmListener = onConfirmListener;
                                // Stored on the fragment so case 8 can dismiss it after a
                                // successful sign.
                                fragment.signPop = signPop;
                                fragment.requireContext();

                                PopupInfo popupOptions = new PopupInfo();
                                Boolean enabled = Boolean.TRUE;
                                popupOptions.dismissOnBackPressed = enabled;
                                popupOptions.dismissOnTouchOutside = enabled;
                                popupOptions.autoDismiss = enabled;
                                popupOptions.hasShadowBg = enabled;
                                Boolean disabled = Boolean.FALSE;
                                popupOptions.hasBlurBg = disabled;
                                popupOptions.atView = null;
                                popupOptions.customAnimator = null;
                                popupOptions.autoOpenSoftInput = disabled;
                                popupOptions.popupPosition = null;
                                popupOptions.hasStatusBarShadow = disabled;
                                popupOptions.hasStatusBar = enabled;
                                popupOptions.hasNavigationBar = enabled;
                                popupOptions.navigationBarColor = 0;
                                popupOptions.moveUpToKeyboard = enabled;
                                popupOptions.isLightNavigationBar = false;
                                popupOptions.isClickThrough = disabled;
                                popupOptions.viewMode = false;
                                popupOptions.destroyOnDismiss = disabled;
                                popupOptions.popupAnimation = popupAnimation;
                                // Both reads go through the fragment field set just above.
                                BasePopupView basePopupView = fragment.signPop;
                                basePopupView.popupInfo = popupOptions;
                                BottomPopupView bottomPopupView = fragment.signPop;
                                bottomPopupView.show();
                            } else {
                                Context requireContext = fragment.requireContext();
                                SignCodePop signCodePop = new SignCodePop(requireContext);
                                SignCodePop.OnConfirmListener onConfirmListener = new SignCodeConfirmListener(fragment, signId);
                                signCodePop.confirmListener = onConfirmListener;

                                // Stored for case 8, which reaches it only while signPop is null.
                                fragment.signCodePop = signCodePop;
                                fragment.requireContext();

                                PopupInfo popupOptions = new PopupInfo();
                                Boolean enabled = Boolean.TRUE;
                                popupOptions.dismissOnBackPressed = enabled;
                                popupOptions.dismissOnTouchOutside = enabled;
                                popupOptions.autoDismiss = enabled;
                                popupOptions.hasShadowBg = enabled;
                                Boolean disabled = Boolean.FALSE;
                                popupOptions.hasBlurBg = disabled;
                                popupOptions.atView = null;
                                popupOptions.customAnimator = null;
                                popupOptions.autoOpenSoftInput = disabled;
                                popupOptions.popupPosition = null;
                                popupOptions.hasStatusBarShadow = disabled;
                                popupOptions.hasStatusBar = enabled;
                                popupOptions.hasNavigationBar = enabled;
                                popupOptions.navigationBarColor = 0;
                                popupOptions.moveUpToKeyboard = enabled;
                                popupOptions.isLightNavigationBar = false;
                                popupOptions.isClickThrough = disabled;
                                popupOptions.viewMode = false;
                                popupOptions.destroyOnDismiss = disabled;
                                popupOptions.popupAnimation = popupAnimation;
                                BasePopupView basePopupView = fragment.signCodePop;
                                basePopupView.popupInfo = popupOptions;
                                BottomPopupView bottomPopupView = fragment.signCodePop;
                                bottomPopupView.show();
                            }
                        }
                    }
                    // Cleared once a non-empty or empty list is handled, whether the task had
                    // ended or a popup opened.
                    fragment.getViewModel().getUnsignIdListResult().pending.set(false);
                }
                return unit;
            }
        }
    }
}
