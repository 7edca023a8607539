/*
 * Wraps the given file as a multipart part named "file", keeping the file's own name, sends it,
 * and delivers the result through uploadResult while a loading message is shown.
 */
package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.UploadImageEntity
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads a picked image as the multipart part "file"; the answer carries the stored file's URL.
 */
class RequestUploadFileViewModel : BaseViewModel() {
    val uploadResult = SingleLiveEvent<ResultState<UploadImageEntity>>()

    fun uploadImage(file: File) {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        request({ apiService.fileUploadOss(part) }, uploadResult, true, "正在上传...")
    }
}
