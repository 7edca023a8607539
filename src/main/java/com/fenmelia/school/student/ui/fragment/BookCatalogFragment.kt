/*
 * Shows a book's chapter tree in a vertical list. initView reads the book id from the "id"
 * argument, starts the chapter request and attaches a reading listener to the adapter.
 * createObserver passes each chapters update to a handler together with this fragment.
 */
package com.fenmelia.school.student.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.databinding.FragmentBookCatalogBinding
import com.fenmelia.school.student.ui.adapter.BookCatalogAdapter
import com.fenmelia.school.student.viewmodel.request.RequestBookDetailViewModel
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel
import app.ui.listeners.ReadingActionListener
import toolbar.ToolbarHelper

/**
 * 书籍目录片段
 */
class BookCatalogFragment : BaseFragment<BookDetailViewModel, FragmentBookCatalogBinding>() {
    
    /**
     * Scoped to this fragment through viewModels(), so each catalog instance keeps its own request
     * state.
     */
    private val requestViewModel: RequestBookDetailViewModel by viewModels()
    /**
     * Created lazily on first access, so the RecyclerView setup and the listener assignment act on
     * the same adapter instance.
     */
    val catalogAdapter by lazy {
        BookCatalogAdapter()
    }

    override fun createObserver() {
        // 设置LiveData观察者
        requestViewModel.chaptersLiveData.observe(viewLifecycleOwner) { BookCatalogHandler(this, 0).invoke(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hooked up before the chapter request below is started.
        addLoadingObserve(requestViewModel)
        
        // 设置RecyclerView
        ToolbarHelper.setupRecyclerView(binding.rvCatalog, LinearLayoutManager(context), catalogAdapter)
        
        // 加载数据
        val bookId = arguments?.getString("id") ?: ""
        // A missing or empty id skips the request entirely, so no chapters update is triggered
        // from here.
        if (bookId.isNotEmpty()) {
            requestViewModel.loadChaptersTree(bookId)
        }

        // The listener captures the same bookId, which may be empty if the argument was missing;
        // a free chapter opens the reader.
        catalogAdapter.listener = ReadingActionListener(4, this, bookId)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
