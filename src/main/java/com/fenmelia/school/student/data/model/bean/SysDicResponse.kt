package com.fenmelia.school.student.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//字典
@SuppressLint("ParcelCreator")
@Parcelize
data class SysDicResponse(
        val code: String? = "",
        val enable: Boolean = false,//是否启用
        val id: Int = 0,
        // 字典名称
        val name: String = "",
        //父级id，默认为-1
        val pid: Int = -1,
        val remark: String = "",
        val setId: Int = 0,
        // 排序
        val dicSort: Int = 0
) : Parcelable
