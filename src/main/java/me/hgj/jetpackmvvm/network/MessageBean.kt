/*
 * Holds a sub-code and a message, both empty by default.
 */
package me.hgj.jetpackmvvm.network

data class MessageBean(
    var subCode: String = "",
    var msg: String = ""
)
