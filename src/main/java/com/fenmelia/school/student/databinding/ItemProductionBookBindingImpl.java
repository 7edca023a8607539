/*
 * Binds a BookProductingResponse to the title and author text views of the production book item.
 * Setting the item stores it, sets dirty bit 0x1, announces property 3 and requests a rebind.
 * executeBindings then takes and clears the flags under a lock. When bit 0x1 or 0x2 is set, it
 * copies the title and authors string into the views. The constructor calls invalidateAll, so the
 * first pass always writes the views.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.BookProductingResponse;

public class ItemProductionBookBindingImpl extends ItemProductionBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the cover and production views get entries here, at slots 3 and 4. tvTitle and tvAuthor
    // take slots 1 and 2 without an entry, and the constructor clears their tags as it does for
    // the root.
    sViewsWithIds.put(R.id.ivCover, 3);
    sViewsWithIds.put(R.id.tv_production, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemProductionBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots: 0 for the root layout and 1 through 4 for the views passed to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemProductionBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAuthor.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh. executeBindings tests 0x3, so the views are written whether or
        // not an item has been set.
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
    // 3 is the id of the "item" variable
    if (3 == variableId) {
      setItem((com.fenmelia.school.student.data.model.bean.BookProductingResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable BookProductingResponse Item) {
    // The field is written before the dirty bit is set and the rebind is requested, so the pending
    // pass reads the new item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 3 is the ID of the item property, the same ID that setVariable accepts.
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
      // Copying and zeroing the flags inside the lock means that a setItem arriving during this
      // pass sets a fresh bit and triggers another pass, so the change is not dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BookProductingResponse item = mItem;
    String itemTitle = null;
    String itemAuthorsStr = null;
    // 0x3 covers both the item bit and the full-refresh bit. With a null item both strings stay
    // null, so the views are given no text rather than keeping their old values.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.authorsStr
        itemAuthorsStr = item.getAuthorsStr();
      }
      TextViewBindingAdapter.setText(this.tvAuthor, itemAuthorsStr);
      TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
