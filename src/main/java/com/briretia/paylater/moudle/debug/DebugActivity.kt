/*
 * Builds a developer screen whose content is a long column of tappable text rows, each opening one
 * screen, dialog, deep link or canned action for manual testing. consumeArguments makes the status
 * bar transparent, initView fills a demo contract-terms widget, and initViewBinding appends the
 * rows one by one through addDebugButton. Most rows send a path to a Flutter router or the path
 * router, and some pass fixed ids or mock objects parsed from JSON by buildMockOrder and
 * buildMockPaymentIntentResult. Results come back through onActivityResult,
 * onRequestPermissionsResult, onLevelSelected from the address selector, and a listener registered
 * on the Flutter event channel. Injected fields are lateinit, so they must be set before any row
 * that reads them is built or tapped.
 */
package com.briretia.paylater.moudle.debug

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.flutter.FlutterBottomSheetFragment
import com.briretia.commonbiz.flutter.FlutterRouter
import com.briretia.commonbiz.flutter.FlutterUrlRouter
import com.briretia.commonbiz.flutter.OnResultListener
import com.briretia.boost.BoostManager
import com.briretia.commonbiz.network.BankCardResp
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.OrderExtra
import com.briretia.commonbiz.network.PaymentIntentResult
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.commonbiz.widget.RequestLocationPermissionDialog
import com.briretia.core.utils.UserInfoMapper
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dpToPx
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.address.ui.AddressSelectorDialogFragment
import com.briretia.paylater.moudle.address.ui.AreaSelectListener
import com.briretia.paylater.moudle.finance.CashInstructionDialog
import com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardKycProcessJumpHandler
import com.briretia.paylater.moudle.merchant.ui.MerchantHomePageV3Activity
import com.briretia.paylater.moudle.payment.confirm.PaymentMethodChangeSheet
import com.briretia.paylater.moudle.payment.confirm.PreConfirmPaymentViewModel
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.briretia.paylater.utils.showPermissionNeverAskDialog
import com.briretia.paylater.weboffline.WebOfflineViewModel
import com.briretia.paylater.widget.ContractGroupLayout
import com.briretia.paylater.widget.OnContractClickListener
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import paymentsdk.FlutterChannel
import contract.ContractGroup
import contract.ContractLink
import app.databinding.AppBarBinding
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import flutter.bridge.NavigationRequest
import router.ARouterProvider
import app.share.ShareDialogFragment
import logging.Timber

/**
 * Registers the activity with the path router, so other code can open it by this path instead of
 * by class.
 */
@Route(path = "/path/develop")
class DebugActivity : HiltDebugActivity<AppBarBinding>(), AreaSelectListener {

    /**
     * Read while the rows are built, for the user-id labels, and handed to the PH card KYC
     * handler. As a lateinit field it throws UninitializedPropertyAccessException if read before
     * injection.
     */
    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Used by the card bill row, which calls it from a coroutine on lifecycleScope.
     */
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Injected as an instance instead of being obtained through viewModels, and used only by the
     * offline web package row.
     */
    @Inject
    lateinit var webOfflineViewModel: WebOfflineViewModel

    @Inject
    lateinit var debugHelper: FlutterChannel

    @Inject
    lateinit var deviceInfoService: DeviceInfoService

    /**
     * The viewModels delegate creates the model on first read and scopes it to this activity, so
     * it outlives configuration changes.
     */
    private val preConfirmViewModel by viewModels<PreConfirmPaymentViewModel>()

    /** Plays the card bill entry link, as a tap on a card bill notification would. */
    private val atomeCardPayClick: (View) -> Unit = {
        lifecycleScope.launch {
            // The URI is parsed as a fixed string, and its q parameter reaches the handler exactly
            // as written here.
            deepLinkHandler.handleUrl(Uri.parse("apaylater://app.example/entry?q=eyJ0eXBlIjoiQVRPTUVfQ0FSRF9CSUxMIn0="))
        }
    }

    /** Checks the offline web package: its config, the cached copy and any update to fetch. */
    private val offlineH5Click: (View) -> Unit = { webOfflineViewModel.check() }

    /** The e-mail binding by authorization has no screen of its own in this build. */
    private val bindEmailByAuth2Click = IgnoreViewClick

    /**
     * A single router instance is shared by most Flutter rows. Rows that need this activity as the
     * caller create their own FlutterRouter and use openPageByOptions instead.
     */
    private val flutterRouter = FlutterUrlRouter()

    /**
     * The debug layout supplies the binding whose contentLayout.appBarLayout receives every row
     * added later.
     */
    override fun getLayoutId(): Int = R.layout.activity_debug

