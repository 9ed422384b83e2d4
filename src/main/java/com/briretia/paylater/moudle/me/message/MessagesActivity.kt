/*
 * Shows the user's message list: a tap tracks the click, opens the item's action link and marks it
 * read, and a long press asks for confirmation before deleting it. Mark-read and delete results
 * are posted as EventBus events only on server success, and the subscriber methods here then patch
 * the view model's list and the title's unread count. "Read all" first checks for unread items,
 * then confirms in a dialog and reloads through the refresh layout. The title starts from the
 * intent's count and then follows the view model's unread count.
 */
package com.briretia.paylater.moudle.me.message

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.me.message.dialog.MarkAllReadDialog
import app.databinding.MessagesBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import proto.ActionOuterClass
import proto.Page
import logging.Timber

@Route(path = "/path/me/messages")
class MessagesActivity : GeneratedMessagesActivity<MessagesBinding>() {

    private val viewModel: MessagesViewModel by viewModels()

    /**
     * Timer that resets clickCount after the most recent title tap; each new tap cancels the
     * previous one.
     */
    private var pendingJob: Job? = null
    /**
     * Number of title taps since the last 500 ms pause; here it is only written to the log.
     */
    private var clickCount: Int = 0
    /**
     * Last count passed to updateTitle.
     */
    private var messageCount = 0

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var chuckInterceptor: ChuckInterceptorSingleton

    override fun getLayoutId(): Int {
        return R.layout.activity_messages
    }

    override fun initViewBinding(binding: MessagesBinding) {
        binding.setMessagesViewModel(viewModel)

        binding.emptyState.retry.setOnClickListener {
            binding.refreshLayout.autoRefresh()
        }

        binding.messageList.adapter = MessageListAdapter(
            onItemClick = {
                EventReporter.track(
                    ActionOuterClass.Action.DetailMessageClick,
                    map = mapOf(
                        "messageType" to it.type,
                        "isNew" to (it.isRead == false).toString(),
                        "messageId" to it.messageId.toString()
                    )
                )
                val actionsUrl = it.actionsUrl
                if (actionsUrl != null) {
                    // The link is handled in a coroutine on the main dispatcher, scoped to this
                    // activity's lifecycle.
                    lifecycleScope.launch(Dispatchers.Main) {
                        deepLinkHandler.handleUrlString(actionsUrl)
                    }
                }
                observeMarkRead(it.messageId!!)
            },
            onItemLongClick = { messages ->
                val popupDeleteConfirm = TextPopup(this, ResourceUtils.getString(R.string.delete)) { dialog ->
                    EventReporter.track(ActionOuterClass.Action.DetailMessageDelete)
                    val repo = viewModel.repo
                    val messageId = messages.messageId!!
                    // The popup closes on any emitted status. Only SUCCESS posts DeleteMessage,
                    // and the unread count falls back to 0 when the response has no data.
                    repo.deleteAction(messageId).observe(this) {
                        if (it.status == Status.SUCCESS) {
                            EventBus.getDefault().post(
                                DeleteMessage(
                                    messageId,
                                    it.data?.unreadCount ?: 0
                                )
                            )
                        }
                        dialog.dismiss()
                    }
                }
                popupDeleteConfirm.show(this)
                true
            },
            onLoadMore = {
                viewModel.loadMoreAction()
            }
        )

        // Counts rapid taps on the title; the count resets 500 ms after the last tap.
        binding.toolbar.setOnTitleClickListener {
            ++clickCount

            // Cancelling the older timer means only the latest tap's delay clears the count. For
            // example, taps at 0, 200 and 400 ms reach a count of 3, which is reset at about 900
            // ms.
            pendingJob?.let {
                it.cancel()
                Timber.a("Message cancel $clickCount")
            }
            // Each tap gets a fresh job, so cancel() stops only that tap's timer.
            val job = SupervisorJob()
            pendingJob = job

            lifecycleScope.launch(job) {
                delay(500)
                clickCount = 0
                Timber.a("Message delay $clickCount")
            }
        }

        // Replaces the intent's initial count once the view model reports one.
        viewModel.unreadCount.observe(this) {
            updateTitle(it)
        }
    }

    override fun initView() {
        // A missing extra gives 0, which shows the plain title.
        updateTitle(intent.getIntExtra("messageCount", 0))
        // The first page loads through the refresh action a pull on the refresh layout runs (an
        // autoRefresh here would be ended by the binding's first finishRefresh).
        viewModel.refreshAction()
    }

    private fun observeMarkRead(messageId: String) {
        viewModel.repo.markRead(messageId).observe(this) {
            if (it.status == Status.SUCCESS) {
                EventBus.getDefault().post(
                    ReadMessage(
                        messageId,
                        it.data?.unreadCount ?: 0
                    )
                )
            }
        }
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.MessageList, null)
    }

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // On API 23 and up the status bar icons turn dark, and below that the layout is kept
        // stable. Both add fullscreen layout, so content draws under the now transparent status
        // bar.
        val flags = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.decorView?.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        return false
    }

    private fun updateTitle(count: Int) {
        messageCount = count
        // A count of 3 appends "(3)" to the messages string, while zero or less shows it alone.
        val title = if (count > 0) getString(R.string.messages) + "($messageCount)" else getString(R.string.messages)
        dataBinding.toolbar.setTitle(title)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetailsRead(message: ReadMessage) {
        // The item is changed in place and the same list is re-posted so observers refresh. It is
        // posted only when an unread item actually flips to read, and the title updates even if no
        // item matches.
        val messages = viewModel.messages.value
        if (messages != null) {
            for (index in messages.indices) {
                if (messages[index].messageId == message.messageId) {
                    if (messages[index].isRead != true) {
                        messages[index].isRead = true
                        viewModel.messages.postValue(messages)
                    }
                    break
                }
            }
        }
        updateTitle(message.unReadCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetailsDelete(message: DeleteMessage) {
        val messages = viewModel.messages.value
        if (messages != null) {
            for (index in messages.indices) {
                if (messages[index].messageId == message.messageId) {
                    // The loop breaks right after removal because the indices shift, so continuing
                    // would skip or overrun entries.
                    messages.removeAt(index)
                    viewModel.messages.postValue(messages)
                    break
                }
            }
        }
        updateTitle(message.unReadCount)
    }

    override fun onActionClick() {
        super.onActionClick()
        EventReporter.track(ActionOuterClass.Action.ReadAllClick)

        // A list that is still null counts as having no unread items and shows the failure toast.
        val hasUnread = viewModel.messages.value?.any { it.isRead == false } ?: false
        if (!hasUnread) {
            ToastHelper.showToastResource(R.string.message_unread_toast, ToastType.FAIL)
            return
        }

        MarkAllReadDialog.newInstance().setOnConfirm {
            // Only a SUCCESS result triggers autoRefresh, which reloads the list so the read
            // states come from the server.
            viewModel.getRepoResource().observe(this) {
                if (it.status == Status.SUCCESS) {
                    dataBinding.refreshLayout.autoRefresh()
                }
            }
        }.showDialog(supportFragmentManager)
    }
}
