/*
 * Holds one order record as read-only values: buyer, book and publisher details, fee and payment
 * amounts, refund and invoice states, and timestamps kept as strings.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * As a data class it gets value equality, copy and toString over every field; only buyNum may be
 * null or omitted, defaulting to 0.
 */
data class OrderResponse(

    val id: Int ,
    val orderNo: String,
    val buyerId: Int ,
    val buyerName: String ,
    val buyerPhone: String,
    val bookId :Int,
    val bookName :String ,
    val buyNum: Int? = 0,
    val notActivatedNum: Int ,
    val price: Double,

    val mallPrice: Double,
    val author: String,
    val cover : String,
    val isbn : String,
    val publisherId: Int ,
    val publishName: String,
    val totalFee : Double,
    val saleTotalFee: Double ,
    val discountFee: Double ,
    val payFee: Double ,
    val payType: Int ,
    val goodsDesc: String,
    val payTime: String,
    val payState: Int ,
    val orderCloseTime: String,
    val transactionId: String,
    val refundFee: Double ,
    val refundState: Int ,
    val invoiceFee: Int ,
    val invoiceState: Int ,
    val invoiceTime: String,
    val createTime: String,
    val updateTime: String
)
