/*
 * Shows the result of an identity-check step and then sends the user on, either by a tap or when a
 * countdown ends. initData rebuilds a bundle from key-value storage into extras, sets up the
 * approved or the not-approved screen, and starts countDownJob. navigateWithPoint reads extras
 * again later, so extras must be set before it runs. The button handlers cancel countDownJob
 * before they navigate, and onDestroy cancels it as well.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ndid.result

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.disableDuplicateClick
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible
import app.databinding.ErrorDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import logging.Logger
import storage.KvStorage

@Route(path = "/path/NDIDResultActivity")
class NDIDResultActivity : NDIDResultHiltActivity<ErrorDialogBinding>() {

    private var countDownJob: Job? = null
    private var extras: Bundle? = null

    override fun consumeArguments(args: Bundle?): Boolean {
        // On API 23 and later the light-status-bar flag turns the status icons dark; older
        // versions get layout-stable instead. Both add fullscreen layout, so content draws under
        // the transparent status bar set below.
        val flag = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.decorView?.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getLayoutId() = R.layout.activity_ndid_result

    override fun initViewBinding(binding: ErrorDialogBinding) {
    }

    override fun initData() {
        // The string extra is passed to decodeParcelable on the "KcpProcess" store. If that extra
        // is missing, extras stays null and every value read from it below is null.
        val kvStorage = KvStorage.create().get("KcpProcess")
        intent.getStringExtra("passingOnExtraData")?.let {
            extras = kvStorage.decodeParcelable(it, Bundle::class.java)
        }
        val dataForPoint = extras?.getSerializable("user_info_for_bury_point") as? UserInfoForBuryPoint
        val destinationPath = dataForPoint?.destination
        val status = dataForPoint?.creditResultStatus
        // Only the exact status "APPROVED" counts as success. A null status or missing tracking
        // data falls into the failure branch, which gets a 10-second countdown instead of 5.
        val isSuccess = status == "APPROVED"
        val time = if (isSuccess) 5 else 10
        if (isSuccess) {
            dataBinding.toolbar.gone()
            dataBinding.ivClose.visible()
            dataBinding.ivClose.setOnClickListener {
                countDownJob?.cancel()
                navigateWithPoint(destinationPath)
            }
            dataBinding.stateIcon.setImageResource(R.drawable.ic_toast_success)
            dataBinding.button.text = ResourceUtils.getStringRes(R.string.lbl_continue)
            dataBinding.contentText.text = ResourceUtils.getStringRes(R.string.ndid_result_success_text)
            dataBinding.button.disableDuplicateClick {
                countDownJob?.cancel()
                navigateWithPoint(destinationPath)
            }
        } else {
            // The failure close icon passes destinationPath, so navigateToMain picks a tab. The
            // failure button calls it without a destination, so no tab is set.
            dataBinding.ivClose.setOnClickListener {
                navigateToMain(destinationPath)
            }
            dataBinding.stateIcon.setImageResource(R.drawable.ic_prompt_red)
            dataBinding.button.text = ResourceUtils.getStringRes(R.string.back_to_homepage)
            dataBinding.contentText.text = ResourceUtils.getStringRes(R.string.blocked_info_title_toast, AppBridge.instance.countryConfig.getSupportEmail())
            dataBinding.button.disableDuplicateClick {
                countDownJob?.cancel()
                navigateToMain()
            }
        }

        // Each tick writes the remaining seconds into the button text. With time 5 the text shows
        // (5), (4) and so on down to (0), and then onFinish navigates.
        countDownJob = countDownCoroutines(time, {
            dataBinding.button.text = if (isSuccess) {
                ResourceUtils.getStringRes(R.string.btn_continue_count_down_text, "($it)")
            } else {
                ResourceUtils.getStringRes(R.string.back_to_homepage, " ($it)")
            }
        }) {
            if (isSuccess) {
                navigateWithPoint(destinationPath)
            } else {
                navigateToMain()
            }
        }
    }

    // Completion runs onFinish only when the countdown ends on its own; a cancelled job skips it.
    private fun countDownCoroutines(total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit): Job {
        // Emits total, total-1, …, 0, which is total+1 values. A one-second delay follows each
        // value, including the 0, so with total 5 onFinish fires about six seconds after the
        // start.
        return flow {
            var state = total
            while (state >= 0) {
                emit(state)
                state--
                kotlinx.coroutines.delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion { cause -> if (cause == null) onFinish() }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    private fun navigateWithPoint(destination: String?) {
        // Sends the tracking data on under the same key names this activity received, wrapped in a
        // new bundle.
        val userInfo = extras?.getSerializable("user_info_for_bury_point") as? UserInfoForBuryPoint
        // A null destination falls back to the main route.
        val destinationPath = destination ?: "/path/main"
        Logger.d("navigator $destinationPath")
        ARouter.getInstance()
            .build(destinationPath)
            .withBundle(
                "passingOnExtraData",
                bundleOf("user_info_for_bury_point" to userInfo)
            )
            .navigation(this)
        // Closes this screen after navigating, so going back does not land here again.
        finish()
    }

    private fun navigateToMain(destination: String? = null) {
        Logger.d("navigator /path/main")
        val postcard = ARouter.getInstance().build("/path/main")
        if (destination != null) {
            // A destination of the payment-confirm route opens the "home" tab; any other non-null
            // destination opens "me".
            val type = if (destination == "/path/payment/confirm") "home" else "me"
            postcard.withString("tab", type)
        }
        // Unlike navigateWithPoint, this path does not call finish().
        postcard.navigation(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its onFinish cannot navigate after the screen is gone.
        countDownJob?.cancel()
    }
}
