package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

/**
 * 视频播放活动布局绑定类。
 * <p>
 * 提供对 activity_video_player.xml 布局中视图的类型安全访问。
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {

  /**
   * 底部控制条。
   */
  @NonNull
  public final LinearLayout bottomBar;

  /**
   * 快进 10 秒按钮。
   */
  @NonNull
  public final ImageButton btnForward10s;

  /**
   * 播放/暂停按钮。
   */
  @NonNull
  public final ImageButton btnPlayPause;

  /**
   * 快退 10 秒按钮。
   */
  @NonNull
  public final ImageButton btnReplay10s;

  /**
   * 自定义控件层容器。
   */
  @NonNull
  public final RelativeLayout controlsContainer;

  /**
   * 返回按钮。
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 静音按钮。
   */
  @NonNull
  public final ImageView ivMute;

  /**
   * 视频播放器视图（JzvdStd）。
   */
  @NonNull
  public final JzvdStd jzVideo;

  /**
   * 布局根容器。
   */
  @NonNull
  public final RelativeLayout playerRoot;

  /**
   * 顶部控制条。
   */
  @NonNull
  public final LinearLayout topBar;


  /**
   * 倍速文本。
   */
  @NonNull
  public final TextView tvSpeed;

  /**
   * 视频标题文本。
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * 布局变量 viewModel。
   */
  @Bindable
  protected BookDetailViewModel mViewModel;

  /**
   * 构造函数，由 Data Binding 实现类调用。
   *
   * @param bindingComponent  绑定组件
   * @param root              根视图
   * @param localFieldCount   被观察字段数量
   * @param bottomBar         底部控制条
   * @param btnForward10s     快进按钮
   * @param btnPlayPause      播放/暂停按钮
   * @param btnReplay10s      快退按钮
   * @param controlsContainer 控件层容器
   * @param ivBack            返回按钮
   * @param ivMute            静音按钮
   * @param jzVideo           视频播放器
   * @param playerRoot        根容器
   * @param topBar            顶部控制条
   * @param tvSpeed           倍速文本
   * @param tvTitle           标题文本
   */
  public ActivityVideoPlayerBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      LinearLayout bottomBar,
      ImageButton btnForward10s,
      ImageButton btnPlayPause,
      ImageButton btnReplay10s,
      RelativeLayout controlsContainer,
      ImageView ivBack,
      ImageView ivMute,
      JzvdStd jzVideo,
      RelativeLayout playerRoot,
      LinearLayout topBar,
      TextView tvSpeed,
      TextView tvTitle
  ) {
    // Fields are final, so they can be assigned only here after the super call.
    super(bindingComponent, root, localFieldCount);
    // The Impl passes views by slot: bottomBar 8, btnForward10s 11, btnPlayPause 10, btnReplay10s
    // 9.
    this.bottomBar = bottomBar;
    this.btnForward10s = btnForward10s;
    this.btnPlayPause = btnPlayPause;
    this.btnReplay10s = btnReplay10s;
    this.controlsContainer = controlsContainer;
    this.ivBack = ivBack;
    this.ivMute = ivMute;
    // Slot 1, the first child id mapped after the root.
    this.jzVideo = jzVideo;
    // playerRoot is bindings[0], the layout root itself, not a child looked up by id.
    this.playerRoot = playerRoot;
    this.topBar = topBar;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
  }

  /**
   * 使用默认的 DataBindingComponent 绑定根视图。
   *
   * @param view 根视图
   * @return 布局绑定对象
   * @see #bind(View, Object)
   */
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    // The default component can be null; the two-argument overloads accept null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 膨胀视频播放布局，不附加到父容器。
   *
   * @param inflater LayoutInflater
   * @return 布局绑定对象
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach set to false, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 膨胀视频播放布局，可选择是否附加到父容器。
   *
   * @param inflater     LayoutInflater
   * @param root         可选的父容器
   * @param attachToRoot 是否将布局附加到父容器
   * @return 布局绑定对象
   * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
    // attachToRoot true needs a non-null root; otherwise the inflater throws.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 使用指定的绑定组件绑定根视图。
   *
   * @param view             根视图
   * @param bindingComponent 绑定组件
   * @return 布局绑定对象
   */
  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must belong to activity_video_player, or the cast of the looked-up binding fails.
    return (ActivityVideoPlayerBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.activity_video_player);
  }

  /**
   * 使用指定的绑定组件膨胀视频播放布局。
   *
   * @param inflater         LayoutInflater
   * @param root             可选的父容器
   * @param attachToRoot     是否将布局附加到父容器
   * @param bindingComponent 绑定组件
   * @return 布局绑定对象
   */
  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
    // The type argument only narrows the generic return; the explicit cast is redundant but
    // harmless.
    return (ActivityVideoPlayerBinding) ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(
        inflater, R.layout.activity_video_player, root, attachToRoot, bindingComponent);
  }

  /**
   * 使用指定的绑定组件膨胀视频播放布局，不附加到父容器。
   *
   * @param inflater         LayoutInflater
   * @param bindingComponent 绑定组件
   * @return 布局绑定对象
   */
  @Deprecated
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
    // Equivalent to calling the four-argument overload with null and false.
    return (ActivityVideoPlayerBinding) ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(
        inflater, R.layout.activity_video_player, /* root= */ null, /* attachToRoot= */ false, bindingComponent);
  }

  /**
   * 获取布局变量 viewModel。
   *
   * @return BookDetailViewModel 实例，未设置时为 null
   */
  @Nullable
  public BookDetailViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * 设置布局变量 viewModel。
   *
   * @param viewModel BookDetailViewModel 实例，可为 null
   */
  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);
}
