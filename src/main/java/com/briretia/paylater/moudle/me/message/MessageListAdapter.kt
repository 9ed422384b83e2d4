/*
 * Binds one MessageItem per row and forwards each tap and long press to the callbacks passed in.
 * The long-press callback's Boolean result tells the view whether the press was consumed. Paging
 * is left to the caller through onLoadMore.
 */
package com.briretia.paylater.moudle.me.message

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.MessageItem
import com.briretia.paylater.utils.formatDateTimeShort
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Message list rows: title, time, body and a dot for unread messages. Binding the last row asks
 * for the next page.
 */
class MessageListAdapter(
    private val onItemClick: (MessageItem) -> Unit,
    private val onItemLongClick: (MessageItem) -> Boolean,
    private val onLoadMore: () -> Unit
) : BaseQuickAdapter<MessageItem, BaseViewHolder>(R.layout.item_message) {

    override fun convert(holder: BaseViewHolder, item: MessageItem) {
        // isRead != false hides the dot unless the flag is exactly false, so a null flag counts as
        // read. Binding the last row calls onLoadMore on every rebind, not only the first.
        holder.setText(R.id.tv_message_title, item.title)
            .setText(R.id.tv_message_body, item.body)
            .setText(R.id.tv_message_time, item.createTime?.formatDateTimeShort())
            .setGone(R.id.v_unread, item.isRead != false)
        holder.itemView.setOnClickListener { onItemClick(item) }
        holder.itemView.setOnLongClickListener { onItemLongClick(item) }
        if (holder.bindingAdapterPosition == itemCount - 1) {
            onLoadMore()
        }
    }
}
