/*
 * Holds content text, an integer type and an id; equality compares references, not fields.
 */
package com.fenmelia.school.student.data.model.bean

class BookViewBean(val content: String, val type: Int, val id: String)
