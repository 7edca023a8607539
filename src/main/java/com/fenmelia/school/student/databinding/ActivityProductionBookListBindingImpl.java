/*
 * Concrete binding for the book list layout. In the constructor, mapBindings walks the inflated
 * tree into a five-slot array; each slot is cast to its view type, and the toolbar, search box and
 * include go to the base class. The layout has no variables and no observed fields, so the
 * dirty-flag methods only record that one rebind is pending, and executeBindings clears it without
 * touching any view. mDirtyFlags is the only state and is guarded by the instance lock.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

public class ActivityProductionBookListBindingImpl extends ActivityProductionBookListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is the view tagged binding_1 in the layout; the ids follow it.
    sViewsWithIds = new SparseIntArray();
    // For example, mapBindings puts the view with id toolbar into bindings[2], and the constructor
    // casts it to Toolbar.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.include_recyclerview, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout listContainer;

  public ActivityProductionBookListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 5 must cover the highest slot in sViewsWithIds (4) plus slots 0 and 1,
    // which the constructor reads as the root and the coordinator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityProductionBookListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The include in slot 4 gets its own binding through IncludeRecyclerviewBinding.bind. When no
    // view fills that slot, the field gets null.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (bindings[4] != null) ? IncludeRecyclerviewBinding.bind((android.view.View) bindings[4]) : null
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Once mapBindings has read them, the tags that data binding left on these two views are no
    // longer needed, so both are cleared.
    this.rootLayout.setTag(null);
    this.listContainer = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
    this.listContainer.setTag(null);
    // setRootTag comes after the clears so the root carries this binding for later lookups.
    setRootTag(root);
    // Field initializers run once super returns, so mDirtyFlags is -1 here. invalidateAll replaces
    // it with 1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps flag writes here and in executeBindings from interleaving with reads in
    // hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered (0 was passed as the field count), so no change can
    // need a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing in the layout is bound, so the only work is marking the pending rebind done. After
    // this, hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
