/*
 * Builds the home screen for a user without a merchant. It shows a scan entry, a credit-status
 * tip, an action button and a campaign floating button. bind wires every click listener and
 * observes two user-info sources, one owned by this fragment and one shared with the host
 * activity. Both sources pass through updateCreditStatus and then updateLayoutVisibility.
 * Pull-to-refresh asks MainViewModel for new data, and that same observer ends the refresh
 * spinner. onPageShown and onPageHidden drive the lifecycle to ON_START and ON_STOP by hand and
 * flush pending campaign popups through homePopupHelper.
 */
package com.briretia.paylater.moudle.main.ui

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.FloatingButton
import com.briretia.commonbiz.user.UserInfo
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.getResString
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setMarginTop
import com.briretia.core.utils.setVisible
import com.briretia.paylater.helper.popup.HomePopupHelper
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import com.briretia.paylater.utils.showPermissionNeverAskDialog
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import permissions.dispatcher.PermissionRequest
import app.databinding.NoMerchantHomeBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.Page
import logging.Timber

class NoMerchantHomeFragment : NoMerchantHomeFragmentBase<NoMerchantHomeBinding>() {

    /**
     * Queues and shows campaign popups in onPageShown, onHiddenChanged and onResume.
     */
    @Inject
    lateinit var homePopupHelper: HomePopupHelper

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    /**
     * Assigned in bind; updateCreditStatus and setScanButtonsEnabled read it, so calling them
     * before bind throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NoMerchantHomeBinding
    /**
     * Stays null until applyFloatingButton receives a button whose resourceUrl is non-null; the
     * footer click reads it.
     */
    private var floatingButton: FloatingButton? = null

    private val noMerchantViewModel: NoMerchantHomeViewModel by viewModels()
    /**
     * Shared with the host activity, so a refresh requested anywhere in that activity also updates
     * this screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun initView() {
        // no-op
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_no_merchant
    }

    /**
     * Shows the campaign floating button as an image or a Lottie animation
     */
    private fun applyFloatingButton(button: FloatingButton) {
        // A button without resourceUrl returns here: it is not stored or tracked, and both views
        // keep their previous visibility.
        val imageUrl = button.resourceUrl ?: return
        floatingButton = button

        // Tracked before the type check, so a button with an unrecognised resourceType is still
        // reported as displayed.
        EventReporter.track(
            ActionOuterClass.Action.CampaignFloatButtonDisplay,
            getPageInfo(),
            map = mapOf("id" to button.id, "displayName" to button.name)
        )

        // Matches exact uppercase strings; a null or any other type hides both views.
        when (button.resourceType) {
            "IMAGE" -> {
                dataBinding.ivCampaignButton.setGoneIf(false)
                dataBinding.lavCampaignButton.setGoneIf(true)
                Glide.with(this).load(imageUrl).into(dataBinding.ivCampaignButton)
            }

            "LOTTIE" -> {
                dataBinding.ivCampaignButton.setGoneIf(true)
                dataBinding.lavCampaignButton.setGoneIf(false)
                dataBinding.lavCampaignButton.setAnimationFromUrl(imageUrl)
                // -1 is LottieDrawable.INFINITE; combined with REVERSE, the animation plays
                // forward and then backward without end.
                dataBinding.lavCampaignButton.repeatCount = -1
                dataBinding.lavCampaignButton.repeatMode = LottieDrawable.REVERSE
                dataBinding.lavCampaignButton.playAnimation()
            }
            // If no image type, hide both image view and lottie view
            else -> {
                dataBinding.ivCampaignButton.setGoneIf(true)
                dataBinding.lavCampaignButton.setGoneIf(true)
            }
        }
    }

    fun proceedRequest(request: PermissionRequest) {
        // Continues the PermissionsDispatcher request that was paused, typically after a rationale
        // has been shown.
        request.proceed()
    }

