/*
 * Binds one FeedbackResponse to a card of three text views, showing its feedback text, its
 * creation time and a reply status whose label, text color and background tint depend on whether
 * the reply is non-empty. setItem stores the item and sets bit 0x1 in mDirtyFlags, invalidateAll
 * sets bit 0x2, and both request a rebind. executeBindings later takes and clears the flags under
 * the object lock and, when either bit is set, reads the item once and pushes every value to the
 * views. The constructor ends with invalidateAll so the first pass always runs.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmelia.school.student.R;

public class ItemFeedbackListBindingImpl extends ItemFeedbackListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from root into an array; with no id table here, they are
        // located through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all views even if setItem
        // is never called; with a null item the texts are null and the status takes the no-reply
        // look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it replaces the field's all-ones start value, and
                // together with 0x1 it forms the 0x3 mask tested in executeBindings.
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
        // Id 3 is the item variable; any other id is left alone and reported as false. A value for
        // id 3 that is not a FeedbackResponse fails the cast with ClassCastException.
        if (3 == variableId) {
            setItem((com.fenmelia.school.student.data.model.bean.FeedbackResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenmelia.school.student.data.model.bean.FeedbackResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item-changed bit under the same lock that executeBindings uses to read and
            // clear the flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Copying and zeroing the flags in one locked step means a setItem arriving later
            // marks fresh work instead of being wiped by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.fenmelia.school.student.data.model.bean.FeedbackResponse item = mItem;
        // local vars
        java.lang.String itemFeedback = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemReply = null;
        boolean itemReplyNotNull = false;
        boolean itemReplyLengthInt0 = false;
        boolean itemHasReply = false;
        java.lang.String tvStatusText = null;
        int tvStatusTextColor = 0;
        int tvStatusBackgroundTint = 0;

        // The 0x3 mask is hit by a new item or a full refresh; only then are the three strings
        // read, and they stay null when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model
            if (item != null) {
                itemFeedback = item.getFeedback();
                itemCreateTime = item.getCreateTime();
                itemReply = item.getReply();
            }

            // read item.reply != null
            itemReplyNotNull = itemReply != null;
            // 0x20 records that the reply is non-null, which allows its length to be read below;
            // 0x10 records the null case.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemReplyNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // item.reply.length() is only read when item.reply != null
        if ((dirtyFlags & 0x20L) != 0 && itemReply != null) {
            // Example: a reply of "ok" has length 2 > 0, giving true; a reply of "" gives false; a
            // null reply skips this line and leaves false.
            itemReplyLengthInt0 = itemReply.length() > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read item.reply != null ? item.reply.length() > 0 : false
            itemHasReply = itemReplyNotNull ? itemReplyLengthInt0 : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasReply) {
                        dirtyFlags |= 0x288L;
                }
                else {
                        dirtyFlags |= 0x144L;
                }
            }
            // getColorFromResource resolves the color id through tvStatus, so the value comes from
            // that view's resources.
            tvStatusBackgroundTint = getColorFromResource(tvStatus, itemHasReply ? R.color.color_e5f8fc : R.color.color_f5f5f5);
            tvStatusText = itemHasReply ? "\u5df2\u56de\u590d" : "\u672a\u56de\u590d";
            tvStatusTextColor = getColorFromResource(tvStatus, itemHasReply ? R.color.color_008aa6 : R.color.color_999999);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemFeedback);
            this.tvStatus.setTextColor(tvStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreateTime);
            // setBackgroundTintList exists only from API 21, so on older devices the status view
            // keeps its background untinted.
            if(getBuildSdkInt() >= 21) {
                this.tvStatus.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvStatusBackgroundTint));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
