/*
 * Shows a web page of terms in a full-height bottom sheet and reports the user's answer to the
 * host activity. show packs the url, contract type and close-button choice into the fragment
 * arguments. onViewCreated wires the close and retry buttons, then loadContent sets up the
 * DWebView, copies cookies into it and loads the URL behind the loading view. The page answers
 * through TermsJsBridge.termsResult, which dismisses the sheet and calls onTermsAccepted.
 * notifyOnDismiss is the shared flag that keeps that path from also firing onDismissed.
 */
package com.briretia.paylater.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.BaseBottomSheetDialogFragment
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.CookieStore
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.gone
import com.briretia.core.utils.goneIf
import com.briretia.core.utils.setFontStyle
import com.briretia.core.utils.visible
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import logging.AppLogger
import wendu.dsbridge.DWebView

class PaymentTermDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Implemented by the host activity. onAttach picks it up from the context, so a host that does
     * not implement it gets no callbacks.
     */
    interface PaymentTermListener {
        fun onTermsAccepted(contractType: String?, result: Boolean)
        fun onDismissed()
    }

    private lateinit var webView: DWebView
    private lateinit var loadingView: FrameLayout
    private lateinit var errorView: ConstraintLayout
    /**
     * Cleared by termsResult before it dismisses, so a dismissal caused by the page's answer does
     * not also report onDismissed.
     */
    private var notifyOnDismiss = true

    private var listener: PaymentTermListener? = null


    companion object {
        private val configValue = AppBridge.instance.countryConfig.getTermsOfService()

        fun show(
            fragmentManager: FragmentManager,
            url: String,
            showCloseBtn: Boolean = true,
            contractType: String? = null
        ) {
            // Any failure to show, such as committing after the fragment manager has saved its
            // state, is logged and swallowed, and the caller gets no signal.
            try {
                PaymentTermDialogFragment().also {
                    it.arguments = Bundle().apply {
                        putString("contract_type", contractType)
                        putString("url", url)
                        putBoolean("show_close_btn", showCloseBtn)
                    }
                }.show(fragmentManager, "PaymentTermDialogFragment")
            } catch (e: Exception) {
                AppLogger.e(e)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentTermListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setExpandOnDrag(true)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_payment_term, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismissed fires only when the close button was hidden and the page has not answered.
        // With the close button shown, no callback fires on dismissal.
        if (notifyOnDismiss && arguments?.getBoolean("show_close_btn") == false) {
            listener?.onDismissed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments count as false here, which hides the close area.
        val showClose = arguments?.getBoolean("show_close_btn") == true
        requireView().findViewById<View>(R.id.fClose).goneIf(!showClose)

        val btnClose = requireView().findViewById<Button>(R.id.btnClose)
        btnClose.setFontStyle("bold")
        btnClose.setOnClickListener {
            dismiss()
        }
        errorView = requireView().findViewById(R.id.errorView)
        val btnRetry = errorView.findViewById<Button>(R.id.btRetry)
        // Retry reloads the URL the WebView currently reports, so after a redirect it retries the
        // latest address.
        btnRetry.setOnClickListener {
            webView.loadUrl("${webView.url}")
        }

        loadingView = requireView().findViewById(R.id.loadingView)

        loadContent()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadContent() {
        val url = arguments?.getString("url")
        // With a missing or blank URL the method returns before anything is set up.
        if (url.isNullOrBlank()) return

        webView = requireView().findViewById(R.id.webView)
        webView.settings.apply {
            javaScriptEnabled = true
            setAppCacheEnabled(true)
            builtInZoomControls = true
            displayZoomControls = false
        }
        // Cookies are copied before loadUrl below, so the first request already carries them.
        syncCookies()
        // Exposes termsResult to page scripts through DSBridge with no namespace.
        webView.addJavascriptObject(TermsJsBridge(), null)
        // Strips the "; wv" marker Android WebView puts in its user agent and appends the app's
        // own token. For example, "(Linux; Android; wv)" becomes "(Linux; Android)", with ";
        // ExampleAppAndroid" added at the end.
        webView.settings.userAgentString =
            webView.settings.userAgentString.replace("; wv)", ")") + "; ExampleAppAndroid"
        webView.webViewClient = object : WebViewClient() {
            // Any finished load hides both the loading view and the error view.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showContent()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                AppLogger.d("test thread: ${Thread.currentThread()}")
                // Only a failure of the main document shows the error view; failed images or
                // scripts leave the page as it is. The view switch is posted to the WebView's
                // thread.
                if (request?.isForMainFrame == true) {
                    webView.post {
                        showError()
                    }
                }
            }

        }
        AppLogger.d("test url: $url")
        // The loading view goes up first, so it covers the sheet until onPageFinished or a
        // main-frame error.
        showLoading()
        webView.loadUrl(url)
    }

    /**
     * Copies every cookie from the app's CookieStore into the WebView's CookieManager, and allows
     * third-party cookies for this WebView.
     */
    private fun syncCookies() {
        with(CookieManager.getInstance()) {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
            CookieStore.getInstance().getAllCookies().forEach {
                val cookie = it.toString()
                // The whole cookie string, attributes included, is set as one cookie. It goes to the
                // cookie's own domain and to every domain from getCookieDomains.
                setCookie(it.domain, cookie)
                AppBridge.instance.countryConfig.getCookieHosts()?.forEach { domain ->
                    setCookie(domain, cookie)
                }
            }
        }
    }

    private fun showLoading() {
        loadingView.visible()
        errorView.gone()
    }

    private fun showContent() {
        loadingView.gone()
        errorView.gone()
    }

    private fun showError() {
        loadingView.gone()
        errorView.visible()
    }

    override fun onBottomSheetCreated(bottomSheet: FrameLayout) {
        super.onBottomSheetCreated(bottomSheet)
        // Peek height equals the sheet height, so the sheet opens at its full size of ScreenUtils.getAppScreenHeight()
        // minus 48dp.
        val height = ScreenUtils.getAppScreenHeight() - DimenUtils.dpToPx(48)
        bottomSheet.layoutParams.height = height
        BottomSheetBehavior.from(bottomSheet).peekHeight = height
    }

    /**
     * Page scripts call termsResult on a thread owned by the WebView rather than the main thread,
     * so the work is posted back to the WebView.
     */
    inner class TermsJsBridge {

        @JavascriptInterface
        fun termsResult(result: Any?) { webView.post {
            try {
                AppLogger.d("test term: $result")
                // Set before dismissAllowingStateLoss so that onDismiss skips onDismissed. The
                // state-loss variant lets dismissal go ahead even after the fragment's state is
                // saved.
                notifyOnDismiss = false
                dismissAllowingStateLoss()
                // Any value other than a Boolean, null included, is reported as false. The
                // contract type is passed back unchanged from the arguments.
                listener?.onTermsAccepted(
                    arguments?.getString("contract_type"),
                    result as? Boolean ?: false
                )

            } catch (e: Exception) {
                AppLogger.e(e)
            }
        } }
    }
}
