/*
 * Shows the wait screen for a credit application and routes the user once its order status is
 * decided. initView reads the intent extras and starts polling. The polling passes each result
 * from AuditingViewModel to one branch: loading, re-poll, approval, rejection or error. On
 * approval it opens the KYC destination, or the main path, and finishes. On rejection it counts
 * down before going home. Errors show a dialog that leads home. Back press does nothing, so the
 * header controls and those outcomes are the ways out.
 */
package com.briretia.paylater.moudle.auditing

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import databinding.AuditingBinding
import router.ARouterProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.hide
import com.briretia.core.utils.resString
import com.briretia.core.utils.setDebounceClick
import com.briretia.core.utils.show
import com.briretia.core.view.showAlertDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLog
import proto.ActionOuterClass
import proto.Page

@Route(path = "/aud/AuditingActivity")
class AuditingActivity : AuditingActivityBase<AuditingBinding>() {
    private val viewModel: AuditingViewModel by viewModels()

    /**
     * Taken from the intent; when null, approval falls back to "/path/main".
     */
    private var kycDestination: String? = null
    /**
     * Passed on untouched inside the "passingOnExtraData" bundle when the application is approved.
     */
    private var userInfoForBuryPoint: UserInfoForBuryPoint? = null

    override fun getLayoutId() = R.layout.activity_auditing

    /**
     * On API 23 and later the light-status-bar flag replaces the stable-layout flag rather than
     * being added to it; fullscreen layout is then ORed in either way.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.systemUiVisibility = flags
        // The transparent status bar plus fullscreen layout lets the content draw beneath it.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        return false
    }

    override fun getPageAnalytics(): ETLocation? {
        return ETLocation(Page.PageName.PaymentAuditing)
    }

    // Back navigation is disabled while the application is being audited
    override fun onBackPressed() {
    }

    /**
     * All three header controls go to the main page; only the two text ones are debounced and
     * report BackToHomeClick.
     */
    override fun initViewBinding(binding: AuditingBinding) {
        binding.tvTitle.setDebounceClick {
            EventReporter.track(ActionOuterClass.Action.BackToHomeClick)
            navigateToMain()
        }
        // Filled with an empty count here; the rejected branch later writes the live countdown
        // into tvTitle, not this view.
        binding.tvSubtitle.text = resString(R.string.back_to_homepage, "")
        binding.tvSubtitle.setDebounceClick {
            EventReporter.track(ActionOuterClass.Action.BackToHomeClick)
            navigateToMain()
        }
        binding.ivLeft.setOnClickListener {
            navigateToMain()
        }
    }

    override fun initView() {
        // A missing id becomes an empty string and is still polled rather than rejected here.
        val creditApplicationId = intent.getStringExtra("credit_application_id") ?: ""
        kycDestination = intent.getStringExtra("kyc_destination")
        userInfoForBuryPoint =
            intent.getSerializableExtra("user_info_for_bury_point") as? UserInfoForBuryPoint

        loopCreditOrderStatus(creditApplicationId)
    }

    private fun loopCreditOrderStatus(creditApplicationId: String) {
        // lifecycleScope cancels this collection, any pending delay and any countdown when the
        // activity is destroyed.
        lifecycleScope.launch {
            viewModel.fetchCreditOrderStatus(creditApplicationId).collect {
                when (it.status) {
                    Status.RUNNING -> {
                        showLoading()
                    }
                    Status.SUCCESS -> {
                        when (it.data?.creditOrderStatus) {
                            "MANUAL_CHECKING" -> {
                                // Still under manual review: poll again after a pause
                                delay(3000)
                                // This call launches a fresh coroutine and collection, so each
                                // MANUAL_CHECKING result schedules exactly one more fetch about 3
                                // seconds later.
                                loopCreditOrderStatus(creditApplicationId)
                            }
                            "APPROVED" -> {
                                // Reaching this branch already required non-null data, since the
                                // status was read from it.
                                it.data?.let {
                                    val destination =
                                        kycDestination ?: "/path/main"
                                    AppLog.d("navigator $destination")
                                    ARouterProvider.getInstance()
                                        .build(destination)
                                        .withBundle(
                                            "passingOnExtraData",
                                            bundleOf(
                                                "user_info_for_bury_point" to userInfoForBuryPoint
                                            )
                                        ).navigation(this@AuditingActivity)
                                    // Finishing removes the auditing screen; return@collect only
                                    // ends handling of this emission, not the collection itself.
                                    finish()
                                    return@collect
                                }
                            }
                            "REJECTED" -> {
                                // The reject panel replaces the loading panel and shows the
                                // server's popUpMessage.
                                this@AuditingActivity.dataBinding.clReject.show()
                                this@AuditingActivity.dataBinding.clLoading.hide()
                                this@AuditingActivity.dataBinding.tvLabel2.text = it.data?.popUpMessage
                                // Count down, then return to the main page
                                lifecycleScope.launch {
                                    // 10 downTo 0 yields 11 ticks (10, 9, …, 0), so the main page
                                    // opens about 11 seconds after rejection.
                                    for (i in 10 downTo 0) {
                                        dataBinding.tvTitle.text = resString(R.string.back_to_homepage, "$i")
                                        delay(1000)
                                    }
                                    navigateToMain()
                                }
                            }
                            else -> {
                                // Any other status string, including null data, shows the result
                                // message, or an empty one if it is null, and the dialog's button
                                // leads home.
                                showAlertDialog(
                                    this@AuditingActivity,
                                    it.message ?: "",
                                    null,
                                    resString(R.string.ok),
                                    null,
                                    "PaymentError",
                                    false,
                                    false
                                ) {
                                    navigateToMain()
                                }
                            }
                        }
                    }
                    // A failed fetch ends polling the same way, with a dialog leading to the main
                    // page.
                    Status.FAILED -> {
                        showAlertDialog(
                            this@AuditingActivity,
                            it.message ?: "",
                            null,
                            resString(R.string.ok),
                            null,
                            "PaymentError",
                            false,
                            false
                        ) {
                            navigateToMain()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Opens the main route without calling finish on this activity.
     */
    private fun navigateToMain() {
        val path = "/path/main"
        AppLog.d("navigator $path")
        ARouterProvider.getInstance().build(path)
            .navigation(this)
    }
}
