/*
 * Binds the feedback screen and handles its submit button. The constructor maps the views and
 * creates one click listener with source id 1, and the first bind pass attaches it to the submit
 * button. On a click, _internalCallbackOnClick reads the holder stored by setClick and trims the
 * text of the activity's content field. Empty input shows a message. Otherwise it shows loading,
 * reads the cached user's name through MMKV and Gson, and passes the images, content and name to
 * the activity's feedback view model.
 */
package com.fenmelia.school.student.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.UserInfo;
import com.fenmelia.school.student.ui.me.feedback.FeedbackActivity;
import com.fenmelia.school.student.viewmodel.request.RequestFeedbackViewModel;

import toolbar.LoadingUtils;

import kotlin.text.StringsKt;

import app.listener.CallbackClickListener;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.fenmelia.school.student.generated.callback.OnClickListener$Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The submit button is not listed here; mapBindings finds it in slot 1 by its tag, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.rv_images, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: the button from slot 1, the content field
        // from slot 3, the toolbar include from slot 2 wrapped by its own bind, and the image list
        // from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[3]
            , bindings[2] != null ? com.fenmelia.school.student.databinding.IncludeToolbarBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that makes executeBindings attach the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the click variable's id, the same id that setClick passes to notifyPropertyChanged.
        if (2 == variableId) {
            setClick((com.fenmelia.school.student.ui.me.feedback.FeedbackActivityHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.fenmelia.school.student.ui.me.feedback.FeedbackActivityHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests this flag, because the callback reads mClick at the
            // moment the button is pressed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means changes made during the pass set
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind flag attaches the listener, so calling setClick alone does not
        // attach it again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.fenmelia.school.student.ui.me.feedback.FeedbackActivityHolder click = mClick;

        // A null holder makes the click do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            FeedbackActivity activity = click.activity;
            // Casts the activity's binding to this layout's type to reach the content field.
            // Trimming means input of only spaces counts as empty.
            String content = StringsKt.trim(((ActivityFeedbackBinding) activity.getBinding()).etContent.getText().toString()).toString();
            if (content.length() == 0) {
                // Empty content shows a message and skips both the loading indicator and the
                // request.
                u1.ContextExt.toast(activity, "\u8bf7\u8f93\u5165\u53cd\u9988\u5185\u5bb9");
            } else {
                LoadingUtils.showLoading(activity, "\u6b63\u5728\u63d0\u4ea4...");
                // the logged-in user is cached as JSON
                String userJson = MMKV.defaultMMKV().decodeString("user");
                UserInfo userInfo;
                // A missing or empty cache entry leaves userInfo null without calling Gson.
                if (TextUtils.isEmpty(userJson)) {
                    userInfo = null;
                } else {
                    // Gson builds a UserInfo from the cached JSON; a malformed string makes
                    // fromJson throw.
                    userInfo = new Gson().fromJson(userJson, UserInfo.class);
                }
                String name;
                // A missing user and a null name both become an empty string, so createFeedback
                // gets a non-null name on this path.
                if (userInfo == null || (name = userInfo.getName()) == null) {
                    name = "";
                }
                // Passes the image URLs as the activity holds them at click time.
                activity.getFeedbackViewModel().createFeedback(activity.imageUrls, content, name);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