    /**
     * Ignores the bundle and only adjusts window chrome before returning false.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        // The systemUiVisibility flags are deprecated on newer API levels, and this keeps the
        // warning out of the build.
        @Suppress("DEPRECATION")
        val systemUiVisibility =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            ) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The safe call skips the assignment if the window has no decor view yet.
        window.decorView?.systemUiVisibility = systemUiVisibility
        // With LAYOUT_FULLSCREEN set above, a transparent bar lets the layout draw under the
        // status bar area.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    /**
     * Fills the contract-terms demo. It has no effect on the debug rows, which initViewBinding
     * adds.
     */
    override fun initView() {
        // Attaches the loading helper to the root view. restartWithDelay and onRetry later switch
        // it with showLoading and showContent.
        initLoadingHelper(dataBinding.root)

        dataBinding.contentLayout.appBarLayout.findViewById<ContractGroupLayout>(R.id.termsLayout)
            .setContractGroups(
                clickEnabled = false,
                contractGroups = linkedSetOf(
                    ContractGroup(
                        id = 0,
                        checked = true,
                        text = "I agree Link01 and Link02",
                        contracts = linkedSetOf(
                            ContractLink(
                                "1000",
                                "",
                                "Link01"
                            ),
                            ContractLink(
                                "2000",
                                "",
                                "Link01"
                            )
                        )
                    ),
                    ContractGroup(
                        id = 1,
                        checked = false,
                        text = "I agree Link03 and Link04",
                        contracts = linkedSetOf(
                            ContractLink(
                                "3000",
                                "",
                                "Link03"
                            ),
                            ContractLink(
                                "4000",
                                "",
                                "Link04"
                            )
                        )
                    ),
                    ContractGroup(
                        id = 0,
                        checked = true,
                        text = "I agree Link03 and Link04"
                    )
                ),
                onContractGroupClickListener = ContractListener()
            )
    }

