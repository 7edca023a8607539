package com.fenmelia.school.student.data.model.bean

/**
 * The parameters of a WeChat sign-in (crm/user/wx/param); state goes with the WeChat request and
 * back to the server with the code.
 */
data class WxParamResponse(
    val state: String?
)
