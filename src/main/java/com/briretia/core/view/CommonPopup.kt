/*
 * Builds and shows a centred confirmation dialog on the XPopup library and reports its display,
 * confirm and cancel actions as analytics events. Callers fill a Builder with texts, listeners and
 * dismissal flags and call show(), which passes the Builder itself to a new CommonPopup. The popup
 * reads every setting back through the Builder's getters. Each button click runs its listener,
 * records in confirmClicked whether it counted as confirming, and dismisses. onDismiss reads that
 * flag, so any dismissal without a confirming click is reported as a cancel.
 */
package com.briretia.core.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.briretia.core.R
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.setTextStyle
import com.briretia.core.utils.setViewVisible
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.XPopup
import proto.ActionOuterClass

class CommonPopup(context: Context, val builder: Builder) : CenterPopupView(context) {

    /**
     * Records whether the closing click counted as confirming. The onDismiss() override reports a "Cancel"
     * event only while this is false.
     */
    private var confirmClicked: Boolean = false

    /**
     * Collects the popup's settings through chainable setters that each return the same Builder.
     * Every text defaults to an empty string, both dismissal flags default to true, and the close
     * icon defaults to hidden.
     */
    class Builder(private val context: Context) {
        /**
         * Defaults to an empty lambda rather than null, so a confirm click without a listener
         * still runs normally; the other three listeners stay null until set and are skipped
         * through ?.invoke().
         */
        private var confirmListener: (() -> Unit)? = {}
        private var cancelListener: (() -> Unit)? = null
        private var closeListener: (() -> Unit)? = null
        private var dismissListener: (() -> Unit)? = null

        /**
         * When true, the two buttons swap analytics roles: a cancel click is reported as
         * "Confirm", and a confirm click ends in a "Cancel" report on dismiss.
         */
        private var autoConfirm: Boolean = false
        private var title: String = ""
        private var eventName: String = ""
        private var content: String = ""
        private var confirmText: String = ""
        private var cancelText: String = ""
        private var touchOutsideDismiss: Boolean = true
        private var backPressDismiss: Boolean = true
        private var closeVisible: Boolean = false

        private var gravity: Int = Gravity.CENTER_HORIZONTAL

        fun setAutoConfirm(autoConfirm: Boolean): Builder {
            this.autoConfirm = autoConfirm
            return this
        }

