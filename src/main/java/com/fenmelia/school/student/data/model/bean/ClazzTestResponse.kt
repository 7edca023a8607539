package com.fenmelia.school.student.data.model.bean

/**
 * Class Test Detail response
 */
class ClazzTestResponse(
    var submitLimitMode: Int? = 0,
    var submitLimitMinute: Int? = 0,
    var entryLimitMinute: Int? = null,
    val coursePaper: Paper,
)
