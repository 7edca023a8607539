// Stand-in for JetpackMvvm's BaseResponse: the envelope every API answer extends
// (the app's ApiResponse); request{} reads it through these four members.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {
    abstract fun isSuccess(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): MessageBean?
}
