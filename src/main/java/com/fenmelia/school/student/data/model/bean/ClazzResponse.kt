/*
 * Carries one class record's book, course, invite, count and teacher fields. Every field is a var
 * in the data class's constructor, so equals, hashCode and copy use all of them, and changing one
 * after storing it in a hash set alters its hash.
 */
package com.fenmelia.school.student.data.model.bean

data class ClazzResponse(
    var allowInviteJoin: Boolean,
    var bookCoverImageUrl: String?,
    var bookId: Int,
    var bookTitle: String?,
    var courseId: Int,
    var courseName: String?,
    var coursewareNum: Int,
    var createTime: String,
    var id: Int,
    var inClass: Boolean,
    var inviteCode: String?,
    var inviteEffectiveDay: Int,
    var inviteEffectiveTime: String,
    var inviteUrlNo: String?,
    var lessonNum: Int,
    var lessonPeriod: Int,
    var name: String?,
    var orgId: Int,
    var state: Int,
    var studentNum: Int,
    var teacherId: Int,
    var teacherName: String?,
    var teacherPhone: String?,
    var updateTime: String,
)
