/*
 * Confirmation dialog that asks whether a reward was used and reports the choice through the
 * activity-scoped VoucherPartyViewModel. onCreate subscribes to the view model's used result, and
 * onCreateView inflates the layout and binds the two buttons. onActivityCreated then styles the
 * window and attaches click handlers, which relies on the buttons already being bound. "Later"
 * tracks a cancel event and closes the dialog, while "used" tracks a confirm event and asks the
 * view model to post the voucher as used. The dialog closes itself only when that result arrives
 * with code SUCCESS.
 */
package com.briretia.paylater.moudle.stylewebview.vocher

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.briretia.commonbiz.R
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.dp
import proto.ActionOuterClass.Action

/**
 * Instances are normally created through show(), which attaches them to a fragment manager;
 * the public constructor lets the fragment system re-create the dialog.
 */
class UsedRewardDialog constructor() : UsedRewardDialogBaseFragment() {

    /**
     * Assigned in onCreateView; reading either button before then throws because the fields are
     * lateinit.
     */
    private lateinit var btnUsed: Button
    private lateinit var btnLater: TextView
    /**
     * Scoped to the host activity, so the voucher id and used result are shared with anything else
     * in that activity using this view model.
     */
    private val viewModel: VoucherPartyViewModel by activityViewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWindow()
        bindClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CommonDialog)

        // Observed with the fragment itself as lifecycle owner; a null response or any code other
        // than SUCCESS leaves the dialog open.
        getVoucherPartyViewModel().usedResult.observe(this) { resp ->
            dismissOnSuccess(this, resp)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_used_reward, container, false)
        btnUsed = view.findViewById(R.id.btn_used)
        btnLater = view.findViewById(R.id.btn_later)
        return view
    }

    private fun getVoucherPartyViewModel(): VoucherPartyViewModel = viewModel

    private fun setupWindow() {
        dialog?.setCanceledOnTouchOutside(true)

        val window = dialog?.window
        window?.attributes?.windowAnimations = R.style.Animation_Design_BottomSheetDialog

        val wl = window?.attributes
        wl?.gravity = Gravity.CENTER
        wl?.width = WindowManager.LayoutParams.WRAP_CONTENT
        wl?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(dp(38), 0, dp(38), 0)

        // Writing the attributes back makes the window apply the edited gravity, wrap-content size
        // and animation style.
        window?.attributes = wl
    }

    private fun bindClickListeners() {
        btnLater.setOnClickListener { onLaterClicked(this, it) }
        btnUsed.setOnClickListener { onUsedClicked(this, it) }
    }

    private fun hideLoadingDialog(dialog: UsedRewardDialog) {
        LoadingDialogUtils.dismissLoadingDialog(dialog.activity)
    }

    companion object {
        /**
         * Creates a new instance each call, shows it under a fixed tag and returns it to the
         * caller.
         */
        fun show(fm: FragmentManager): UsedRewardDialog {
            val dialog = UsedRewardDialog()
            dialog.show(fm, "UsedRewardDialog")
            return dialog
        }

        private fun dismissOnSuccess(dialog: UsedRewardDialog, resp: ApiResponse<*>?) {
            if (resp?.code == "SUCCESS") {
                dialog.dismiss()
            }
        }

        private fun onLaterClicked(dialog: UsedRewardDialog, v: View) {
            EventReporter.track(
                action = Action.MarkRewardsDialogCancel,
                map = mapOf("voucherId" to dialog.getVoucherPartyViewModel().voucherId)
            )
            dialog.dismiss()
        }

        private fun onUsedClicked(dialog: UsedRewardDialog, v: View) {
            EventReporter.track(
                action = Action.MarkRewardsDialogConfirm,
                map = mapOf("voucherId" to dialog.getVoucherPartyViewModel().voucherId)
            )
            // The confirm path does not dismiss here; the callback only hides the activity's
            // loading dialog, and closing waits for usedResult.
            dialog.getVoucherPartyViewModel().postVoucherUsed { dialog.hideLoadingDialog(dialog) }
        }
    }
}
