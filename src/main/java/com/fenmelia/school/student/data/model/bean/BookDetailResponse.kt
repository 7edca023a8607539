/*
 * Groups one book with its chapters and statistics lists, all read-only.
 */
package com.fenmelia.school.student.data.model.bean

data class BookDetailResponse(val book:Book,
                              val chapters:List<Chapter>,
                              val statistics: List<Statistics>
                              )