    override fun bind(binding: NoMerchantHomeBinding) {
        this.binding = binding

        binding.viewModel = noMerchantViewModel

        // The margin is refreshInterval plus 24dp in pixels; for example, at density 3 the 24dp
        // becomes 72px, so a value of 60 gives 132px.
        val topMargin = globalConfigUtil.refreshInterval + ConvertUtils.dp2px(24.0f)
        binding.ivLogo.setMarginTop(topMargin)

        binding.includeHeader.ivArrow.setOnClickListener {
            // Triggers the refresh listener set further down, exactly as a pull gesture would.
            binding.refreshLayout.autoRefresh()
        }

        binding.llContent.setOnClickListener {
            onScanCodeClick()
        }
        binding.btnAction.setOnClickListener {
            // The payment status comes from the card, falling back to the bank account. The
            // branches are checked in order: UN_APPLIED credit wins first, then an UNLINKED
            // payment method, then NORMAL credit. For example, NORMAL credit with an UNLINKED
            // method opens add-payment, not the camera. If either status is null, or no branch
            // matches, nothing is opened.
            val info = noMerchantViewModel.getUserInfo()
            val creditStatus = info?.creditInfoNewFlow?.status
            val paymentMethodStatus = info?.paymentMethodInfo?.cardInfo?.status
                ?: info?.paymentMethodInfo?.bankAccountInfo?.status
            if (creditStatus != null && paymentMethodStatus != null) {
                when {
                    "UN_APPLIED" == creditStatus -> {
                        Timber.b("navigator /app/personalInformationEditActivity")
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/personalInformationEditActivity").navigation()
                    }

                    "UNLINKED" == paymentMethodStatus -> {
                        EventReporter.track(ActionOuterClass.Action.GetMeReadyClick)
                        PaymentServiceLocator.getRouteService().addPaymentMethods(bundle = bundleOf("showProgressBar" to true))
                    }

                    "NORMAL" == creditStatus -> {
                        this.requestCameraPermission()
                    }
                }
            }
            // Tracked on every tap, including taps that open nothing.
            EventReporter.track(ActionOuterClass.Action.StartClick, getPageInfoOrActivity())
        }
        noMerchantViewModel.userInfoLiveData().observe(
            this,
            Observer { resource ->

                when (resource.status) {
                    Status.SUCCESS -> {
                        updateCreditStatus(resource.data)
                        updateLayoutVisibility(false)
                    }

                    Status.FAILED -> {
                        updateLayoutVisibility(true)
                    }

                    else -> {
                    }
                }
            }
        )

        // Same handling as above, but this source also ends the refresh spinner;
        // finishRefresh(false) ends it as failed.
        mainViewModel.userInfoLiveData.observe(
            this,
            Observer { resource ->

                when (resource.status) {
                    Status.SUCCESS -> {
                        updateCreditStatus(resource.data)
                        updateLayoutVisibility(false)
                        binding.refreshLayout.finishRefresh()
                    }

                    Status.FAILED -> {
                        updateLayoutVisibility(true)
                        binding.refreshLayout.finishRefresh(false)
                    }

                    else -> {
                    }
                }
            }
        )

        binding.refreshLayout.setOnRefreshListener {
            // The result arrives through the mainViewModel observer above, which calls
            // finishRefresh.
            mainViewModel.requestRefresh()
        }

        // Renders cached info right away; null info falls into the else branch, which enables
        // scanning.
        updateCreditStatus(noMerchantViewModel.getUserInfo())

        dataBinding.rlFooter.setOnClickListener {
            // Does nothing until a floating button has been applied.
            floatingButton?.let {
                noMerchantViewModel.onCampaignButtonClick(it)
            }
        }

        // Observe floating button state from ViewModel
        noMerchantViewModel.floatingButtonLiveData.observe(this) { button ->
            button?.let { applyFloatingButton(it) }
        }

        // Runs after the floating-button observer is registered, so the result reaches
        // applyFloatingButton.
        noMerchantViewModel.fetchCampaigns()
    }

    /**
     * On success the error container is hidden and the content root is shown again. Callers run updateCreditStatus first, and
     * that is what re-shows scanContainer.
     */
    private fun updateLayoutVisibility(error: Boolean) {
        if (error) {
            dataBinding.rlContainer?.setVisible(true)
            dataBinding.clRoot?.setVisible(false)
            // The error branch also hides the scan area so it does not sit beside the error view.
            dataBinding.scanContainer?.setVisible(false)
        } else {
            dataBinding.rlContainer?.setVisible(false)
            dataBinding.clRoot?.setVisible(true)
        }
    }

