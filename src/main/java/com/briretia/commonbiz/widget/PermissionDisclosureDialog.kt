/*
 * Centered dialog with deny and allow buttons and a policy line that holds a privacy-policy link.
 * show() stores both callbacks, then has XPopup display this same instance. justOnce sets
 * destroy-on-dismiss, and allowBackDismiss decides whether the back key closes the dialog. Each
 * button runs its callback, if there is one, and then dismisses. Link clicks report an analytics
 * event.
 */
package com.briretia.commonbiz.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.paylater.utils.setLinkText
import com.briretia.paylater.widget.webview.LinkArgs
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.XPopup
import proto.ActionOuterClass

@SuppressLint("ViewConstructor")
class PermissionDisclosureDialog(private val contexts: Activity) : CenterPopupView(contexts) {
    companion object Factory {
        fun create(context: Activity): PermissionDisclosureDialog {
            return PermissionDisclosureDialog(context)
        }
    }

    private var denyCallback: (() -> Unit)? = null

    private var allowCallback: (() -> Unit)? = null

    fun show(
        allowCallback: (() -> Unit)?,
        denyCallback: (() -> Unit)?,
        justOnce: Boolean = false,
        allowBackDismiss: Boolean = false
    ): PermissionDisclosureDialog {
        // The callbacks are stored before the popup is built, and each call to show replaces the
        // previous pair.
        this.denyCallback = denyCallback
        this.allowCallback = allowCallback

        XPopup.Builder(contexts)
            .isDestroyOnDismiss(justOnce)
            .dismissOnBackPressed(allowBackDismiss)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(this)
            .show()

        return this
    }

    /**
     * A popupInfo maxWidth of 0 means no limit was configured, so the width falls back to 90% of
     * the physical screen width: for example, 1080 px gives 972.
     */
    override fun getMaxWidth(): Int {
        val maxWidth = popupInfo.maxWidth
        return if (maxWidth == 0) {
            (Resources.getSystem().displayMetrics.widthPixels * 0.9f).toInt()
        } else {
            maxWidth
        }
    }

    override fun getImplLayoutId(): Int = R.layout.layout_permission_disclosure

    /**
     * With no deny callback set, the click only calls dismiss().
     */
    private fun onDenyClicked(v: View) {
        denyCallback?.invoke()
        dismiss()
    }

    /**
     * The callback runs before dismiss(), so it runs while the dialog is still showing.
     */
    private fun onAllowClicked(v: View) {
        allowCallback?.invoke()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Method references keep the click handling in the two private methods above.
        findViewById<TextView>(R.id.tv_deny).setOnClickListener(::onDenyClicked)
        findViewById<TextView>(R.id.tv_allow).setOnClickListener(::onAllowClicked)

        val clickHereText = contexts.getString(R.string.permission_click_here)
        val privacyPolicyText = contexts.getString(R.string.permission_privacy_policy)
        val textView = findViewById<TextView>(R.id.tv_policy)
        // The shown text is clickHereText, a space, then privacyPolicyText. Only privacyPolicyText
        // is a link, and it points to the privacy policy URL.
        textView.setLinkText(
            activity = contexts,
            termText = clickHereText + " " + privacyPolicyText,
            links = arrayOf(LinkArgs(url = AppBridge.instance.countryConfig.getPrivacyUrl(), clickableText = privacyPolicyText)),
            clickCallback = {
                if (it.url == AppBridge.instance.countryConfig.getTermsOfService()) {
                    // The clicked URL picks the event: the terms-of-service URL reports a terms
                    // click, and any other URL reports a privacy-policy click.
                    EventReporter.track(ActionOuterClass.Action.TermsOfServiceClick)
                } else {
                    EventReporter.track(ActionOuterClass.Action.PrivacyPolicyClick)
                }
            }
        )
    }
}
