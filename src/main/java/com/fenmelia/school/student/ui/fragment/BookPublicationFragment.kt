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
     * Eight fields of the shared view model are watched, each with the same error message, so a
     * failure shows one message whichever field failed.
     */
    override fun observeData() {
        // The safe call skips null values, so a LiveData with nothing posted yet triggers no state
        // handling.
        viewModel.bookInfoLiveData.observe(viewLifecycleOwner) { success ->
            success?.observeBinding(
                context = requireActivity(),
                binding = binding!!,
                state = success,
                successCallback = {},
                errorMessage = "加载出版信息失败"
            )
        }
        viewModel.bookDescLiveData.observe(viewLifecycleOwner) { success ->
            success?.observeBinding(
                context = requireActivity(),
                binding = binding!!,
                state = success,
                successCallback = {},
                errorMessage = "加载出版信息失败"
            )
        }
        viewModel.editionLiveData.observe(viewLifecycleOwner) { success ->
            success?.observeBinding(
                context = requireActivity(),
                binding = binding!!,
                state = success,
                successCallback = {},
                errorMessage = "加载出版信息失败"
            )
        }
        viewModel.pageCountLiveData.observe(viewLifecycleOwner) { success ->
            success?.observeBinding(
                context = requireActivity(),
                binding = binding!!,
                state = success,
                successCallback = {},
                errorMessage = "加载出版信息失败"
            )
        }
        viewModel.printRunLiveData.observe(viewLifecycleOwner) { success ->
            success?.observeBinding(
                context = requireActivity(),
                binding = binding!!,
                state = success,
                successCallback = {},
                errorMessage = "加载出版信息失败"
            )
        }
        viewModel.formatLiveData.observe(viewLifecycleOwner) { success ->
            success?.observeBinding(
                context = requireActivity(),
                binding = binding!!,
                state = success,
                successCallback = {},
                errorMessage = "加载出版信息失败"
            )
        }
        viewModel.priceLiveData.observe(viewLifecycleOwner) { success ->
            success?.observeBinding(
                context = requireActivity(),
                binding = binding!!,
                state = success,
                successCallback = {},
                errorMessage = "加载出版信息失败"
            )
        }
        viewModel.sizeLiveData.observe(viewLifecycleOwner) { success ->
            success?.observeBinding(
                context = requireActivity(),
                binding = binding!!,
                state = success,
                successCallback = {},
                errorMessage = "加载出版信息失败"
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Activity scope gives this tab the same BookDetailViewModel instance as the introduction
        // tab, so both read the same book fields.
        viewModel = ViewModelProvider(requireActivity())[BookDetailViewModel::class.java]
        binding!!.viewModel = viewModel
        // Needed so the layout's bindings to the LiveData fields above keep updating while the
        // view exists.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.executePendingBindings()
    }
}
