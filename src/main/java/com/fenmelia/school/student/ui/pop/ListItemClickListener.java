/*
 * Handles row clicks for two RecyclerView adapters, and the constructor that is used decides the
 * kind. For the category adapter, it passes the row position and CategoryItem to that adapter's
 * listener. For the school adapter, it records the clicked school as the popup's selection,
 * redraws the previously selected row and the clicked row, and enables the confirm button.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelia.school.student.data.model.bean.SchoolResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;
    /**
     * Holds a CategoryItem for kind 0 or a SchoolResponse for kind 1; onClick casts it according
     * to the kind.
     */
    public final Object payload;

    public ListItemClickListener(CategoryAdapter owner, int position, CategoryItem payload) {
        this.kind = 0;
        this.owner = owner;
        this.position = position;
        this.payload = payload;
    }

    public ListItemClickListener(SchoolSelectPop.SchoolAdapter owner, SchoolResponse payload, int position) {
        this.kind = 1;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.owner;
                int i2 = this.position;
                CategoryItem categoryItem = (CategoryItem) this.payload;
                categoryAdapter.listener.invoke(Integer.valueOf(i2), categoryItem);
                return;
            default:
                SchoolSelectPop.SchoolAdapter schoolAdapter = (SchoolSelectPop.SchoolAdapter) this.owner;
                SchoolResponse schoolResponse = (SchoolResponse) this.payload;
                int i3 = this.position;
                schoolAdapter.getClass();
                Intrinsics.checkNotNullParameter(schoolResponse, "school");
                SchoolSelectPop schoolSelectPop = schoolAdapter.pop;
                ArrayList arrayList = schoolSelectPop.schools;
                SchoolResponse schoolResponse2 = schoolSelectPop.selectedSchool;
                Intrinsics.checkNotNullParameter(arrayList, "<this>");
                // The old position is looked up before the selection changes; indexOf gives -1
                // when the previous selection is not in the list.
                int indexOf = arrayList.indexOf(schoolResponse2);
                schoolSelectPop.selectedSchool = schoolResponse;
                // Skips the old row when it is missing or is the clicked row itself, so a repeated
                // tap redraws that row only once.
                if (indexOf >= 0 && indexOf != i3) {
                    schoolAdapter.notifyItemChanged(indexOf);
                }
                schoolAdapter.notifyItemChanged(i3);
                View view2 = schoolSelectPop.btnConfirm;
                if (view2 != null) {
                    view2.setEnabled(true);
                    return;
                } else {
                    // Throws if the popup's confirm button was never assigned, after the selection
                    // and the redraws have already happened.
                    Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
                    throw null;
                }
        }
    }
}
