/*
 * Turns the reader's pull gestures on a SmartRefreshLayout into chapter moves through the
 * activity's chapterList. A refresh (pull down) loads the chapter after the current one, and a
 * load-more (pull up) loads the one before. Both handlers find the current chapter by matching the
 * numeric value of activity.chapterId against each ChapterResponse id, then call loadChapter with
 * the neighbour's id and toast its title. onRefresh also sets activity.pageLoaded, which the
 * chapter-content result handler reads to close the refresh header once the new content arrives.
 */
package com.fenmelia.school.student.ui.bookself.read;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.fenmelia.school.student.data.model.bean.ChapterResponse;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class ChapterRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final ReadBookDetailActivity activity;

    public ChapterRefreshListener(ReadBookDetailActivity readBookDetailActivity) {
        this.activity = readBookDetailActivity;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        String str = readBookDetailActivity.chapterId;
        Integer parsedId;
        int currentId;
        // A null or non-numeric chapterId falls back to 0, so unless some chapter has id 0 the
        // search below ends at -1 and the boundary toast is shown.
        if (str != null && (parsedId = StringsKt.toIntOrNull(str)) != null) {
            currentId = parsedId;
        } else {
            currentId = 0;
        }
        Iterator it = readBookDetailActivity.chapterList.iterator();
        int i2 = 0;
        // Linear search for the index of the first chapter whose id matches, or -1 when none does;
        // for example, ids [10, 11, 12] with chapterId "11" give index 1.
        while (true) {
            if (it.hasNext()) {
                if (((ChapterResponse) it.next()).getId() == currentId) {
                    break;
                }
                i2++;
            } else {
                i2 = -1;
                break;
            }
        }
        // Only an index below size - 1 has a next chapter: with three chapters, index 2 (or -1)
        // shows the last-chapter toast and closes the header after 1000 ms instead of loading
        // anything.
        if (i2 < 0 || i2 >= readBookDetailActivity.chapterList.size() - 1) {
            u1.ContextExt.toast(readBookDetailActivity, "已经是最后一章了");
            refreshLayout.finishRefresh(1000);
            return;
        }
        Object obj = readBookDetailActivity.chapterList.get(i2 + 1);
        ChapterResponse chapterResponse = (ChapterResponse) obj;
        readBookDetailActivity.pageLoaded = true;
        readBookDetailActivity.loadChapter(String.valueOf(chapterResponse.getId()));
        readBookDetailActivity.showToast("已切换到下一章：" + chapterResponse.getTitle());
        refreshLayout.finishRefresh(0);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout smartRefreshLayout) {
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        String str = readBookDetailActivity.chapterId;
        Integer parsedId;
        int currentId;
        if (str != null && (parsedId = StringsKt.toIntOrNull(str)) != null) {
            currentId = parsedId;
        } else {
            currentId = 0;
        }
        Iterator it = readBookDetailActivity.chapterList.iterator();
        int i2 = 0;
        while (true) {
            if (it.hasNext()) {
                if (((ChapterResponse) it.next()).getId() == currentId) {
                    break;
                }
                i2++;
            } else {
                i2 = -1;
                break;
            }
        }
        // Index 0 or -1 has no previous chapter; in the [10, 11, 12] example, chapterId "11" loads
        // id 10.
        if (i2 > 0) {
            Object obj = readBookDetailActivity.chapterList.get(i2 - 1);
            ChapterResponse chapterResponse = (ChapterResponse) obj;
            readBookDetailActivity.loadChapter(String.valueOf(chapterResponse.getId()));
            readBookDetailActivity.showToast("已切换到上一章：" + chapterResponse.getTitle());
        } else {
            u1.ContextExt.toast(readBookDetailActivity, "已经是第一章了");
        }
        // The footer is closed with a 1000 ms delay on every path, whether or not a chapter was
        // loaded.
        smartRefreshLayout.finishLoadMore(1000);
    }
}
