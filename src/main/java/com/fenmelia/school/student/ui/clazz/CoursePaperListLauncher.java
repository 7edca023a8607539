/*
 * Opens CoursePaperListActivity from a class detail screen, passing the class id, the paper type
 * and a title as intent extras.
 */
package com.fenmelia.school.student.ui.clazz;

import android.content.Intent;

import com.fenmelia.school.student.ui.classroom.ClazzDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CoursePaperListLauncher {
    /**
     * The extras are read under the keys "clazz_id", "paper_type" and "title"; paperType takes the
     * values 1 to 3 that the fragment's callbacks branch on.
     */
    public static void start(ClazzDetailActivity context, int clazzId, String title, int paperType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, CoursePaperListActivity.class);
        intent.putExtra("clazz_id", clazzId);
        intent.putExtra("paper_type", paperType);
        intent.putExtra("title",title);
        context.startActivity(intent);

    }



}
