package com.fenmelia.school.student.data.model.bean

import com.fenmelia.school.student.data.model.enums.MeItemType

/**
 * @name MeItemEntity
 * @Description 我的页面所有条目实体类
 */
data class MeItemEntity(var itemType: MeItemType, var itemPosition: Int, var data: Any)
