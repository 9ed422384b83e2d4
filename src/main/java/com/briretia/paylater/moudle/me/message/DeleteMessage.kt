/*
 * Carries a deleted message's id together with an unread count.
 */
package com.briretia.paylater.moudle.me.message

data class DeleteMessage(val messageId: String, val unReadCount: Int)
