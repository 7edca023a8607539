package com.fenmelia.school.student.data.model.bean

//英文字典
data class SysEnDicSearchResponse(
        val id: Int? = 0,
        val word: String? = "",
        val stripWord: String? = "",
        val dicInfo: String? = "",
        val ukUrl: String? = "",
        val usUrl: String? = "",
        val remark: String? = "",
        val createTime: String? = "",
        val updateTime: String? = "",
)
