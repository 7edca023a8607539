/*
 * Tells the RecyclerView DiffUtil whether two TeachClazzResponse rows are the same entry and
 * whether that entry's content changed. Identity comes from two fields, while content uses full
 * object equality.
 */
package com.fenmelia.school.student.ui.timetable;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.fenmelia.school.student.data.model.bean.TeachClazzResponse;

import kotlin.jvm.internal.Intrinsics;

public final class TeachClazzDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        TeachClazzResponse oi = (TeachClazzResponse)oldItem;
        TeachClazzResponse ni = (TeachClazzResponse)newItem;

        // The casts come first, and checkNotNullParameter then throws if either item is null.
        Intrinsics.checkNotNullParameter(oi, "oldItem");
        Intrinsics.checkNotNullParameter(ni, "newItem");
        // Two rows with the same course name and start time count as one item, and the comparison
        // is null-safe.
        return Intrinsics.areEqual(oi.getCourseName(), ni.getCourseName()) && Intrinsics.areEqual(oi.getStartTime(), ni.getStartTime());
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        TeachClazzResponse oi = (TeachClazzResponse)oldItem;
        TeachClazzResponse ni = (TeachClazzResponse)newItem;
        Intrinsics.checkNotNullParameter(oi, "oldItem");
        Intrinsics.checkNotNullParameter(ni, "newItem");
        // Intrinsics.areEqual compares with equals(), so change detection depends on how
        // TeachClazzResponse defines equality.
        return Intrinsics.areEqual(oi, ni);
    }

}
