/*
 * Declares the binding for one answer-record row: four TextViews plus a bindable record. setRecord
 * is left abstract for the concrete subclass, which also rebinds the row; getRecord returns
 * whatever was last set, or null before any call. Every inflate and bind overload ends in
 * ViewDataBinding with the item_answer_record layout id, the shorter ones filling in
 * DataBindingUtil's default component.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse;

public abstract class ItemAnswerRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the record last passed to setRecord; the subclass reads it when it rebinds and tolerates
   * null.
   */
  @Bindable
  protected StudentAnswerRecordItemResponse mRecord;

  public ItemAnswerRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction, TextView tvIndex, TextView tvResult, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvIndex = tvIndex;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the record and request a rebind so the row reflects it.
   */
  public abstract void setRecord(@Nullable StudentAnswerRecordItemResponse record);

  @Nullable
  public StudentAnswerRecordItemResponse getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemAnswerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnswerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerRecordBinding>inflateInternal(inflater, R.layout.item_answer_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAnswerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerRecordBinding>inflateInternal(inflater, R.layout.item_answer_record, null, false, component);
  }

  public static ItemAnswerRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the item_answer_record layout id, and its result is cast to this
    // type.
    return (ItemAnswerRecordBinding)bind(component, view, R.layout.item_answer_record);
  }
}
