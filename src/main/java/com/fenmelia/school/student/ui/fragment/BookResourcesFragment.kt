/*
 * Shows a book's resources as a fixed grid of nine categories, four per row, each with an icon, a
 * background, a label and a count. initView builds the adapter over resourceItems and binds the
 * activity-scoped BookDetailViewModel to the layout. createObserver then passes each bookDetail
 * value to ListDataCallback, together with this fragment. The adapter holds the resourceItems list
 * itself rather than a copy, so it reads the same entries the fragment owns.
 */
package com.fenmelia.school.student.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.data.model.bean.ResourceItem
import com.fenmelia.school.student.databinding.FragmentBookResourcesBinding
import com.fenmelia.school.student.ui.bookself.ListDataCallback
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel

/**
 * 绘本资源
 * */
class BookResourcesFragment : BaseFragment<BookDetailViewModel, FragmentBookResourcesBinding>() {

    /**
     * This is only assigned in initView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resourcesAdapter: BookResourcesAdapter

    /**
     * The list order is the grid order: position 0 is the picture entry and position 8 is the
     * attachment entry. Every count starts at 0. The document and test-question entries share one
     * background drawable.
     */
    val resourceItems = arrayListOf<ResourceItem>(
        ResourceItem(
            R.mipmap.ic_image,
            R.drawable.rounded_bg_0db67a00_10dp,
            "图片",
            0
        ),
        ResourceItem(
            R.mipmap.ic_atlas,
            R.drawable.rounded_bg_0d009aff_10dp,
            "图集",
            0
        ),
        ResourceItem(
            R.mipmap.ic_music,
            R.drawable.rounded_bg_0d6236ff_10dp,
            "音频",
            0
        ),
        ResourceItem(
            R.mipmap.ic_vedio,
            R.drawable.rounded_bg_0dd70000_10dp,
            "视频",
            0
        ),
        ResourceItem(
            R.mipmap.ic_document,
            R.drawable.rounded_bg_0d5bb000_10dp,
            "文档",
            0
        ),
        ResourceItem(
            R.mipmap.ic_article,
            R.drawable.rounded_bg_0d5bb000_10dp,
            "试题",
            0
        ),
        ResourceItem(
            R.mipmap.ic_test_paper,
            R.drawable.rounded_bg_0d00ae87_10dp,
            "试卷",
            0
        ),
        ResourceItem(
            R.mipmap.ic_3d,
            R.drawable.rounded_bg_0d00acef_10dp,
            "3D",
            0
        ),
        ResourceItem(
            R.mipmap.icon_resource_zip,
            R.drawable.rounded_bg_0d000000_10dp,
            "附件",
            0
        )
    )

    override fun initView(savedInstanceState: Bundle?) {
        // The ViewModel is scoped to the activity, so this fragment shares bookDetail with the
        // other fragments hosted by the same book detail screen.
        mViewModel = ViewModelProvider(requireActivity()).get(BookDetailViewModel::class.java)

        resourcesAdapter = BookResourcesAdapter()

        // With 4 columns, the nine entries fill rows of 4, 4 and 1.
        binding.rvResources.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvResources.adapter = resourcesAdapter

        binding.viewModel = mViewModel
        // The binding uses the view's lifecycle, not the fragment's, so it stops updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner


        resourcesAdapter.items = resourceItems
        // items is a plain property with no setter logic, so the grid only redraws because of this
        // explicit call.
        resourcesAdapter.notifyDataSetChanged()
    }

    override fun createObserver() {
        // Copies the book's statistics counts into resourceItems and redraws the grid.
        mViewModel.bookDetail.observe(viewLifecycleOwner) {
            // A new callback is built for every emitted value. Because the observer is tied to
            // viewLifecycleOwner, a recreated view gets the latest bookDetail again.
            ListDataCallback(4, this).invoke(it)
        }
    }

    /**
     * There is a single view type, and every cell is inflated from item_book_resource.
     */
    inner class BookResourcesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Defaults to empty, so getItemCount returns 0 until initView assigns the real list.
         */
        var items: List<ResourceItem> = emptyList()

        /**
         * The four views are looked up once per holder rather than on every bind.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val container: ConstraintLayout = itemView.findViewById(R.id.cl_resource)
            val icon: ImageView = itemView.findViewById(R.id.iv_resource_icon)
            val name: TextView = itemView.findViewById(R.id.tv_resource_name)
            val count: TextView = itemView.findViewById(R.id.tv_resource_count)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_book_resource, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ViewHolder).run {
                val item = items[position]
                container.setBackgroundResource(item.bgColor)
                icon.setImageResource(item.iconRes)
                name.text = item.name
                // The template turns the Int into text. Passing an Int to setText directly would
                // be read as a string resource id.
                count.text = "${item.count}"
            }
        }
    }
}
