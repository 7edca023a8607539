/*
 * Wraps one page of results with paging counters; the helpers read list, offset and over.
 */
package com.fenmelia.school.student.data.model.bean

import java.io.Serializable

/**
 * 分页响应实体类
 */
data class ApiPagerResponse<T>(

    var list: T,//分页数据

    var curPage: Int,//当前页
    var offset: Int,//简单分页页号
    var over: Boolean,//是否已无下一页
    var pageCount: Int,//总页数
    var size: Int,//一页展示的数据条数
    var total: Int//总数据量
) : Serializable {

    /**
     * Casts list to List, so a non-list T throws ClassCastException here.
     */
    val isEmpty: Boolean
        get() = (list as List<*>).size == 0

    /**
     * Offset 0 marks the first page.
     */
    val isRefresh: Boolean
        get() = offset == 0

    fun hasMore(): Boolean {
        return !over
    }
}
