/*
 * A view holder for adapter rows that is also a page-change listener and declares no members of
 * its own.
 */
package com.briretia.paylater.moudle.merchant.ui.adapter.provider

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import listener.OnPageChangeListenerWithData

class UpdatesNumberItemViewHolder(view: View) : BaseViewHolder(view), OnPageChangeListenerWithData
