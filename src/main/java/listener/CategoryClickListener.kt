package listener

import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Click on an item of the home category, following and icon rows; handed to the inner adapters
 * as their item click listener.
 */
fun interface CategoryClickListener : OnItemClickListener
