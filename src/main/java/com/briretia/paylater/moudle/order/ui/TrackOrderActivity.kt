/*
 * Lets the user choose how orders get tracked: connect an email account through a link from the
 * account list, or open a web page to add an order by hand. initView may seed the integer
 * viewState, then asks the view model to load email auth info, and the viewState observer switches
 * between the error, empty and bind-email layouts. An OAuth redirect comes back through
 * onNewIntent with a code and a state. saveOauth2Code matches the state to a list row, sends the
 * code for verification and updates that row. A success sets state 4, which either returns
 * RESULT_OK or opens the order list page before finishing.
 */
package com.briretia.paylater.moudle.order.ui

import adapter.EmailAuthAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.EmailAuthCategory
import com.briretia.commonbiz.utils.openWebView
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.afterSuccess
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.merchant.ui.adapter.EdgeSpacingDecoration
import com.briretia.paylater.moudle.order.ui.viewmodel.TrackOrderViewModel
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.SpanUtils
import app.databinding.TrackOrderActivityBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page
import logging.Timber

@Route(path = "/path/track_order")
class TrackOrderActivity : HiltTrackOrderActivity<TrackOrderActivityBinding>() {
    private val viewModel: TrackOrderViewModel by viewModels()
    private lateinit var adapter: EmailAuthAdapter

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // Draw behind the status bar; use dark status bar icons where supported
        var flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getLayoutId(): Int = R.layout.activity_track_order

