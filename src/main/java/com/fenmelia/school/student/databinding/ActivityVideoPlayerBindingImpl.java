/*
 * Concrete binding for the video player screen. mapBindings collects twelve slots from the root
 * using the static ID table, and the private constructor passes them to the parent; the root
 * container itself fills slot 0. The lock-guarded dirty-flag field connects invalidateAll,
 * executeBindings and hasPendingBindings, and the constructor ends by invalidating, so a rebind is
 * pending. setVariable accepts only ID 6 and casts the object to BookDetailViewModel.
 * executeBindings writes no view and only clears the flags.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.fenmelia.school.student.R;

/**
 * 视频播放页面 Binding 实现类。
 */
public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

    /**
     * include 布局映射表，当前布局没有 include，因此为 null
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * View ID 与 bindings 数组下标的映射表
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * 脏数据标记位，初始值为 -1L，表示全部待刷新
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 执行绑定，当前只清空脏数据标记。
     */
    @Override
    public void executeBindings() {
        // Clearing under the lock means a concurrent invalidateAll either lands before this and is
        // wiped, or lands after and stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * 判断是否有待处理的绑定。
     *
     * @return mDirtyFlags 不为 0 时返回 true
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use; for example, right after construction the
            // flags are 0x2, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 标记全部待刷新并请求重新绑定。
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier value, including the all-ones initial one, with 0x2.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings after the lock is released.
        requestRebind();
    }

    /**
     * 被观察字段变化回调，当前没有被观察的字段。
     *
     * @return 始终返回 false
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can require a rebind.
        return false;
    }

    /**
     * 设置布局变量。
     *
     * @param variableId 变量 ID
     * @param variable   要绑定的数据对象
     * @return true 表示变量已设置，false 表示不支持该变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // IDs other than 6 are refused; for example, setVariable(2, model) returns false and
        // mViewModel keeps its old value.
        boolean variableSet = true;
        // 6 为布局变量 viewModel 的 ID
        if (6 == variableId) {
            // A non-null object of another type passed with ID 6 makes this cast throw
            // ClassCastException.
            setViewModel((com.fenmelia.school.student.viewmodel.state.BookDetailViewModel) variable);
        } else {
            // 不支持的变量，返回 false
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置布局变量 viewModel。
     *
     * @param ViewModel BookDetailViewModel 实例，可为 null
     */
    @Override
    public void setViewModel(@Nullable com.fenmelia.school.student.viewmodel.state.BookDetailViewModel ViewModel) {
        // Only stores the model for getViewModel; nothing is invalidated.
        this.mViewModel = ViewModel;
    }

    /**
     * 通过 mapBindings 收集布局中带 ID 的视图，再转交给完整构造函数。
     *
     * @param bindingComponent 绑定组件
     * @param root             布局根视图
     */
    public ActivityVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at index 0 plus the eleven IDs at 1 to 11 in the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * 从 bindings 数组取出各视图交给父类，并完成首次失效标记。
     *
     * @param bindingComponent 绑定组件
     * @param root             布局根视图
     * @param bindings         mapBindings 得到的视图数组
     */
    private ActivityVideoPlayerBindingImpl(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of order:
        // bottom_bar at 8 comes first, btn_forward_10s at 11 second, and the root container at 0
        // is passed as playerRoot. There are no include slots, so no include binding is built.
        super(bindingComponent, root, 0
              , (LinearLayout) bindings[8]
              , (ImageButton) bindings[11]
              , (ImageButton) bindings[10]
              , (ImageButton) bindings[9]
              , (RelativeLayout) bindings[2]
              , (ImageView) bindings[4]
              , (ImageView) bindings[7]
              , (JzvdStd) bindings[1]
              , (RelativeLayout) bindings[0]
              , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]);
        // playerRoot is bindings[0], the root itself, so its layout tag is cleared before
        // setRootTag stores this binding on the root.
        this.playerRoot.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first frame runs executeBindings.
        invalidateAll();
    }

    static {
        sIncludes = null;

        // View ID 到 bindings 数组下标的映射
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not listed because mapBindings reserves it for the root.
        sViewsWithIds.put(R.id.jz_video, 1);
        sViewsWithIds.put(R.id.controls_container, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_speed, 6);
        sViewsWithIds.put(R.id.iv_mute, 7);
        sViewsWithIds.put(R.id.bottom_bar, 8);
        sViewsWithIds.put(R.id.btn_replay_10s, 9);
        sViewsWithIds.put(R.id.btn_play_pause, 10);
        sViewsWithIds.put(R.id.btn_forward_10s, 11);
    }
}
