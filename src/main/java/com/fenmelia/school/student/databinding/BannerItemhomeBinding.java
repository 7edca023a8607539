/*
 * Binds the home banner item layout with view binding, without data binding. bind checks that the
 * bannerhome_img image view exists under the given view and then wraps that view as the root; the
 * view must be a ConstraintLayout. Both inflate overloads inflate the layout detached and pass the
 * result through bind.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;

public final class BannerItemhomeBinding implements ViewBinding {

    /* 最外侧的 ConstraintLayout 根节点 */
    public final ConstraintLayout rootLayout;

    public BannerItemhomeBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static BannerItemhomeBinding bind(@NonNull View view) {
        int targetId = R.id.bannerhome_img;

        ImageView bannerhome_img = ViewBindings.findChildViewById(view, targetId);

        // An absent image throws with the resource name of the ID, so a wrong layout fails at bind
        // time rather than at first use.
        if (bannerhome_img == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(targetId));
        }
        // The cast throws ClassCastException if the view is not a ConstraintLayout.
        return new BannerItemhomeBinding((ConstraintLayout) view);
    }

    @NonNull
    public static BannerItemhomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局并绑定
     *
     * @param inflater LayoutInflater对象
     * @param parent 父级容器
     * @param attachToParent 是否绑定到父容器
     * @return 绑定对象
     */
    @NonNull
    public static BannerItemhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned root is the inflated view;
        // attaching is done by hand below, which needs parent to be non-null when attachToParent
        // is true.
        View target = inflater.inflate(R.layout.banner_itemhome, parent, false);
        if (attachToParent) {
            parent.addView(target);
        }
        return bind(target);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
