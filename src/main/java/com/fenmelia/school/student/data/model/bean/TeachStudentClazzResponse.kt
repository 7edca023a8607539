package com.fenmelia.school.student.data.model.bean

/**
 * 班级信息
 * */
data class TeachStudentClazzResponse(
    val id: Int = 0,
    val studentId: Int = 0,
    val schoolId: Int = 0,
    val schoolName:String="",
    val studentPhone:String="",
    val studentName: String = "",//学生名称
    val studentNo:String="",//学号
    val courseId: Int = 0,
    val teacherId: Int = 0,
    val classId: Int = 0,
    val classCreateTime: String = "",
    val classLessonCnt: Int = 0,//班级课次
    val bookId: Int = 0,
    val courseName: String = "",//班级名称
    val courseCreateTime: String = "",//加入班级时间
    val shouldArriveCnt: Int = 0,//应到
    val absentCnt: Int = 0,//缺勤
    val presentCnt: Int = 0,//到勤
    val homeworkCnt: Int = 0,//发布作业次数
    val submittedHomeworkCnt: Int = 0,//提交作业次数
    val testCnt: Int = 0,//发布测验次数
    val submittedTestCnt: Int = 0,//提交测验次数
    val practiceCnt: Int = 0,//发布练习次数
    val submittedPracticeCnt: Int = 0,//提交练习次数
    val dataTime: String = "",
)
