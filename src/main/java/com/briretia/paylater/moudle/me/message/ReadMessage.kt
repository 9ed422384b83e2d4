package com.briretia.paylater.moudle.me.message

/**
 * Carries a read message's id together with an unread count.
 */
data class ReadMessage(val messageId: String, val unReadCount: Int)
