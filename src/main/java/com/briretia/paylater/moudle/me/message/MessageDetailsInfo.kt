package com.briretia.paylater.moudle.me.message

import java.io.Serializable

/**
 * The message shown by MessageDetailActivity, handed over whole as the "messageDetail" extra.
 */
data class MessageDetailsInfo(
    var messageId: String? = null,
    var title: String? = null,
    var body: String? = null,
    var createTime: Long? = null,
    var button: Button? = null
) : Serializable
