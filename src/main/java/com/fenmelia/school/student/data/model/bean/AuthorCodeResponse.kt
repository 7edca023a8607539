/*
 * Holds one code record linked to an order and a book, with its type, state, activation and
 * destruction details, expiry, creator and updater ids and string timestamps.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * Every property defaults to 0 or an empty string, so an instance can be built with no arguments
 * or with only some fields named.
 */
data class AuthorCodeResponse(
    val id: Int = 0,
    val code: String = "",
    val orderId: Int = 0,
    val orderNo: String = "",
    val orderBookId: Int = 0,
    val type: Int = 0,
    val bookId: Int = 0,
    val bookName: String = "",
    val isbn: String = "",
    val state: Int = 0,
    val activateUid: Int = 0,
    val activateUname: String = "",
    val activatePhone: String = "",
    val partyType: Int = 0,
    val activateTime: String = "",
    val expireTime: String = "",
    val destroyTime: String = "",
    val destroyUid: Int = 0,
    val destroyUname: String = "",
    val createUid: Int = 0,
    val createTime: String = "",
    val updateUid: Int = 0,
    val updateTime: String = "",
    val publisherId: Int = 0,
    val channelId: Int = 0

)
