/*
 * Holds one person credited on a book: the book id, name, role, responsibility, creator id, string
 * timestamps and a deletion flag.
 */
package com.fenmelia.school.student.data.model.bean

data class Author(
    val id:Int,
    val bookId:Int,
    val name: String,
    val role: String,
    val responsibility: String,
    val createUid: Int,
    val createTime : String,
    val updateTime : String,
    val del: Boolean
)