    /**
     * Always un-hides scanContainer first. BLOCKED and AUDITING show a tip and disable scanning;
     * any other status, including null info, hides the tip and enables scanning.
     */
    private fun updateCreditStatus(info: UserInfo?) {
        binding.scanContainer.setGoneIf(false)
        when (info?.creditInfoNewFlow?.status) {
            "BLOCKED" -> {
                binding.tvUnableScanTip.setGoneIf(false)
                binding.tvUnableScanTip.text =
                    if (info?.creditInfoNewFlow?.isOverdue == true) {
                        getString(R.string.tip_account_blocked)
                    } else {
                        "* " + getResString(R.string.blocked_info_title_toast,
                            AppBridge.instance.countryConfig.getSupportEmail()
                        )
                    }
                this.setScanButtonsEnabled(false)
            }

            "AUDITING" -> {
                binding.tvUnableScanTip.setGoneIf(false)
                binding.tvUnableScanTip.text = getResString(R.string.prompt_account_auditing)
                this.setScanButtonsEnabled(false)
            }

            else -> {
                binding.tvUnableScanTip.setGoneIf(true)
                this.setScanButtonsEnabled(true)
            }
        }
    }

    /**
     * Toggles the clickable scan row and its icon and label together, so a disabled row ignores
     * taps.
     */
    private fun setScanButtonsEnabled(enabled: Boolean) {
        binding.llContent.isEnabled = enabled
        binding.ivScan.isEnabled = enabled
        binding.tvScan.isEnabled = enabled
    }

    private fun onScanCodeClick() {
        // Tracked before the permission request, so the click is counted whether or not permission
        // is granted.
        EventReporter.track(ActionOuterClass.Action.ScanCodeClick, getPageInfoOrActivity())
        this.requestCameraPermission()
    }

    override fun getPageInfo() = ETLocation(Page.PageName.Home)

    /**
     * Moving to ON_STOP pauses the LiveData observers registered with this fragment as owner while
     * the page is hidden.
     */
    override fun onPageHidden() {
        super.onPageHidden()
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * The pending flag is cleared before launching, so a quick second show cannot queue the same
     * popups twice. Popups are added and then checked under the same key 2, and the list is
     * cleared afterwards.
     */
    override fun onPageShown() {
        super.onPageShown()
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        noMerchantViewModel.visible = true
        if (noMerchantViewModel.popupsPending) {
            noMerchantViewModel.popupsPending = false
            lifecycleScope.launch {
                homePopupHelper.addPopup(2, noMerchantViewModel.campaignPopups)
                homePopupHelper.fireChecking(2)
                noMerchantViewModel.campaignPopups = null
            }
        }
    }

    /**
     * Covers becoming visible through show/hide transactions; launchWhenResumed waits until the
     * fragment is resumed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            lifecycleScope.launchWhenResumed {
                homePopupHelper.showShowCampaignPopupOnResume()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers resuming while already visible; a hidden fragment defers to onHiddenChanged
        // instead.
        if (!isHidden) {
            lifecycleScope.launchWhenResumed {
                homePopupHelper.showShowCampaignPopupOnResume()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results on to the two-argument overload.
        this.onRequestPermissionsResult(requestCode, grantResults)
    }

    fun navigateToScan() {
        Timber.b("navigationTo /path/scan")
        // Routes to the scan path through ARouter with a null context.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/scan").navigation(null)
    }

    fun showCameraPermissionDenied() {
        Toast.makeText(context, R.string.camera_permission_denied_hint, Toast.LENGTH_SHORT).show()
    }

    fun showCameraPermissionSettings() {
        Toast.makeText(context, R.string.camera_permission_never_ask_hint, Toast.LENGTH_SHORT).show()
        // Besides the toast, opens a dialog that points the user to settings after "never ask
        // again".
        showPermissionNeverAskDialog(requireContext(), R.string.request_camera_title, R.string.camera_open_seting)
    }

    companion object {
        /**
         * Takes no arguments; all of its state comes from injection and its view models.
         */
        fun newInstance(): NoMerchantHomeFragment {
            return NoMerchantHomeFragment()
        }
    }
}
