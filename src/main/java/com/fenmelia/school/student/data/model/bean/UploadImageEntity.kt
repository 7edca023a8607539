/*
 * File name and URL pair whose read-only fields start empty.
 */
package com.fenmelia.school.student.data.model.bean

class UploadImageEntity {
    val fileName: String = ""
    val fileUrl: String = ""
}
