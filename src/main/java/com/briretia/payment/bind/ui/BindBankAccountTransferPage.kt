/*
 * Shows a full-screen bottom sheet of tips for three seconds, then closes it and opens the bank
 * authorisation link passed in through show. The link and the browser choice travel as fragment
 * arguments. onStart reads them and either starts an external ACTION_VIEW intent, flagging the
 * activity-scoped view model to fetch the result, or routes to the in-app web view. Display and
 * cancel events are reported from onStart and onDismiss.
 */
package com.briretia.payment.bind.ui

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
import app.databinding.BankAccountTransferBinding
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.briretia.payment.R
import com.briretia.payment.bind.ui.viewModel.BindBankAccountViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import logging.Timber

class BindBankAccountTransferPage : BindBankAccountTransferPageBase() {
    private lateinit var binding: BankAccountTransferBinding
    /**
     * Shared with the host activity, so needFetchResult set here is visible to the activity and to
     * its other fragments.
     */
    private val viewModel by activityViewModels<BindBankAccountViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setExpandOnDrag(true)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BankAccountTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Changes the host activity's window rather than the dialog's: a white status bar, with
        // dark icons only on API 23 and up, where the light-status-bar flag exists.
        activity?.apply {
            var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.decorView?.systemUiVisibility = flags
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        }
    }

    override fun onBottomSheetCreated(bottomSheet: FrameLayout) {
        super.onBottomSheetCreated(bottomSheet)
        // Setting both the layout height and the peek height to the screen height makes the sheet
        // open already covering the whole screen.
        val height = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
        bottomSheet.layoutParams.height = height
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        sheetBehavior.peekHeight = height
    }

    /**
     * Also runs after the timed dismissAllowingStateLoss in onStart, so the cancel event is
     * reported on every close, not only when the user backs out.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventReporter.track(proto.ActionOuterClass.Action.NavigationTipsDialogCancel)
    }

    override fun onStart() {
        super.onStart()
        EventReporter.track(proto.ActionOuterClass.Action.NavigationTipsDialogDisplay)
        val webLink = arguments?.getString("bank_auth_web_link") ?: ""
        // Show the tips briefly, then open the bank authorisation link
        lifecycleScope.launch(Dispatchers.Main) {
            delay(3000L)
            // The state-loss-tolerant dismiss lets the close go through even if the activity saved
            // its state during the three-second wait.
            dismissAllowingStateLoss()
            try {
                if (arguments?.getBoolean("need_external_browser") == true) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webLink))
                    requireActivity().startActivity(intent)
                    // Set only after startActivity returns, so a failed launch leaves the flag
                    // unchanged.
                    viewModel.needFetchResult = true
                } else {
                    Timber.b("navigator /path/webview")
                    val webView = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/webview")
                    // Request code 100 lets the launching activity pick out the result of the web
                    // view.
                    webView.withObject("arguments", WebViewActivity.Companion.Arguments(webLink))
                        .navigation(activity, 100)
                }
            } catch (e: Throwable) {
                // Any launch failure, such as no app handling the ACTION_VIEW intent, ends here
                // with the download-browser toast.
                ToastHelper.showToastResource(R.string.tip_download_browser, ToastType.FAIL)
                Timber.c(e)
            }
        }
    }

    companion object {

        fun show(
            fm: FragmentManager,
            bankAuthLink: String,
            needExternalBrowser: Boolean
        ) {
            try {
                val bindBankAccountTransferDialog = BindBankAccountTransferPage().apply {
                    arguments = Bundle().apply {
                        putString("bank_auth_web_link", bankAuthLink)
                        putBoolean("need_external_browser", needExternalBrowser)
                    }
                }
                // Showing commits a fragment transaction, which would fail once state is saved, so
                // in that case the sheet is silently skipped.
                if (fm.isStateSaved) return
                bindBankAccountTransferDialog.show(fm, "BindBankAccountTransferPage")
            } catch (e: Exception) {
                Timber.c(e)
            }
        }
    }
}
