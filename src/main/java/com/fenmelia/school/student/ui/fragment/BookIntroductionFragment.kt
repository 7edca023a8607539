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
     * Both observers fire on the same binding, so whichever state arrives last decides what the
     * error handling shows.
     */
    override fun observeData() {
        viewModel.bookInfoLiveData.observe(viewLifecycleOwner) { success ->
            success.observeBinding(
                context = requireActivity(),
                binding = binding!!,
                state = success,
                successCallback = {},
                errorMessage = "加载书籍信息失败"
            )
        }
        
        viewModel.bookDescLiveData.observe(viewLifecycleOwner) { success ->
            success.observeBinding(
                context = requireActivity(),
                binding = binding!!,
                state = success,
                successCallback = {},
                errorMessage = "加载书籍描述失败"
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Taken from the activity scope rather than this fragment, so the data it shows is shared
        // with the publication tab through the same instance.
        viewModel = ViewModelProvider(requireActivity())[BookDetailViewModel::class.java]
        binding!!.viewModel = viewModel
        // Setting the lifecycle owner lets layout expressions observe LiveData on the view model
        // and refresh on change.
        binding!!.lifecycleOwner = viewLifecycleOwner
        // Forces the first binding pass now instead of waiting for the next frame.
        binding!!.executePendingBindings()
    }
}
