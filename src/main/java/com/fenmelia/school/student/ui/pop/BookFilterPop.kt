/*
 * Two-column bottom filter picker. The left column holds a fixed category list, and the right
 * column starts empty until setCategoryData() fills it. Both columns use CategoryAdapter, with a
 * BookFilterSelectionHandler indexed 0 for left and 1 for right. The chosen codes are kept in
 * selectedCategoryCode and selectedLevelCode for the confirm and cancel listeners to read.
 * onCreate() must run before setCategoryData().
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.SysDicResponse

class BookFilterPop(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_filter_picker_pop
    }

    /**
     * The first entry carries a null code, so choosing it leaves selectedCategoryCode null.
     */
    val categories = listOf(
        CategoryItem("全部", null),
        CategoryItem("中等职业教育", "ZDZYJY"),
        CategoryItem("普通高等教育本科", "PTGDXXBK"),
        CategoryItem("高等职业教育专科", "GDZYJYZKZY"),
        CategoryItem("高等职业教育本科", "GDZYJYBKZY")
    )

    lateinit var leftAdapter: CategoryAdapter
    lateinit var rightAdapter: CategoryAdapter

    lateinit var leftRecyclerView: RecyclerView
    lateinit var rightRecyclerView: RecyclerView

    @JvmField var confirmListener: OnConfirmListener? = null
        override fun onCreate() {


            leftRecyclerView = findViewById(R.id.leftRecyclerView)
            rightRecyclerView = findViewById(R.id.rightRecyclerView)

            val btnConfirm = findViewById<Button>(R.id.btnConfirm)
            val btnCancel = findViewById<Button>(R.id.btnCancel)
            val ivCancel = findViewById<ImageView>(R.id.closeBtn)

            leftAdapter = CategoryAdapter(this, categories, BookFilterSelectionHandler(this, 0))


            leftRecyclerView.layoutManager = LinearLayoutManager(context)
            leftRecyclerView.adapter = leftAdapter
            // With DEFAULT_INDEX 0, the first category is preselected and selectedCategoryCode
            // starts as null.
            selectedCategoryCode = categories[DEFAULT_INDEX].code
            leftAdapter.setSelectedPosition(DEFAULT_INDEX)

            // The right column starts with no items; setCategoryData() swaps in the real list.
            val rightItems = emptyList<CategoryItem>()

            rightAdapter = CategoryAdapter(this, rightItems, BookFilterSelectionHandler(this, 1))

            rightRecyclerView.layoutManager = LinearLayoutManager(context)
            rightRecyclerView.adapter = rightAdapter

            btnConfirm.setOnClickListener(BookFilterClickListener(this, 0))

            btnCancel.setOnClickListener(BookFilterClickListener(this, 1))

            ivCancel.setOnClickListener(BookFilterClickListener(this, 2))

        }


    @JvmField var selectedCategoryCode: String? = null
    @JvmField var selectedLevelCode: String? = null
    fun setCategoryData(items: ArrayList<SysDicResponse>?) {

        // sortBy reorders the caller's own list in place, and the add below also inserts into that
        // same list.
        items?.sortBy { it.dicSort }

        // The inserted lead entry has a null code, which the mapping below turns into "". So the
        // right column's lead entry has code "", while the left column's lead entry has null.
        items?.add(0, SysDicResponse(null, name = "全部"))

        // A null input yields an empty list, which clears the right column and leaves nothing
        // selected.
        val displayItems = items?.map { item ->
            CategoryItem(item.name ?: "", item.code ?: "")
        } ?:  emptyList()
        // rightAdapter must already be set, so this may only be called after onCreate() has run.
        rightAdapter.items = displayItems
        rightAdapter.notifyDataSetChanged()
        if (displayItems.isNotEmpty()) {
            // Index 0 is always the lead entry inserted above, whenever the input was non-null.
            rightAdapter.setSelectedPosition(DEFAULT_INDEX)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


    interface OnConfirmListener {
        fun onConfirm(category: String?,  lecturer: String?)
        fun onSelect(category: String)
    }
}