        fun setCancelText(cancelText: String): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setConfirmText(confirmText: String): Builder {
            this.confirmText = confirmText
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setTouchOutsideDismiss(touchOutsideDismiss: Boolean): Builder {
            this.touchOutsideDismiss = touchOutsideDismiss
            return this
        }

        fun setBackPressDismiss(backPressDismiss: Boolean): Builder {
            this.backPressDismiss = backPressDismiss
            return this
        }

        fun setEventName(eventName: String): Builder {
            this.eventName = eventName
            return this
        }

        fun setCancelListener(cancelListener: () -> Unit): Builder {
            this.cancelListener = cancelListener
            return this
        }

        fun setCloseListener(closeListener: () -> Unit): Builder {
            this.closeListener = closeListener
            return this
        }

        fun setConfirmListener(confirmListener: () -> Unit): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setDismissListener(dismissListener: () -> Unit): Builder {
            this.dismissListener = dismissListener
            return this
        }

        fun setCloseVisible(closeVisible: Boolean): Builder {
            this.closeVisible = closeVisible
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Creates a fresh CommonPopup for this Builder on each call. Outside-touch and back-press
         * dismissal come from the Builder's own flags, and the popup appears without animation.
         */
        fun show(context: Context, cancelable: Boolean = false, dismissOnTouchOutside: Boolean = false): BasePopupView {
            return XPopup.Builder(context)
                .dismissOnTouchOutside(touchOutsideDismiss)
                .dismissOnBackPressed(backPressDismiss)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(CommonPopup(context, this))
                .show()
        }

        fun getContent(): String {
            return content
        }

        fun getTitle(): String {
            return title
        }

        fun getCancelText(): String {
            return cancelText
        }

        fun getConfirmText(): String {
            return confirmText
        }

        fun getGravity(): Int {
            return gravity
        }

        fun closeVisible(): Boolean {
            return closeVisible
        }

        fun getConfirmListener(): (() -> Unit)? {
            return confirmListener
        }

        fun getDismissListener(): (() -> Unit)? {
            return dismissListener
        }

        fun getCancelListener(): (() -> Unit)? {
            return cancelListener
        }

        fun getCloseListener(): (() -> Unit)? {
            return closeListener
        }

        fun isAutoConfirm() = autoConfirm

        fun getEventName() = eventName
    }

    /**
     * Runs the listener before dismissing, while the popup is still showing. Example: with
     * autoConfirm false, confirmClicked becomes true, "Confirm" is reported, and onDismiss skips
     * "Cancel". With autoConfirm true, nothing is reported here and onDismiss reports "Cancel".
     */
    private fun onConfirmButtonClick(v: View) {
        builder.getConfirmListener()?.invoke()
        confirmClicked = !builder.isAutoConfirm()
        if (confirmClicked) {
            reportDialogEvent("Confirm")
        }
        dismiss()
    }

    /**
     * Mirror of onConfirmButtonClick: with autoConfirm false, confirmClicked is reset to false, so
     * the following onDismiss reports "Cancel".
     */
    private fun onCancelButtonClick(v: View) {
        builder.getCancelListener()?.invoke()
        // with autoConfirm set, the cancel button counts as the confirming action
        confirmClicked = builder.isAutoConfirm()
        if (confirmClicked) {
            reportDialogEvent("Confirm")
        }
        dismiss()
    }

    /**
     * Leaves confirmClicked unchanged, so closing through the icon is reported as "Cancel" unless
     * setConfirmClick(true) was called first.
     */
    private fun onCloseButtonClick(v: View) {
        builder.getCloseListener()?.invoke()
        dismiss()
    }

    /**
     * Builds the action name by concatenation: eventName "Logout" with suffix "Confirm" gives
     * "LogoutDialogConfirm". It then looks that name up as a constant of the generated Action
     * enum. If no constant matches, valueOf throws, the catch swallows the error and no event is
     * sent. The message sent is the title, or the content when the title is blank.
     */
    private fun reportDialogEvent(suffix: String) {
        val actionName = builder.getEventName() + "Dialog" + suffix
        var action: ActionOuterClass.Action? = null
        try {
            action = ActionOuterClass.Action.valueOf(actionName)
        } catch (e: Throwable) {
        }
        if (action != null) {
            EventReporter.track(action = action, location = EventReporter.getCurrentPage(), map = mapOf("message" to builder.getTitle().ifBlank { builder.getContent() }))
        }
    }

    /**
     * Runs for every dismissal, including outside touches and back presses. It calls the dismiss
     * listener before the cancel report.
     */
    override fun onDismiss() {
        super.onDismiss()
        builder.getDismissListener()?.invoke()
        if (!confirmClicked) {
            reportDialogEvent("Cancel")
        }
    }

    override fun onShow() {
        super.onShow()
        reportDialogEvent("Display")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_common_popup
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        setTextStyle(tvTitle, "bold")
        tvTitle.setText(builder.getTitle())

        if (builder.getContent().isNotBlank()) {
            val tvContent = findViewById<TextView>(R.id.tv_content)
            setTextStyle(tvContent, "regular")
            tvContent.setVisibility(View.VISIBLE)
            tvContent.setText(builder.getContent())
            tvContent.gravity = builder.getGravity()
        } else {
            findViewById<TextView>(R.id.tv_content).setVisibility(View.GONE)
        }

        val btnConfirm = findViewById<Button>(R.id.bt_confirm)
        setTextStyle(btnConfirm, "bold")
        btnConfirm.setText(builder.getConfirmText())

        btnConfirm.setOnClickListener {
            onConfirmButtonClick(it)
        }

        val btnCancel = findViewById<Button>(R.id.bt_cancel)
        // Only non-blank text makes the cancel button visible and clickable. Otherwise the button
        // keeps its layout visibility and gets no click listener; the close icon below follows the
        // same pattern.
        if (builder.getCancelText().isNotBlank()) {
            setViewVisible(btnCancel, true)
            setTextStyle(btnCancel, "bold")
            btnCancel.setText(builder.getCancelText())
            btnCancel.setOnClickListener {
                onCancelButtonClick(it)
            }
        }

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        if (builder.closeVisible()) {
            setViewVisible(ivClose, true)
            ivClose.setOnClickListener {
                onCloseButtonClick(it)
            }
        }
    }

    /**
     * Lets a caller mark the popup as confirmed from outside the buttons; setting true before a
     * dismissal suppresses the "Cancel" report.
     */
    fun setConfirmClick(confirmClick: Boolean) {
        confirmClicked = confirmClick
    }
}
