/*
 * Adapts the server's code, message and data to the BaseResponse methods.
 */
package com.fenmelia.school.student.data.model.bean

import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.MessageBean

/**
 * 数据响应类
 */
data class ApiResponse<T>(val code: Int, val message: MessageBean?, val data: T) : BaseResponse<T>() {
    override fun isSuccess(): Boolean {
        // Only code 200 counts as success; any other code, including other 2xx values, is a
        // failure.
        return code == 200
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): MessageBean? {
        return message
    }

}
