/*
 * Handles a tap on an entry in the info display popup: it stores the entry's position and
 * paragraph text on the activity, loads the chapter that holds it and closes the popup. A chapter
 * id that is not among the loaded chapters, including a non-numeric one, is first passed through
 * findRootChapterId, and the original id is kept when that yields null.
 */
package com.fenmelia.school.student.ui.bookself.read;

import com.lxj.xpopup.core.BasePopupView;
import com.fenmelia.school.student.data.model.bean.ChapterResponse;
import com.fenmelia.school.student.ui.pop.InfoDisplayPop;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class InfoDisplayItemClickListener implements InfoDisplayPop.OnItemClickListener {
    public final ReadBookDetailActivity activity;

    public InfoDisplayItemClickListener(ReadBookDetailActivity readBookDetailActivity) {
        this.activity = readBookDetailActivity;
    }

    @Override // com.fenmelia.school.student.ui.pop.InfoDisplayPop.OnItemClickListener
    public final void onItemClick(String str, String id, String paragraphText) {
        Intrinsics.checkNotNullParameter(id, "id");
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        // Position and text are stored even when no chapter is loaded, for example when str is
        // null or empty.
        readBookDetailActivity.positionId = id;
        readBookDetailActivity.searchKeyword = paragraphText;
        // toIntOrNull gives null for a non-numeric id such as "abc", which leaves found false.
        Integer chapterNumber = str != null ? kotlin.text.StringsKt.toIntOrNull(str) : null;
        boolean found = false;
        if (chapterNumber != null && !readBookDetailActivity.chapterList.isEmpty()) {
            Iterator<ChapterResponse> it = readBookDetailActivity.chapterList.iterator();
            while (it.hasNext()) {
                if (it.next().getId() == chapterNumber.intValue()) {
                    found = true;
                    break;
                }
            }
        }
        // an id that is not one of the loaded chapters is resolved first
        if (str != null && !found) {
            String resolved = readBookDetailActivity.findRootChapterId(str);
            if (resolved != null) {
                str = resolved;
            }
        }
        // An empty id after resolution loads nothing, but the popup is still closed.
        if (str != null && str.length() != 0) {
            readBookDetailActivity.loadChapter(str);
        }
        BasePopupView basePopupView = readBookDetailActivity.infoView;
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
    }
}
