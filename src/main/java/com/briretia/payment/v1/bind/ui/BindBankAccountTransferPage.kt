/*
 * Shows a full-screen bottom-sheet notice for three seconds, then opens a bank authorisation link.
 * show() puts the link and a browser choice in the arguments. onStart reads them, reports a
 * display event and, in a main-thread coroutine, dismisses the sheet and opens the link either in
 * an external browser or through the router's web view route. Only the external path sets
 * needFetchResult on the activity-scoped view model.
 */
package com.briretia.payment.v1.bind.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.briretia.payment.v1.R
import com.briretia.payment.v1.bind.ui.viewModel.BindBankAccountViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.BankAccountTransferBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import logging.Timber

class BindBankAccountTransferPage : Hilt_BindBankAccountTransferPage() {

    companion object {
        /**
         * Shows the page with the link and browser choice in its arguments. It is skipped when
         * isStateSaved() returns true, and any exception is caught and passed on, never thrown.
         */
        fun show(fragmentManager: FragmentManager, bankAuthLink: String, needExternalBrowser: Boolean) {
            try {
                val bindBankAccountTransferPage = BindBankAccountTransferPage()
                bindBankAccountTransferPage.arguments = Bundle().apply {
                    putString("bank_auth_web_link", bankAuthLink)
                    putBoolean("need_external_browser", needExternalBrowser)
                }
                if (!fragmentManager.isStateSaved()) {
                    bindBankAccountTransferPage.show(fragmentManager, "BindBankAccountTransferPage")
                }
            } catch (e: Exception) {
                Timber.c(e)
            }
        }
    }

    private val viewModel: BindBankAccountViewModel by activityViewModels()
    private lateinit var binding: BankAccountTransferBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setExpandOnDrag(true)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BankAccountTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the timed one in onStart, so the cancel action is
        // reported even when the user did nothing.
        EventReporter.track(ActionOuterClass.Action.NavigationTipsDialogCancel)
    }

    override fun onStart() {
        super.onStart()
        EventReporter.track(ActionOuterClass.Action.NavigationTipsDialogDisplay)
        // A missing link becomes an empty string rather than null and is still passed to either
        // path.
        val authUrl = arguments?.getString("bank_auth_web_link") ?: ""
        // onStart repeats on each restart, which launches another timer; lifecycleScope cancels a
        // pending timer if the fragment is destroyed before the delay ends.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(3000)
            // Uses the state-loss-tolerant dismissal, because the state may have been saved during
            // the 3000 ms wait.
            dismissAllowingStateLoss()
            try {
                if (arguments?.getBoolean("need_external_browser", false) == true) {
                    // If no app handles ACTION_VIEW, the exception lands in the catch below and
                    // needFetchResult stays unchanged.
                    requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(authUrl)))
                    viewModel.needFetchResult = true
                } else {
                    Timber.b("navigator " + "/path/webview")
                    val postcard: Postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/webview")
                    // Passes the link wrapped in Arguments under the key "arguments" and starts
                    // the route for a result with request code 100.
                    postcard
                        .withObject(
                            "arguments",
                            WebViewActivity.Companion.Arguments(
                                authUrl
                            )
                        ).navigation(activity, 100)
                }
            } catch (e: Throwable) {
                // Covers failures from both paths, so a router error also shows the
                // download-browser tip.
                ToastHelper.showToastResource(R.string.tip_download_browser, ToastType.FAIL)
                Timber.c(e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            val statusBarColor = R.color.white
            var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Replaces the stable-layout flag rather than adding to it, giving dark icons on
                // the white status bar.
                flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            // Applied to the host activity's window, so the change stays after this dialog closes.
            it.window.decorView?.systemUiVisibility = flags
            it.window.statusBarColor = ContextCompat.getColor(it, statusBarColor)
        }
    }

    override fun onBottomSheetCreated(bottomSheet: FrameLayout) {
        super.onBottomSheetCreated(bottomSheet)
        val screenHeight = ScreenUtils.getScreenHeight()
        // The sheet height and the peek height both equal the screen height, so the sheet opens
        // fully expanded.
        bottomSheet.layoutParams.height = screenHeight
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = screenHeight
    }
}
