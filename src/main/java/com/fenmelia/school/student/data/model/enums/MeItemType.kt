package com.fenmelia.school.student.data.model.enums

/** The kinds of rows of a "me" page list (MeItemEntity.itemType); no rows are defined. */
enum class MeItemType
