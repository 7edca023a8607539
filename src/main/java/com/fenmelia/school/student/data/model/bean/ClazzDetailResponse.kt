package com.fenmelia.school.student.data.model.bean

/**
 * A class's detail (teach/clazz/get) as the class detail screen shows it. The nullable strings may
 * be absent.
 */
data class ClazzDetailResponse(
    val name: String?,
    val courseName: String?,
    val teacherName: String?,
    val bookTitle: String?,
    val bookCoverImageUrl: String?,
    val lessonPeriod: Int,
    val studentNum: Int
)
