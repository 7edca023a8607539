/*
 * Shows a book's introduction from the activity-scoped BookDetailViewModel and binds the layout to
 * it. A handler is invoked whenever the book detail or the sale book changes.
 */
package com.fenmelia.school.student.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.databinding.FragmentBookIntroductionBinding
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel

/**
 * 书籍简介片段
 */
class BookIntroductionFragment : BaseFragment<BookDetailViewModel, FragmentBookIntroductionBinding>() {
    
    /**
     * Both observers refresh the same binding, whichever of the book detail and the sale book
     * arrives last.
     */
    override fun createObserver() {
        mViewModel.bookDetail.observe(viewLifecycleOwner) { BookIntroductionHandler(this, 0).invoke(it) }
        mViewModel.saleBookGetResult.observe(viewLifecycleOwner) { BookIntroductionHandler(this, 1).invoke(it) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Replaces mViewModel with the activity-scoped instance, so this page sees the same data
        // as the publication tab, which does the same.
        mViewModel = ViewModelProvider(requireActivity())[BookDetailViewModel::class.java]
        binding!!.viewModel = mViewModel
        // The view lifecycle lets data-bound LiveData expressions update the layout and stop when
        // the view is destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.executePendingBindings()
    }
}