    override fun initViewBinding(binding: TrackOrderActivityBinding) {
        ResourceUtils.setTopOffset(dataBinding.toolbar, globalConfigUtil.refreshInterval)
        dataBinding.layoutBindEmail.setViewModel(viewModel)
        dataBinding.toolbar.setBackClickListener { onBackPressed() }

        // Both add-order buttons finish this screen after opening the web page, so it is not left
        // behind the page in the back stack.
        binding.layoutEmpty.tvAddOrderOrEmail.setOnClickListener {
            jumpToAddOrderPage()
            finish()
        }

        binding.layoutBindEmail.tvAddOrder.setOnClickListener {
            jumpToAddOrderPage()
            finish()
        }

        setupTermsSpan()

        // setCompoundDrawables draws nothing unless bounds are set, so the icon is given a 24dp
        // square here; if the drawable is null, null is passed and no start icon is shown.
        ResourceUtils.getDrawable(R.drawable.ic_safe_tip)
                ?.apply { val layoutSize = dpToPx(24); setBounds(0, 0, layoutSize, layoutSize) }
                .let { binding.layoutBindEmail.tvSafeTip.setCompoundDrawables(it, null, null, null) }

        adapter = EmailAuthAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItemOrNull(position) as? Pair<Boolean, EmailAuthCategory> ?: return@setOnItemClickListener
                // Tapping a connected account does nothing, so only unconnected accounts start
                // authorization or send the click event.
                if (item.first) return@setOnItemClickListener
                EventReporter.track(
                        action = ActionOuterClass.Action.ConnectEmailAccountClick,
                        map = mapOf("emailAccount" to item.second.emailCategory)
                )
                // runCatching swallows the failure when no app can handle the auth URL, so the tap
                // then has no visible effect.
                with(Intent(Intent.ACTION_VIEW, Uri.parse(item.second.authUrl))) {
                    runCatching { startActivity(this) }
                }
            }
        }
        // The accounts the view model loads fill the list.
        viewModel.authCategories.observe(this) { adapter.setList(it) }
        with(binding.layoutBindEmail.rvEmailAccounts) {
            this.adapter = this@TrackOrderActivity.adapter
            layoutManager = LinearLayoutManager(this@TrackOrderActivity)
            addItemDecoration(EdgeSpacingDecoration(0, 0, dpToPx(16)))
        }

        // Retry reruns the same load that initView starts.
        binding.layoutError.tvRetry.setOnClickListener { viewModel.getUserEmailAuthInfo() }

        // States: 0 loading, 1 empty, 2 connect-only, 3 connect plus add-order, 4 connected, 5
        // error; any other value leaves the views unchanged.
        viewModel.viewState.observe(this) {
            when (it) {
                0 -> { //loading
                    LoadingDialogUtils.showLoadingDialog()
                    binding.layoutError.root.hide()
                    binding.layoutEmpty.root.hide()
                    binding.layoutBindEmail.root.hide()
                }
                1 -> {
                    LoadingDialogUtils.dismissLoadingDialog()
                    binding.layoutError.root.hide()
                    binding.layoutEmpty.root.show()
                    binding.layoutBindEmail.root.hide()
                }
                2 -> { //连接邮箱的页面
                    LoadingDialogUtils.dismissLoadingDialog()
                    binding.layoutError.root.hide()
                    binding.layoutEmpty.root.hide()
                    binding.layoutBindEmail.root.show()
                    binding.layoutBindEmail.tvDesc.hide()
                    binding.layoutBindEmail.groupAddOrder.hide()
                    binding.layoutBindEmail.tvTitle.text = "Connect Email Accounts"
                }
                // Shows groupAddOrder but does not touch tvDesc or tvTitle, so whatever an earlier
                // state 2 set on them stays.
                3 -> { //连接邮箱的页面
                    LoadingDialogUtils.dismissLoadingDialog()
                    binding.layoutError.root.hide()
                    binding.layoutEmpty.root.hide()
                    binding.layoutBindEmail.root.show()
                    binding.layoutBindEmail.groupAddOrder.show()
                }
                4 -> { // 邮箱连接成功
                    LoadingDialogUtils.dismissLoadingDialog()
                    // Content type comes from initView: an intent whose specific_view_state is 2
                    // gives 1, so the caller gets RESULT_OK; any other start gives 0 and opens the
                    // order list page instead.
                    if (viewModel.getContentType() != 0) {
                        setResult(Activity.RESULT_OK)
                    } else {
                        WebViewActivity.navigate(this, WebViewActivity.Companion.Arguments(
                                url = AppBridge.instance.countryConfig.orderListUrl,
                                uiTheme = "NATIVE_STYLE"
                        ))
                    }
                    finish()
                }
                5 -> {
                    LoadingDialogUtils.dismissLoadingDialog()
                    binding.layoutError.root.show()
                    binding.layoutEmpty.root.hide()
                    binding.layoutBindEmail.root.hide()
                }
            }
        }
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(page = Page.PageName.ChooseOrderTrackingWay)
    }

    override fun initView() {
        // -1 means the extra is absent; any other value is pushed into viewState before loading
        // starts, so the observer shows that state first.
        val value = intent.getIntExtra("specific_view_state", -1)
        if (value != -1) {
            viewModel.viewState.value = value
        }
        viewModel.setContentType(if (value == 2) 1 else 0)
        viewModel.getUserEmailAuthInfo()

        CommonCache.getInstance().setNewParcelTracking(false)
    }

    private fun setupTermsSpan() {
        // SpanUtils applies setClickSpan to the text appended just before it, so only "Terms &
        // Conditions." is grey and opens the terms page.
        SpanUtils.with(dataBinding.layoutBindEmail.tvTerms)
                .append("By connecting my email account, I agree to Finvale ")
                .append("Terms & Conditions.")
                .setClickSpan(ResourceUtils.getColor(R.color.grey_scale), true) {
                    openWebView(
                            activity = this,
                            url = AppBridge.instance.countryConfig.getTermsOfService(),
                            title = ResourceUtils.getString(R.string.login_terms_service)
                    )
                }.create()
    }

    private fun jumpToAddOrderPage() {
        EventReporter.track(action = ActionOuterClass.Action.AddOrderManuallyClick)
        WebViewActivity.navigate(this, WebViewActivity.Companion.Arguments(
                url = AppBridge.instance.countryConfig.manualAddOrderUrl,
                uiTheme = "NATIVE_STYLE"
        ))
    }

    private fun saveOauth2Code(code: String, state: String) {
        // The redirect state must equal a row's emailCategory; with no matching row the code is
        // dropped without any message or event.
        val itemPair = adapter.data.mapNotNull { it as? Pair<Boolean, EmailAuthCategory> }.firstOrNull { it.second.emailCategory == state }?: return
        // The position is read before the coroutine starts and reused in both callbacks to update
        // the same row.
        val position = adapter.getItemPosition(itemPair)
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.verifyEmailCode(code, state).asResource()
                    .onSuccess {
                        // Marks the row as connected so later taps on it are ignored.
                        adapter.setData(position, Pair(true, itemPair.second))
                        adapter.notifyItemChanged(position)
                    }.afterSuccess {
                        EventReporter.track(
                                action = ActionOuterClass.Action.EmailAccountConnectResult,
                                statusMessage = ETStatusMessage(
                                        status = EventOuterClass.StatusMessage.Status.Success
                                )
                        )
                        // State 4 sends the observer into its finish path, so this screen closes
                        // after a successful connect.
                        viewModel.viewState.value = 4
                    }.onFailure { throwable, errorCode, errorMessage ->
                        Timber.c(throwable)
                        // The popup's Try again calls this method again with the same code and
                        // state, repeating the row lookup and the verification.
                        showSaveCodeErrorView(code, state)
                        EventReporter.track(
                                action = ActionOuterClass.Action.EmailAccountConnectResult,
                                statusMessage = ETStatusMessage(
                                        status = EventOuterClass.StatusMessage.Status.Failure,
                                        message = errorMessage,
                                        stateCode = errorCode
                                ),
                                map = mapOf("status" to "codeUpload")
                        )
                        // Resets the row to not connected, so the user can tap it to start
                        // authorization again.
                        adapter.setData(position, Pair(false, itemPair.second))
                        adapter.notifyItemChanged(position)
                    }.collect()
        }
    }

    override fun onBackPressed() {
        // Back always reports RESULT_CANCELED, so a caller waiting for RESULT_OK can tell a
        // finished connect from leaving.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun showSaveCodeErrorView(code: String, state: String) {
        CommonPopup.Builder(this)
                .setTitle("Something went wrong. Please try again later.")
                .setConfirmText(ResourceUtils.getString(R.string.try_again))
                .setCancelText(ResourceUtils.getString(R.string.paylater_cancel))
                .setConfirmListener {
                    saveOauth2Code(code, state)
                }
                .setCancelListener {

                }
                .show(this)
    }

    /**
     * Shown when a redirect arrives without a usable code or state; its button only closes the
     * popup.
     */
    private fun showOauth2ErrorView() {
        CommonPopup.Builder(this)
                .setTitle("Email authorization required")
                .setContent("Please authorize your email in order to add orders automatically from your email account.")
                .setConfirmText(ResourceUtils.getString(R.string.got_it))
                .setConfirmListener {
                }
                .show(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        // Only intents flagged auth2_redirect are handled; any other new intent is ignored here.
        if (intent.getBooleanExtra("auth2_redirect", false)) {
            val code = intent.getStringExtra("code")
            val state = intent.getStringExtra("state")
            // Both values must be non-blank; for example, code "abc" with an empty state goes to
            // the error popup and a failure event tagged emailAuthorization.
            if (!code.isNullOrBlank() && !state.isNullOrBlank()) {
                saveOauth2Code(code, state)
            } else {
                showOauth2ErrorView()
                EventReporter.track(
                        action = ActionOuterClass.Action.EmailAccountConnectResult,
                        statusMessage = ETStatusMessage(
                                status = EventOuterClass.StatusMessage.Status.Failure
                        ),
                        map = mapOf("status" to "emailAuthorization")
                )
            }
        }
    }
}
