/*
 * Shows one message passed in the intent extra "messageDetail" with its title, formatted time and
 * body, plus an optional action button that opens its url through the deep link handler. Binding
 * the page at once asks the repository to mark the message read, and the page action offers a
 * delete confirmation. Each successful repository call posts a ReadMessage or DeleteMessage event
 * on the default EventBus with the message id and the returned unread count, and a delete also
 * closes the page. A missing extra finishes the activity before binding, and the later methods
 * rely on messageDetails being set with a non-null messageId.
 */
package com.briretia.paylater.moudle.me.message

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.UnReadCount
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.me.message.dialog.DeleteDialog
import com.briretia.paylater.utils.formatDateTimeShort
import databinding.ActivityMessageDetailBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/me/message_detail")
class MessageDetailActivity : GeneratedMessageDetailActivity<ActivityMessageDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_message_detail
    }

    override fun getPageAnalytics() =
        ETLocation(Page.PageName.MessageDetail, null)

    /**
     * Logs the click and asks for confirmation instead of deleting straight away.
     */
    override fun onActionClick() {
        EventReporter.track(ActionOuterClass.Action.MessageDeleteClick)
        showDeleteDialog()
    }

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    private val viewModel: MessagesViewModel by viewModels()

    // Draws the content behind a transparent, light status bar.
    override fun consumeArguments(bundle: Bundle?): Boolean {
        // From API 23 the light status bar flag gives dark icons; older versions, which lack that
        // flag, only keep the layout stable.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, which is then made
        // transparent.
        val option = type or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.systemUiVisibility = option
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    private var messageDetails: MessageDetailsInfo? = null

    override fun initViewBinding(binding: ActivityMessageDetailBinding) {
        // as? turns a missing or differently typed extra into null, which the next check handles.
        messageDetails = intent.getSerializableExtra("messageDetail") as? MessageDetailsInfo

        if (messageDetails == null) {
            finish()
            return
        }

        binding.setViewModel(viewModel)

        messageDetails?.let {
            binding.title.text = it.title

            // A null createTime leaves the time text null.
            binding.time.text =
                it.createTime?.toLong()?.let { time -> time.formatDateTimeShort() }

            binding.content.text = it.body

            if (hasActionButton()) {
                // Adds 80dp of bottom padding to the scroll view only while the action button is
                // shown.
                binding.scrollView.setPadding(0, 0, 0, DimenUtils.dp2px(80))
                binding.action.visible()
                binding.action.text = it.button?.text ?: ""
                binding.action.setOnClickListener {
                    EventReporter.track(
                        action = ActionOuterClass.Action.URLClick,
                        map = mapOf(
                            Pair("buttonName", messageDetails?.button?.text)
                        )
                    )
                    // The Main coroutine is tied to this activity's lifecycle; the non-null chain
                    // relies on hasActionButton having confirmed the button and url.
                    lifecycleScope.launch(Dispatchers.Main) {
                        deepLinkHandler.handleUrlString(messageDetails!!.button!!.url!!)
                    }
                }
            } else {
                binding.action.gone()
            }
            markAsRead()
        }
    }

    override fun initData() {}

    /**
     * True only for a non-null, non-empty url, so a button with text but no url stays hidden.
     */
    fun hasActionButton(): Boolean {
        if (messageDetails!!.button == null) {
            return false
        }
        if (messageDetails!!.button!!.url == null) {
            return false
        }
        return messageDetails!!.button!!.url!!.isNotEmpty()
    }

    private fun showDeleteDialog() {
        val title = getString(R.string.delete)
        val cancel = getString(R.string.paylater_cancel)
        val dialog = DeleteDialog(this, title, cancel)
        // Cancel dismisses the dialog, while Delete starts the request and the page closes only
        // once the server confirms.
        dialog.listener = object : DeleteDialog.DeleteListener {
            override fun onDelete() {
                EventReporter.track(ActionOuterClass.Action.MessageDeleteDialogDelete)
                deleteMessage()
            }

            override fun onCancel() {
                EventReporter.track(ActionOuterClass.Action.MessageDeleteDialogCancel)
                dialog.dismiss()
            }
        }
        dialog.showDialog(this)
    }

    private fun deleteMessage() {
        // Observed with this activity as owner; only SUCCESS is handled, so a failed delete keeps
        // the page open, and a missing count is sent as 0.
        viewModel.repo.deleteMessage(messageDetails!!.messageId!!).observe(this, Observer {
            if (it.status == Status.SUCCESS) {
                EventBus.getDefault().post(
                    DeleteMessage(
                        messageDetails!!.messageId!!,
                        (it.data as UnReadCount?)?.unreadCount ?: 0
                    )
                )
                finish()
            }
        })
    }

    private fun markAsRead() {
        // Runs on every bind; a failed request posts nothing, and a missing unread count is sent
        // as 0.
        viewModel.repo.readMessage(messageDetails!!.messageId!!).observe(this, Observer {
            if (it.status == Status.SUCCESS) {
                EventBus.getDefault().post(
                    ReadMessage(
                        messageDetails!!.messageId!!,
                        (it.data as UnReadCount?)?.unreadCount ?: 0
                    )
                )
            }
        })
    }
}
