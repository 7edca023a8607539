/*
 * Bottom popup that lists a book's chapters in a SwipeRecyclerView through a BookCatalogAdapter
 * built by PopAdapterFactory. In onCreate() the list gets its data and the buy flag.
 * setSelectedChapter() then moves the highlight by refreshing only the affected rows. Because the
 * adapter is lazy, calling setSelectedChapter() before onCreate() would create it early.
 */
package com.fenmelia.school.student.ui.pop

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.ChapterResponse
import com.fenmelia.school.student.ui.adapter.BookCatalogAdapter
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import toolbar.ToolbarHelper

class BookCataloguePop(context: ReadBookDetailActivity, private val isBuy: String, val chapters: ArrayList<ChapterResponse>) :
    BottomPopupView(context) {

    /**
     * Created lazily on first access, which here is in onCreate(), after the popup content exists.
     */
    private val bookCatalogAdapter: BookCatalogAdapter by lazy { PopAdapterFactory(context, this, 0).invoke() as BookCatalogAdapter }

    companion object {
        const val DEFAULT_POSITION = 0
    }


    @JvmField var itemClickListener: OnItemClickListener? = null


    override fun dismiss() {
        super.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_catalogue
    }
    lateinit var ivClose: ImageView

    override fun onCreate() {

        ivClose = findViewById(R.id.iv_close)
        val rvCatalog = findViewById<SwipeRecyclerView>(R.id.rvCatalog)

        ToolbarHelper.setupRecyclerView(rvCatalog, LinearLayoutManager(context), bookCatalogAdapter)

        // The adapter gets true only when isBuy is exactly "0"; any other value gives false.
        bookCatalogAdapter.setData(isBuy == "0", chapters)

        ivClose.setOnClickListener {
            dismiss()
        }
    }
    interface OnItemClickListener {
        fun onItemClick(chapterId: String, userIsBuy: Boolean)
    }

    /**
     * Stores the new id, then refreshes only the old and new rows with a payload, so only those
     * rows are partly rebound. Example: old 5 and new 8 refreshes both rows; old 5 and new null
     * refreshes only row 5; the same id refreshes nothing.
     */
    fun setSelectedChapter(chapterId: Int?) {
        val oldId = bookCatalogAdapter.getCurrentChapterId()

        bookCatalogAdapter.setCurrentChapterId(chapterId)

        if (oldId != chapterId) {
            oldId?.let { id ->
                val index = bookCatalogAdapter.currentList.indexOfFirst { it.id == id }
                // An id that isn't in currentList is skipped, since indexOfFirst returns -1.
                if (index != -1) {
                    bookCatalogAdapter.notifyItemChanged(index, "SELECTION_CHANGED")
                }
            }

            chapterId?.let { id ->
                val index = bookCatalogAdapter.currentList.indexOfFirst { it.id == id }
                if (index != -1) {
                    bookCatalogAdapter.notifyItemChanged(index, "SELECTION_CHANGED")
                }
            }
        }
    }
}