    /**
     * Rows appear in the order of the addDebugButton calls below, because each call appends to the
     * same LinearLayout. The fab and toolbar are found by id rather than through the binding
     * argument.
     */
    override fun initViewBinding(binding: AppBarBinding) {
        val fab = findViewById<FloatingActionButton>(R.id.fab)
        val toolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        // The collapsing toolbar shows the activity's own title.
        toolbarLayout.title = title
        // Goes through the companion helper, which shows the location permission dialog.
        fab.setOnClickListener { openFabDialog(this, it) }

        addDebugButton("Dynamic Copywrite") {
            // Explicit intent, so no router path is involved.
            startActivity(Intent(this, DebugDynamicActivity::class.java))
        }

        addDebugButton("flutter bottom sheet") {
            // The sheet receives a full app-scheme URL rather than a bare path, unlike the router
            // rows.
            FlutterBottomSheetFragment.show(
                supportFragmentManager,
                "apaylater://app.apaylater.com/path/linked_accounts_page"
            )
        }

        addDebugButton("Nearby") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/nearbyPage")
                    .build()
            )
        }

        // The listener is IgnoreViewClick, so the row is only a label.
        addDebugButton("BindEmailByAuth2", bindEmailByAuth2Click)

        addDebugButton("linkedAccountsPage") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/linked_accounts_page")
                    .build()
            )
        }

        addDebugButton("All Stores") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/all_stores")
                    .build()
            )
        }

        // The analytics location comes from buildPageAnalytics, which is inherited rather than
        // defined in this class.
        addDebugButton("CardsListDialogFragment") {
            PaymentMethodListDialogFragment.show(
                supportFragmentManager,
                1,
                location = buildPageAnalytics()
            )
        }
        addDebugButton("PaymentMethodList", PaymentRouteHandle)
        addDebugButton("OTC payment code") {
            // Passes a fixed payment reference id. A later row with the same label opens the same
            // path without any argument.
            FlutterRouter().openPageByOptions(
                NavigationRequest.Builder()
                    .setPath("/path/otc_payment_details")
                    .addArgument(
                        "paymentReferenceId",
                        "URP30655291066186972828776760537"
                    )
                    .build(),
                this
            )
        }
        // Shows the sheet with code "PC" and value 2, then listens for its result.
        addDebugButton("PaymentMethodChangeSheet") {
            PaymentMethodChangeSheet.show(
                "PC",
                2,
                supportFragmentManager
            )
            // The listener is registered on each tap. FragmentManager keeps one listener per key,
            // so a later tap replaces the earlier one, and it is tied to this activity's
            // lifecycle. The result bundle is ignored and only a log line is shown.
            supportFragmentManager.setFragmentResultListener(
                "request_key",
                this
            ) { _, _ ->
                ToastHelper.showLog("needShowPaymentMethodSheet")
            }
        }

        addDebugButton("OTC payment code") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/otc_payment_details")
                    .build()
            )
        }

        addDebugButton("linkedAccountsPage") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/linked_accounts_page")
                    .build()
            )
        }

        addDebugButton("All Stores") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/all_stores")
                    .build()
            )
        }
        // Each router row logs the path first, then builds it with its extras and navigates with
        // this activity as the context.
        addDebugButton("Overdue repayment detail") {
            Timber.b("navigator /path/order_overdue_details")
            ARouterProvider.getInstance()
                .build("/path/order_overdue_details")
                .withString("payment_reference_id", "URP30626918777598005079347614054")
                .navigation(this as Activity)
        }
        addDebugButton("Bills Activity") {
            Timber.b("navigator /path/BNPLListPage")
            ARouterProvider.getInstance()
                .build("/path/BNPLListPage")
                .navigation(this as Activity)
        }
        // Replays the card bill deep link defined in the field above.
        addDebugButton("Demo Card支付", atomeCardPayClick)

        addDebugButton("介个是PH-Card 的bill入口") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/card/bills_page")
                    .build()
            )
        }

        addDebugButton("输入框测试") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/input/test")
                    .build()
            )
        }

        addDebugButton("Demo Card Payment Successful") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/card/payment_successful")
                    .build()
            )
        }

        addDebugButton("Demo Card Bill Detail") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/card/bill_detail")
                    .build()
            )
        }

        addDebugButton("PH Card Bill Entrance") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/ph_card_confirm_payment_page")
                    .build()
            )
        }

        addDebugButton("Card Bill History") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/card/card_bill_history")
                    .build()
            )
        }

        addDebugButton("PH Card Payment") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/ph_card_confirm_payment_page")
                    .build()
            )
        }

        addDebugButton("Zendesk Support") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/support")
                    .build()
            )
        }
        addDebugButton("Zendesk SubmittedPage") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/support_submitted")
                    .build()
            )
        }
        addDebugButton("PH card edit address") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/card/edit_address")
                    .build()
            )
        }
        addDebugButton("PH Card") {
            // lifecycleScope is tied to this activity, so the flow is cancelled when the screen
            // is destroyed, as is the lifecycleScope launch in the toast button.
            lifecycleScope.launch { openAtomeCardEntry(this@DebugActivity) }
        }
        addDebugButton("PH Card Manager") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/card/card_manager")
                    .build()
            )
        }

        addDebugButton("nDID Contract Page") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/kyc/ndid_contract")
                    .build()
            )
        }
        addDebugButton("IdP list Page") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/kyc/idp_list")
                    .build()
            )
        }
        addDebugButton("NDID-Guide page") {
            FlutterRouter().openPageByOptions(
                NavigationRequest.Builder()
                    .setPath("/path/kyc/ndid_introduce_page")
                    .build(),
                this
            )
        }
        addDebugButton("debug save instance page") {
            FlutterRouter().openPageByOptions(
                NavigationRequest.Builder()
                    .setPath("/path/debug/save_instance_main")
                    .build(),
                this
            )
        }
        // Registered once while the buttons are built, not per tap. Any "AddressModel" result
        // published on the Flutter event channel is parsed and printed by AddressResultPrinter.
        BoostManager.instance().launcherConfig.addListener(
            "AddressModel",
            JsonResultCallback(com.briretia.paylater.moudle.debug.AddressResultPrinter())
        )
        // Triggers the offline web package check through the injected model.
        addDebugButton("加载离线h5页面", offlineH5Click)

        // The address arrives as one JSON string under "addressJson", together with type "kyc",
        // for the Flutter edit page to parse.
        addDebugButton("Card add Address") {
            FlutterRouter().openPageByOptions(
                NavigationRequest.Builder()
                    .setPath("/path/card/edit_address")
                    .addArgument(
                        "type",
                        "kyc"
                    )
                    .addArgument(
                        "addressJson",
                        "{\"addressDetails1\":\"dftt\",\"cityAddress\":\"CARASI, ILOCOS NORTE\",\"cityCode\":\"CARASI_ILOCOS_NORTE\",\"provinceAddress\":\"ANTIQUE\",\"provinceCode\":\"ANTIQUE\",\"zipCode\":\"1225\"}"
                    )
                    .build(),
                this
            )
        }

        addDebugButton("Start PH Card kyc") {
            // The id string is passed as written, including its trailing space.
            PHCardKycProcessJumpHandler(userRepo).start("A1234901 ")
        }

        addDebugButton("webView-Merchant") {

            // Opens the in-app web view on a long tracking URL together with a merchant brand id.
            // The URL is passed as is and not rebuilt here.
            WebViewActivity.navigate(
                this,
                WebViewActivity.Companion.Arguments(
                    url = "https://links.example/aAAb?is_retargeting=true&pid=official_web&af_sub1=eyJleHRyYSI6IntcIm9yaWdpbmFsX1VSTFwiOlwiaHR0cHM6Ly93d3cuYXRvbWUubXkvaG93LWl0LXdvcmtzXCIsXCJyZWZlcnJlcl9VUkxcIjpcImh0dHBzOi8vbmV3ZXJhY2FwLmNvbS5teS9cIn0iLCJhZHZlcnRpc2luZ0lkIjoiYjQwNzZiNzktZDhlYi00ZTQ4LWEzYzItMjc2NGU4NTgyNzE3IiwidGFyZ2V0SWQiOiIiLCJ0eXBlIjoib2ZmaWNpYWxfd2Vic2l0ZSJ9&af_dp=apaylater%3A%2F%2Fapp.apaylater.com%2Fentry%3Fq%3DeyJ0eXBlIjoiT1BFTl9BUFAiLCJzdGF0dXMiOiJFTkFCTEVEIiwicXVlcnkiOnsicmVmZXJyYWwiOnsiZXh0cmEiOiJ7XCJvcmlnaW5hbF9VUkxcIjpcImh0dHBzOi8vd3d3LmF0b21lLm15L2hvdy1pdC13b3Jrc1wiLFwicmVmZXJyZXJfVVJMXCI6XCJodHRwczovL25ld2VyYWNhcC5jb20ubXkvXCJ9IiwiYWR2ZXJ0aXNpbmdJZCI6ImI0MDc2Yjc5LWQ4ZWItNGU0OC1hM2MyLTI3NjRlODU4MjcxNyIsInRhcmdldElkIjoiIiwidHlwZSI6Im9mZmljaWFsX3dlYnNpdGUifX19&af_web_dp=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Dcom.example.app",
                    merchantBrandId = "M21C0021"
                )
            )
        }

        addDebugButton("web_debug_page") {
            WebViewActivity.navigate(
                this,
                WebViewActivity.Companion.Arguments(
                    url = "https://web.example/debug"
                )
            )
        }
        // FLAG_ACTIVITY_CLEAR_TOP means that if the main screen is already in the task, the
        // activities above it, this one included, are finished and it receives the "bills" tab
        // extra.
        addDebugButton("Back to Bills and refresh bill list") {
            Timber.b("navigator /path/main")
            ARouterProvider.getInstance()
                .build("/path/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withString("tab", "bills")
                .navigation(this as Activity)
        }

        // buildMockOrder parses its JSON again on every tap. This route calls navigation() without
        // a context, unlike its neighbours.
        addDebugButton("Payment Success") {
            Timber.b("navigator /path/payment/success")
            ARouterProvider.getInstance()
                .build("/path/payment/success")
                .withSerializable("order", buildMockOrder())
                .withObject("order_extra", OrderExtra(false))
                .navigation()
        }

        // withTransition(0, 0) opens the result page with no enter or exit animation.
        addDebugButton("Prepayment Success") {
            Timber.b("navigator /path/payment/prepaymentResultPath")
            ARouterProvider.getInstance()
                .build("/path/payment/prepaymentResultPath")
                .withSerializable(
                    "paymentIntentResult",
                    buildMockPaymentIntentResult()
                )
                .withTransition(0, 0)
                .navigation(this as Activity)
        }

        addDebugButton("Show Bank Account Verification Mind Page", bankVerificationMindClick)
        addDebugButton("Edit Email", CheckEmailEditClick)
        addDebugButton("Verify Email", CheckEmailVerifyClick)
        addDebugButton("ChallengePasscode", ChallengePasscodeClick)
        addDebugButton("ChallengeMobileOTP", ChallengeOtpClick)
        addDebugButton("ChallengeIdentity", ChallengeIdentityClick)
        addDebugButton("ChallengeEmailOTP", ChallengeEmailOtpClick)
        addDebugButton("Kyc landingPage", kycLandingPageClick)
        addDebugButton("All Shops") {
            FlutterRouter().openPageByOptions(
                NavigationRequest.Builder()
                    .setPath("/path/all_stores")
                    .build(),
                this
            )
        }
        addDebugButton("Merchant Home Page", merchantHomePageClick)
        // Bypasses the router and puts the brand id directly into an explicit intent.
        addDebugButton("Merchant Home Page(Disabled Merchant)") {
            val intent = Intent(this@DebugActivity, MerchantHomePageV3Activity::class.java)
            intent.putExtra("merchantBrandId", "S21A0024")
            startActivity(intent)
        }

        addDebugButton("Cash Dialog") {
            // Shown with an empty fragment tag.
            CashInstructionDialog().show(supportFragmentManager, "")
        }

        addDebugButton("Inspiration Details", inspirationDetailsClick)
        addDebugButton("Inspiration Details(Invalid Content)", inspirationInvalidClick)
        addDebugButton("play video2", IgnorePlayVideo2Click)
        addDebugButton("play video3", IgnorePlayVideo3Click)
        addDebugButton("play video4", IgnorePlayVideo4Click)
        addDebugButton("play video5", IgnorePlayVideo5Click)
        addDebugButton("play video6", IgnorePlayVideo6Click)
        addDebugButton("play video6", IgnoreSecondPlayVideo6Click)
        addDebugButton("Scan a QRCode to open url", scanQrCodeClick)
        // Only records a path under the app's private files directory, for example filesDir plus
        // "/WebResource/.../dist/". No files are copied or checked here.
        addDebugButton("merge patch") {
            CommonCache.getInstance()
                .setWebResourcePath("${this.filesDir.path}/WebResource/v1.5.9/dist/")
        }
        addDebugButton("Video-debug", videoDebugClick)
        addDebugButton("webo-debug", DebugWebViewClick)
        // This activity implements AreaSelectListener, and its onLevelSelected shows the chosen
        // levels.
        addDebugButton("SelectAddress") {
            AddressSelectorDialogFragment.show(
                supportFragmentManager,
                ResourceUtils.getString(R.string.login_country_name)
            )
        }
        addDebugButton("Auditing", auditingClick)
        addDebugButton("Liveness", livenessClick)
        addDebugButton("LivenessSelfieActivity", livenessSelfieClick)
        addDebugButton("MultiPaymentMethodTypeActivity", multiPaymentMethodTypeClick)
        addDebugButton("PaymentCodeActivity", paymentCodeActivityClick)
        addDebugButton("TakeKtpActivity", takeKtpClick)
        addDebugButton("AuditingActivity", auditingActivityClick)
        addDebugButton("Payment request middle page", NavigatePaymentRequestMiddlePage)
        // Opens the offline outlets page for one fixed merchant id passed as the "id" argument.
        addDebugButton("Offline outlets") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/merchant/offline_outlets")
                    .addArgument("id", "S21A0126")
                    .build()
            )
        }

        addDebugButton("Category page", NavigateMerchantCategory)
        addDebugButton("Visit History", NavigateMerchantVisitHistory)
        addDebugButton("Webview", DebugWebViewFromApiClick)
        // Shows a success-style toast, then runs the device info upload on lifecycleScope, so
        // leaving the screen cancels the upload.
        addDebugButton("Toast & uploadDeviceData") {
            ToastHelper.showToast("Sorry,promo code 123 is unavailable", ToastType.SUC)
            lifecycleScope.launch { uploadDeviceInfoFromDebug(this@DebugActivity) }
        }
        // The dialog is keyed by the tag string, and the same activity is passed again to dismiss
        // it.
        addDebugButton("Show Loading") {
            LoadingDialogUtils.showLoadingDialog(this, "getLoadingPopup")

            // A no-argument Handler binds to the current thread's looper, here the main thread.
            // The dismiss runs 3000 ms later even if the row is tapped again meanwhile.
            Handler().postDelayed({
                LoadingDialogUtils.dismissLoadingDialog(this)
            }, 3000)
        }

        // The confirm, cancel and close actions of the popup each get their own listener object,
        // and the event name is passed along with the texts.
        addDebugButton("Show Popup") {
            CommonPopup.Builder(this)
                .setTitle(getString(R.string.leave_myinfo_confirm))
                .setConfirmText(getString(R.string.leave_pop_stay))
                .setCancelText(getString(R.string.leave))
                .setEventName("MyInfoLeaveWindow")
                .setConfirmListener(DoNothingAction)
                .setCancelListener(FinishDebugActivity(this))
                .setCloseListener(IgnorePopupClose)
                .show(this)
        }

        addDebugButton("Show Error Page") {
            // Demonstrates the error/loading state switch through restartWithDelay.
            restartWithDelay()
        }

        addDebugButton("Order Details", NavigateOrderDetails)
        addDebugButton("Search Page", NavigateSearch)
        addDebugButton("Login Page", NavigateLogin)
        addDebugButton("Main Activity", NavigateMain)
        addDebugButton("camera") {
            // The outcome of the camera request arrives in onRequestPermissionsResult and is
            // handed to handlePermissionResult.
            requestCameraPermission()
        }
        addDebugButton("Create Payment", NavigatePaymentCreate)
        addDebugButton("Confirm Payment", NavigatePaymentConfirm)
        addDebugButton("Bind Card", AddUserCardPaymentMethods)
        addDebugButton("Overdue Payment", NavigateOverdue)
        addDebugButton("Edit Profile", NavigateEditProfile)
        addDebugButton("Congratulations", NavigateCongratulations)
        addDebugButton("My Vouchers", NavigateVouchers)
        addDebugButton("Voucher History", NavigateVouchersHistory)
        addDebugButton("Overdue Payment Result", NavigateOverdueResult)
        addDebugButton("Overdue Payment", NavigateOverduePayment)
        addDebugButton("PersonalInformationEdit Activity", NavigatePersonalInfoEdit)
        addDebugButton("Payment method", PaymentMethodClick)
        addDebugButton("Personal Information Edit", PersonalInfoEditClick)
        addDebugButton("Tset id webview", LoanAgreementWebViewClick)

        // notification
        addDebugButton("Notification") {
            // The title and body are fixed placeholder strings, and the body is also used for the
            // expanded big-text style.
            val messageTitle = "messageTitle"
            val messageBody = "messageBody"
            val channelId = "adefault channel"

            // setOngoing(true) keeps the notification from being swiped away, while
            // setAutoCancel(true) removes it when tapped. PRIORITY_MAX affects pre-channel Android
            // versions.
            val builder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(com.briretia.commonbiz.R.drawable.na_small_icon)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The id is the current time truncated to Int, so each tap usually posts a new
            // notification instead of replacing one. For example, 1630317917848L keeps its low 32
            // bits and becomes -1769654632.
            notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
        }
        // With no user info this label is an empty string. The later row that calls toString() on
        // the nullable id shows "null" instead.
        addDebugButton(userRepo.getUserInfo()?.userId ?: "", IgnoreViewClick)

        // Content type 1 comes with a share text and a short link.
        addDebugButton("ShareDialog") {
            ShareDialogFragment.show(
                supportFragmentManager,
                ShareDialogFragment.ContentTypeInfo(
                    1,
                    "Hey, I entered the Grand Demo Giveaway where the winner gets \$100k worth of prizes! Join me by downloading Demo now and get \$10 off your first purchase.",
                    "https://web.example/s/AZ05afKNbI"
                )
            )
        }

        addDebugButton("Footer") {
            // Writes a mock card result into this activity's own launch intent. A caller that
            // started the screen for a result then reads it under ADD_NEW_PAYMENT_METHOD_RESULT.
            intent.putExtra(
                "ADD_NEW_PAYMENT_METHOD_RESULT",
                BankCardResp(
                    "agent",
                    "American Express",
                    "country",
                    "06",
                    "99",
                    "funding",
                    "1111",
                    false,
                    "issuer",
                    "9999",
                    "sourceId",
                    "",
                    "",
                    ""
                )
            )
            // The result must be set before finish(), otherwise the caller receives the default
            // cancelled result.
            setResult(RESULT_OK, intent)
            finish()
        }
        addDebugButton("JSBridge", DebugWebViewFromApiClick)

        addDebugButton("Lottie Preview", LottiePreviewClick)
        addDebugButton("Flutter Debug") {
            flutterRouter.openPage(
                NavigationRequest.Builder()
                    .setPath("/path/flutterDebug")
                    .build()
            )
        }
        // Rows from here on only display identifiers. Their clicks are ignored.
        addDebugButton(UserInfoMapper.getUuid(), IgnoreViewClick)
        addDebugButton(
            userRepo.getUserInfo()?.userId.toString(),
            IgnoreViewClick
        )

        // The version code comes from the utilcode AppUtils helper and is shown as plain text.
        addDebugButton(
            com.blankj.utilcode.util.AppUtils.getAppVersionCode().toString(),
            IgnoreViewClick
        )
    }

    /**
     * Switches to the loading state and back to content after 3000 ms. The posted callback is not
     * removed if the activity ends first.
     */
    private fun restartWithDelay() {
        showLoading()
        Handler().postDelayed({
            showContent()
        }, 3000L)
    }

    /**
     * Every row is a plain TextView with 20sp text, fixed at 40dp high with 5dp top and bottom
     * margins. LinearLayout does not collapse margins, so neighbouring rows sit 10dp apart and
     * each takes 50dp of height.
     */
    private fun addDebugButton(text: String, l: (view: View) -> Unit) {
        val mTextView = TextView(this)
        mTextView.text = text
        mTextView.textSize = 20f
        mTextView.setOnClickListener(l)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            40.dpToPx()
        )
        layoutParams.topMargin = 5.dpToPx()
        layoutParams.bottomMargin = 5.dpToPx()
        // Rows go into appBarLayout inside contentLayout, the same container that initView reads
        // the terms layout from.
        dataBinding.contentLayout.appBarLayout.addView(mTextView, layoutParams)
    }

    /**
     * Opens the scan screen by path without a context argument.
     */
    fun navigateToScan() {
        Timber.b("navigationTo /path/scan")
        ARouterProvider.getInstance()
            .build("/path/scan")
            .navigation()
    }

    /**
     * Shows a short toast first, then the never-ask dialog with the camera title and the settings
     * label resources.
     */
    fun showCameraPermissionSettings() {
        Toast.makeText(this, R.string.camera_permission_never_ask_hint, Toast.LENGTH_SHORT).show()
        showPermissionNeverAskDialog(
            this,
            R.string.request_camera_title,
            R.string.camera_open_seting,
        )
    }

    /**
     * Lets the base class run its retry handling, then forces the content state back on.
     */
    override fun onRetry() {
        super.onRetry()
        showContent()
    }

    /**
     * The chosen area arrives as one string of levels joined by "/", and it is shown in full in
     * the log toast.
     */
    override fun onLevelSelected(levelContent: String) {
        ToastHelper.showLog("selected address: \n\n$levelContent")
        levelContent.split("/")
            .filterIndexed { index, s ->
                index != 0 && s != "Pulukan"
            }
            .joinToString(separator = "/")
    }

    /**
     * Only request code 111 is handled, and any other code falls through with no action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            111 -> {
                // Each step is null-safe, so a missing intent, extras, "complete" bundle or
                // "value" entry ends in an empty string. The cast throws ClassCastException if
                // "value" holds some other non-null type.
                val bundle = data?.extras?.getBundle("complete")
                val resultMap = bundle?.getSerializable("value") as HashMap<*, *>?
                val value = resultMap?.let { JsonUtils.toJson(it) } ?: ""
                Timber.a("WEBVIEW_RESULT: $value")
            }
        }
    }

    /**
     * Calls super first, then passes this activity with the request code and grant results to the
     * shared handler.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(this, requestCode, grantResults)
    }

    /**
     * The denied case only shows a short toast.
     */
    fun showCameraPermissionDenied() {
        Toast.makeText(this, R.string.camera_permission_denied_hint, Toast.LENGTH_SHORT).show()
    }

    /**
     * A nested, not inner, class, so it holds no reference to the activity. It acts only through
     * the layout passed in and ToastHelper.
     */
    class ContractListener : OnContractClickListener {
        override fun onCheckedChanged(v: ContractGroupLayout, contractGroup: ContractGroup?) {
            // contractGroup?.text yields null for a null group, and Kotlin's nullable equals then
            // returns false, so a null group causes no crash.
            if (contractGroup?.text.equals("I agree Link03 and Link04")) {
                // Each pair maps a contract id from initView to the label it should now show.
                v.setContractGroupUrl(
                    listOf(
                        Pair("3000", "测试Link03"),
                        Pair("4000", "测试Link04")
                    )
                )
            }

            // The toast appears once every group in the layout is checked. With the three demo
            // groups, that means all three.
            if (v.isAllChecked()) {
                ToastHelper.showLog("本范例中已经将三组合同全部勾选代表可实现下一步动作")
            }
        }

        /**
         * With clickEnabled = false in initView, this callback only logs a fixed message.
         */
        override fun onContractSelected(contract: ContractLink) {
            ToastHelper.showLog("本范例中只会走 onCheckedChanged")
        }
    }

    companion object {
        /**
         * Lives in the companion and so takes the activity explicitly. It uses the activity's
         * fragment manager to show the location permission dialog.
         */
        private fun openFabDialog(debugActivity: DebugActivity, view: View) {
            RequestLocationPermissionDialog.show2(debugActivity.supportFragmentManager)
        }
    }

    /**
     * Parses a fixed order on each call. Its three instalment bills, 266.68 + 266.66 + 266.66, add
     * up to the 800.00 order amount, and the first bill is already REPAID while the next due bill
     * is seq 1.
     */
    private fun buildMockOrder(): Order {
        val jsonInfo = """
                  {"id": "O1022501810","userId": "U4213588490","loanId": "L625F98ECF721CABE37411148","merchantId": "6364007931","merchantType": "ENTITY","status": "NORMAL","loanStatus": "ONGOING","currency": "SGD","amount": 800.00,"amountString": "800.00","loanAmount": "800.00","loanAmountDecimal": 800.00,"voucherDiscount": "0.00","atomePlusDiscount": "0.00","createTime": 1630317917848,"expireTime": null,"merchant": {	"id": "6364007931",	"name": "sample branch02",	"logoUrl": "https://storage.example/photos/2021/3/15/logo-1615804884990-780aa6d78c194d00.png?Expires=1630944000&OSSAccessKeyId=ACCESS_KEY_ID_PLACEHOLDER&Signature=SIGNATURE_PLACEHOLDER",	"coverUrl": "https://storage.example/photos/2021/3/15/cover-1615804929532-63bd1f60f434387.png?Expires=1630944000&OSSAccessKeyId=ACCESS_KEY_ID_PLACEHOLDER&Signature=SIGNATURE_PLACEHOLDER",	"actionUrl": null,	"consents": null,	"customizedContractUrl": null,	"postCode": "179103",	"merchantBrandId": "S21A0121"},"bills": [{	"id": "B6A0274D3689F3CC69100DA05",	"loanId": "L625F98ECF721CABE37411148",	"userId": "U4213588490",	"dueDatetime": 1630317920153,	"amount": 266.68,	"amountString": "266.68",	"outstandingAmount": 266.68,	"outstandingAmountString": "266.68",	"repaidAmount": 0,	"repaidAmountString": "0.00",	"currency": "SGD",	"status": "REPAID",	"seq": 0,	"daysPastDue": 0,	"type": "INSTALLMENT"}, {	"id": "B66526A07467A5889306FEAAB",	"loanId": "L625F98ECF721CABE37411148",	"userId": "U4213588490",	"dueDatetime": 1632931199999,	"amount": 266.66,	"amountString": "266.66",	"outstandingAmount": 266.66,	"outstandingAmountString": "266.66",	"repaidAmount": 0,	"repaidAmountString": "0.00",	"currency": "SGD",	"status": "ONGOING",	"seq": 1,	"daysPastDue": 0,	"type": "INSTALLMENT"}, {	"id": "B6DE63BAC94EB8616D6113B9A",	"loanId": "L625F98ECF721CABE37411148",	"userId": "U4213588490",	"dueDatetime": 1635523199999,	"amount": 266.66,	"amountString": "266.66",	"outstandingAmount": 266.66,	"outstandingAmountString": "266.66",	"repaidAmount": 0,	"repaidAmountString": "0.00",	"currency": "SGD",	"status": "ONGOING",	"seq": 2,	"daysPastDue": 0,	"type": "INSTALLMENT"}],"tenor": 3,"nextDueSeq": 1,"nextDueDateTime": 1632931199999,"nextDueAmount": 266.66,"nextDueAmountString": "266.66","paymentId": "P6B6E62E8C5514E8766DF8B61","repayInAdvanceDays": 3,"canRepayInAdvance": false,"appliedAtomePlusPoints": 0,"appliedVoucherCount": 0,"newAddress": false,"merchantActionUrl": null,"atomePlusInfo": {	"pointsEarn": 1000,	"totalPoints": null,	"extraTag": null,	"hitCollectionCap": null},"loanAgreementParam": null,"paymentMethodType": "USER_CARD","clientSecret": "CLIENT_SECRET_PLACEHOLDER","svReferenceId": null}
                """
        // The raw string keeps its surrounding whitespace, which the JSON parser skips around the
        // object.
        return JsonUtils.fromJson(jsonInfo, Order::class.java)
    }

    /**
     * Wraps the same order JSON used by buildMockOrder under extra.orderDetail, so the payment and
     * prepayment result rows show identical order data.
     */
    private fun buildMockPaymentIntentResult(): PaymentIntentResult {
        val paymentInfoJson = """
                 {"extra":{"orderDetail":{"id": "O1022501810","userId": "U4213588490","loanId": "L625F98ECF721CABE37411148","merchantId": "6364007931","merchantType": "ENTITY","status": "NORMAL","loanStatus": "ONGOING","currency": "SGD","amount": 800.00,"amountString": "800.00","loanAmount": "800.00","loanAmountDecimal": 800.00,"voucherDiscount": "0.00","atomePlusDiscount": "0.00","createTime": 1630317917848,"expireTime": null,"merchant": {	"id": "6364007931",	"name": "sample branch02",	"logoUrl": "https://storage.example/photos/2021/3/15/logo-1615804884990-780aa6d78c194d00.png?Expires=1630944000&OSSAccessKeyId=ACCESS_KEY_ID_PLACEHOLDER&Signature=SIGNATURE_PLACEHOLDER",	"coverUrl": "https://storage.example/photos/2021/3/15/cover-1615804929532-63bd1f60f434387.png?Expires=1630944000&OSSAccessKeyId=ACCESS_KEY_ID_PLACEHOLDER&Signature=SIGNATURE_PLACEHOLDER",	"actionUrl": null,	"consents": null,	"customizedContractUrl": null,	"postCode": "179103",	"merchantBrandId": "S21A0121"},"bills": [{	"id": "B6A0274D3689F3CC69100DA05",	"loanId": "L625F98ECF721CABE37411148",	"userId": "U4213588490",	"dueDatetime": 1630317920153,	"amount": 266.68,	"amountString": "266.68",	"outstandingAmount": 266.68,	"outstandingAmountString": "266.68",	"repaidAmount": 0,	"repaidAmountString": "0.00",	"currency": "SGD",	"status": "REPAID",	"seq": 0,	"daysPastDue": 0,	"type": "INSTALLMENT"}, {	"id": "B66526A07467A5889306FEAAB",	"loanId": "L625F98ECF721CABE37411148",	"userId": "U4213588490",	"dueDatetime": 1632931199999,	"amount": 266.66,	"amountString": "266.66",	"outstandingAmount": 266.66,	"outstandingAmountString": "266.66",	"repaidAmount": 0,	"repaidAmountString": "0.00",	"currency": "SGD",	"status": "ONGOING",	"seq": 1,	"daysPastDue": 0,	"type": "INSTALLMENT"}, {	"id": "B6DE63BAC94EB8616D6113B9A",	"loanId": "L625F98ECF721CABE37411148",	"userId": "U4213588490",	"dueDatetime": 1635523199999,	"amount": 266.66,	"amountString": "266.66",	"outstandingAmount": 266.66,	"outstandingAmountString": "266.66",	"repaidAmount": 0,	"repaidAmountString": "0.00",	"currency": "SGD",	"status": "ONGOING",	"seq": 2,	"daysPastDue": 0,	"type": "INSTALLMENT"}],"tenor": 3,"nextDueSeq": 1,"nextDueDateTime": 1632931199999,"nextDueAmount": 266.66,"nextDueAmountString": "266.66","paymentId": "P6B6E62E8C5514E8766DF8B61","repayInAdvanceDays": 3,"canRepayInAdvance": false,"appliedAtomePlusPoints": 0,"appliedVoucherCount": 0,"newAddress": false,"merchantActionUrl": null,"atomePlusInfo": {	"pointsEarn": 1000,	"totalPoints": null,	"extraTag": null,	"hitCollectionCap": null},"loanAgreementParam": null,"paymentMethodType": "USER_CARD","clientSecret": "CLIENT_SECRET_PLACEHOLDER","svReferenceId": null}}} 
                """

        return JsonUtils.fromJson(
            paymentInfoJson,
            PaymentIntentResult::class.java
        )
    }

    /**
     * Receives the "AddressModel" results registered on the Flutter event channel and shows
     * success, failure or cancel as a toast, with the raw result or error text.
     */
    class AddressResultPrinter : OnResultListener {
        override fun onSuccess(result: Any?) {
            ToastHelper.showToast("callback, result, $result")
        }

        override fun onFailure(error: String?) {
            ToastHelper.showToast("callback, error, $error")
        }

        override fun onCancel() {
            ToastHelper.showToast("callback, onCancel")
        }
    }
}
