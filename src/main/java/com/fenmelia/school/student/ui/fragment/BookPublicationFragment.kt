/*
 * Shows a book's publication details from the activity-scoped BookDetailViewModel, with the layout
 * bound to it in initView. Updates from six LiveData sources go to one handler, tagged 0 to 5 by
 * source.
 */
package com.fenmelia.school.student.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.databinding.FragmentBookPublicationBinding
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel

/**
 * 书籍出版信息片段
 */
class BookPublicationFragment : BaseFragment<BookDetailViewModel, FragmentBookPublicationBinding>() {
    
    /**
     * The book detail, the sale book and four text fields of the shared view model are watched;
     * each change refreshes the whole binding.
     */
    override fun createObserver() {
        mViewModel.bookDetail.observe(viewLifecycleOwner) { BookPublicationHandler(this, 0).invoke(it) }
        mViewModel.saleBookGetResult.observe(viewLifecycleOwner) { BookPublicationHandler(this, 1).invoke(it) }
        mViewModel.authorNames.observe(viewLifecycleOwner) { BookPublicationHandler(this, 2).invoke(it) }
        mViewModel.publisherName.observe(viewLifecycleOwner) { BookPublicationHandler(this, 3).invoke(it) }
        mViewModel.majorCategories.observe(viewLifecycleOwner) { BookPublicationHandler(this, 4).invoke(it) }
        mViewModel.wordCount.observe(viewLifecycleOwner) { BookPublicationHandler(this, 5).invoke(it) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Uses the activity scope rather than the fragment's own instance, so every tab that asks
        // the activity for this class gets the same object.
        mViewModel = ViewModelProvider(requireActivity())[BookDetailViewModel::class.java]
        binding!!.viewModel = mViewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
        // Forces the pending bindings to apply now instead of on the next frame.
        binding!!.executePendingBindings()
    }
}
