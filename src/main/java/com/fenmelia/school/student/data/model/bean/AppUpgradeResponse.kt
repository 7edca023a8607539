package com.fenmelia.school.student.data.model.bean

// ─────────────────────────────────────────────
// 版本更新
// ─────────────────────────────────────────────

/**
 * 检查更新响应数据
 */
data class AppUpgradeResponse(
    val id: Int = 0,
    val appId: String = "",
    val appType: String = "",
    val versionCode: Int = 0,
    val versionName: String = "",
    val downloadUrl: String = "",
    val appSize: Int = 0,
    val status: Int = 0,
    val upgradeDesc: String = "",
    val publish: Boolean = true,
    val createUid: Int = 0,
    val createTime: String = "",
    val updateUid: Int = 0,
    val updateTime: String = ""
)
