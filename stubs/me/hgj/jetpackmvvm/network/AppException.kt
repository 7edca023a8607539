// Stand-in for JetpackMvvm's AppException: the failure of a request as the app's callbacks read
// it (getErrorMsg(), getSubCode()).
package me.hgj.jetpackmvvm.network

class AppException(
    val errCode: Int,
    val errorMsg: String,
    val errorLog: String? = errorMsg,
    val subCode: String = "",
    val throwable: Throwable? = null
) : Exception(errorMsg, throwable)
