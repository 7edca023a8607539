/*
 * Builds content or starts work for many screens, with kind picking the branch and target cast to
 * the matching host type. Kinds 0 to 8 create a question adapter (fill-blank, choice option or
 * composite) and wire its answer or selection callback back to the host through AnswerCallback or
 * ReadingActionListener; kind 9 builds a catalog adapter. Kinds 10 to 15 start requests or UI
 * actions and return Unit, and any other kind returns a new DefaultInstance. A target of the wrong
 * type for its kind fails with ClassCastException.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.fenmelia.school.student.data.model.bean.UserInfo;
import com.fenmelia.school.student.ui.adapter.BookCatalogAdapter;
import com.fenmelia.school.student.ui.adapter.ChoiceOptionAdapter;
import com.fenmelia.school.student.ui.adapter.CompositeQuestionAdapter;
import com.fenmelia.school.student.ui.adapter.FillBlankAdapter;
import com.fenmelia.school.student.ui.adapter.FillBlankViewHolder;
import com.fenmelia.school.student.ui.adapter.MultipleChoiceViewHolder;
import com.fenmelia.school.student.ui.adapter.SingleChoiceViewHolder;
import com.fenmelia.school.student.ui.bookself.read.answer.CompositeQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.FillBlankQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.SingleChoiceQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.CompositeQuestionFragment;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.FillBlankQuestionFragment;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.SingleChoiceQuestionFragment;
import com.fenmelia.school.student.ui.fragment.BookCatalogFragment;
import com.fenmelia.school.student.ui.me.AuthorCenterActivity;
import com.fenmelia.school.student.ui.me.MeFragment;
import com.fenmelia.school.student.ui.me.feedback.FeedbackActivity;
import com.fenmelia.school.student.ui.pop.BookmarksPop;
import com.fenmelia.school.student.ui.pop.InfoDisplayPop;
import com.fenmelia.school.student.ui.pop.NotesPop;
import com.fenmelia.school.student.viewmodel.request.RequestAuthorViewModel;
import com.fenmelia.school.student.app.util.ImagePickerHelper;

import app.common.DefaultInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenInitializer implements Function0 {

    /**
     * Selects the switch branch; each kind must be paired at construction with the target type its
     * branch casts to.
     */
    public final int kind;

    /**
     * Held as Object and cast separately in each branch.
     */
    public final Object target;

    public ScreenInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                int fillBlankType = FillBlankViewHolder.defaultType;
                FillBlankAdapter adapter = new FillBlankAdapter();
                // The AnswerCallback mode pairs with the host type: 0 for a fill-blank holder,
                // while the fill-blank activity and fragment use 4 and 6.
                adapter.answerChangeListener = new AnswerCallback(0, (FillBlankViewHolder) target);
                return adapter;
            case 1:
                MultipleChoiceViewHolder multipleChoiceHolder = (MultipleChoiceViewHolder) target;
                int multipleChoiceZero = MultipleChoiceViewHolder.ZERO;
                ChoiceOptionAdapter choiceOptionAdapter = new ChoiceOptionAdapter();
                // The new adapter is passed into its own selectionCallback along with the holder.
                choiceOptionAdapter.selectionCallback = new ReadingActionListener(0, multipleChoiceHolder, choiceOptionAdapter);
                return choiceOptionAdapter;
            case 2:
                SingleChoiceViewHolder singleChoiceViewHolder = (SingleChoiceViewHolder) target;
                int singleChoiceIndex = SingleChoiceViewHolder.INITIAL_INDEX;
                ChoiceOptionAdapter adapter2 = new ChoiceOptionAdapter();
                // Unlike the multiple-choice branch, the single-choice holder's AnswerCallback
                // gets no reference to the adapter.
                adapter2.selectionCallback = new AnswerCallback(1, singleChoiceViewHolder);
                return adapter2;
            case 3:
                CompositeQuestionActivity compositeActivity = (CompositeQuestionActivity) target;
                int compositeValue = CompositeQuestionActivity.INITIAL_VALUE;
                CompositeQuestionAdapter compositeAdapter = new CompositeQuestionAdapter();
                // Composite adapters report through answerChangeListener, with AnswerCallback mode
                // 2 for the activity and 5 for the fragment.
                compositeAdapter.answerChangeListener = new AnswerCallback(2, compositeActivity);
                return compositeAdapter;
            case 4:
                FillBlankQuestionActivity fillBlankActivity = (FillBlankQuestionActivity) target;
                int fillBlankState = FillBlankQuestionActivity.unsetState;
                FillBlankAdapter adapter3 = new FillBlankAdapter();
                adapter3.answerChangeListener = new AnswerCallback(4, fillBlankActivity);
                return adapter3;
            case 5:
                SingleChoiceQuestionActivity singleChoiceActivity = (SingleChoiceQuestionActivity) target;
                int singleChoiceMode = SingleChoiceQuestionActivity.DEFAULT_MODE;
                ChoiceOptionAdapter adapter5 = new ChoiceOptionAdapter();
                // The single-choice activity and fragment use ReadingActionListener modes 2 and 3,
                // each given the adapter it is attached to.
                adapter5.selectionCallback = new ReadingActionListener(2, singleChoiceActivity, adapter5);
                return adapter5;
            case 6:
                CompositeQuestionFragment compositeFragment = (CompositeQuestionFragment) target;
                CompositeQuestionFragment.Companion compositeCompanion = CompositeQuestionFragment.Companion;
                CompositeQuestionAdapter adapter6 = new CompositeQuestionAdapter();
                adapter6.answerChangeListener = new AnswerCallback(5, compositeFragment);
                return adapter6;
            case 7:
                FillBlankQuestionFragment fillBlankFragment = (FillBlankQuestionFragment) target;
                FillBlankQuestionFragment.Companion fillBlankCompanion = FillBlankQuestionFragment.Companion;
                FillBlankAdapter adapter4 = new FillBlankAdapter();
                adapter4.answerChangeListener = new AnswerCallback(6, fillBlankFragment);
                return adapter4;
            case 8:
                SingleChoiceQuestionFragment singleChoiceFragment = (SingleChoiceQuestionFragment) target;
                SingleChoiceQuestionFragment.Companion singleChoiceCompanion = SingleChoiceQuestionFragment.Companion;
                ChoiceOptionAdapter adapter8 = new ChoiceOptionAdapter();
                adapter8.selectionCallback = new ReadingActionListener(3, singleChoiceFragment, adapter8);
                return adapter8;
            case 9:
                int catalogIndex = BookCatalogFragment.DEFAULT_INDEX;
                // requireContext throws if the fragment is not attached, so this branch must run
                // while it is attached.
                Context requireContext = ((BookCatalogFragment) target).requireContext();
                return new BookCatalogAdapter(requireContext);
            case 10:
                AuthorCenterActivity authorCenterActivity = (AuthorCenterActivity) target;
                int authorIndex = AuthorCenterActivity.DEFAULT_INDEX;
                RequestAuthorViewModel requestAuthorViewModel = (RequestAuthorViewModel) authorCenterActivity.getViewModel();
                // The stored user is JSON in the default MMKV store under key user; a missing or
                // empty value leaves userInfo null.
                String data = MMKV.defaultMMKV().decodeString("user");
                UserInfo userInfo = !TextUtils.isEmpty(data) ? (UserInfo) new Gson().fromJson(data, UserInfo.class) : null;
                // With no user, String.valueOf on a null reference yields the text "null", which
                // is still sent to getStudentApply; otherwise an id of 17 gives "17".
                String userId = String.valueOf(userInfo != null ? Integer.valueOf(userInfo.getId()) : null);
                requestAuthorViewModel.getStudentApply(userId);
                return Unit.INSTANCE;
            case 11:
                MeFragment meFragment = (MeFragment) target;
                int meValue = MeFragment.INITIAL_STATE;
                // Requests user info first, then the preview page list with an empty first
                // argument.
                meFragment.getMeViewModel().getUserInfo(true);
                meFragment.getMeViewModel().appPreviewPageList("", true, true);
                return Unit.INSTANCE;
            case 12:
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                // When the image count has reached the adapter's maximum, e.g. 9 of 9, a toast is
                // shown instead of the picker.
                if (feedbackActivity.imageUrls.size() >= feedbackActivity.getImageAdapter().getMaxCount()) {
                    feedbackActivity.showToast("最多只能上传" + feedbackActivity.getImageAdapter().getMaxCount() + "张图片");
                } else {
                    ImagePickerHelper imagePickerHelper = feedbackActivity.getImagePickerHelper();
                    if (imagePickerHelper != null) {
                        imagePickerHelper.showImagePickerDialog(true);
                    } else {
                        // A picker helper that was never set raises Kotlin's
                        // uninitialized-property error; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("imagePickerHelper");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 13:
                BookmarksPop bookmarksPop = (BookmarksPop) target;
                int bookmarksValue = BookmarksPop.UNSET_VALUE;
                bookmarksPop.loadIfBookIdPresent();
                return Unit.INSTANCE;
            case 14:
                InfoDisplayPop infoDisplayPop = (InfoDisplayPop) target;
                int infoValue = InfoDisplayPop.INITIAL_VALUE;
                infoDisplayPop.search();
                return Unit.INSTANCE;
            case 15:
                NotesPop notesPop = (NotesPop) target;
                int notesCode = NotesPop.defaultCode;
                String bookId = notesPop.bookId;
                // Notes are requested only when bookId is neither null nor empty; otherwise this
                // branch does nothing.
                if (bookId != null && bookId.length() > 0) {
                    notesPop.requestNotes();
                }
                return Unit.INSTANCE;
            default:
                // Unknown kinds do not throw but yield a fresh DefaultInstance.
                return new DefaultInstance();
        }
    }
}
