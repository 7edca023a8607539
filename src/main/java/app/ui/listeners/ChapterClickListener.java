/*
 * Click handler for a chapter row in the book catalog, with position choosing the behaviour. With
 * 0 it selects the chapter and reports it to the adapter's callback, along with whether it is a
 * level-1 chapter. With any other value it selects the chapter and, for chapters with children,
 * toggles expansion and submits the rebuilt list. Clicks on a row no longer bound to the adapter
 * are ignored.
 */
package app.ui.listeners;

import android.view.View;

import com.fenmelia.school.student.data.model.bean.ChapterResponse;
import com.fenmelia.school.student.ui.adapter.BookCatalogAdapter;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChapterClickListener implements View.OnClickListener {
    public final int position;
    public final BookCatalogAdapter.ChapterViewHolder viewHolder;
    public final BookCatalogAdapter adapter;
    public final ChapterResponse chapter;

    public ChapterClickListener(BookCatalogAdapter.ChapterViewHolder viewHolder, BookCatalogAdapter adapter, ChapterResponse chapter, int position) {
        this.position = position;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.chapter = chapter;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                int tag = BookCatalogAdapter.ChapterViewHolder.TYPE_CHAPTER;
                // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound to an
                // adapter position, so the click is dropped.
                if (viewHolder.getBindingAdapterPosition() != -1) {
                    BookCatalogAdapter.selectChapter(adapter, chapter.getId());
                    boolean isLevelOne = chapter.getLevel() == 1;
                    // The callback is read at click time; when none is set, only the selection
                    // changes.
                    Function2 onChapterClick = adapter.listener;
                    if (onChapterClick != null) {
                        onChapterClick.invoke(chapter, isLevelOne);
                    }
                }
                break;

            default:
                int TAG = BookCatalogAdapter.ChapterViewHolder.TYPE_CHAPTER;
                if (viewHolder.getBindingAdapterPosition() != -1) {
                    BookCatalogAdapter.selectChapter(adapter, chapter.getId());
                    // Leaf chapters are only selected and nothing expands.
                    if (chapter.getChildren() != null && !chapter.getChildren().isEmpty()) {
                        chapter.setExpanded(!chapter.isExpanded());

                        // The holder is rebound first so the row shows the new expanded state at
                        // once.
                        viewHolder.bind(chapter, true);

                        List children = chapter.getChildren();
                        if (children != null && !children.isEmpty()) {
                            if (!chapter.isExpanded()) {
                                // Collapsing runs before rebuildDisplayList so the rebuild sees
                                // the collapsed state.
                                BookCatalogAdapter.collapseChapter(chapter);
                            }

                            adapter.rebuildDisplayList();

                            // A copy of displayList is submitted, so later rebuilds of displayList
                            // do not change the list already handed over.
                            adapter.submitList(kotlin.collections.CollectionsKt.toList(adapter.displayList));
                        }
                    }
                }
                break;
        }
    }
}
