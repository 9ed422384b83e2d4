/*
 * Hosts a DWebView page whose URL, toolbar style, load mode and contract flags come from the
 * Arguments object that bind injects through ARouter. bind sets up data binding, the toolbar, the
 * cookies, the web view clients and the JS bridge, and then the observers for remote config,
 * merchant info and the keyboard bar; initView separately starts the offline-package watcher.
 * Public methods that take dsbridge CompletionHandler callbacks share one pending handler slot
 * with the activity-result launchers. A back press asks the page first when jsBackEnabled is set,
 * then uses WebView history, and finally finishes, with result code 120 when a contract is
 * involved. In browser style, page scrolling switches between two ConstraintSets to hide and
 * restore the toolbar.
 */
package com.briretia.paylater.widget.webview.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebBackForwardList
import android.webkit.WebHistoryItem
import android.webkit.WebView
import android.widget.Button
import androidx.activity.result.launch
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.flutter.FlutterBottomSheetFragment
import com.briretia.commonbiz.network.OnlineMerchantInfo
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.commonbiz.user.Address
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.logAction
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.LanguageUtil
import com.briretia.core.events.ShowDeliveryPopupEvent
import com.briretia.core.network.CookieStore
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asResource
import com.briretia.core.utils.ApiHosts
import com.briretia.core.utils.enterImmersiveMode
import com.briretia.core.utils.isImmersiveMode
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dismissLoading
import com.briretia.core.utils.dp
import com.briretia.core.utils.expandTouchArea
import com.briretia.core.utils.getResDrawable
import com.briretia.core.utils.getResString
import com.briretia.core.utils.hide
import com.briretia.core.utils.invisible
import com.briretia.core.utils.setOnDebouncedClickListener
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.show
import com.briretia.core.utils.showLoading
import com.briretia.core.utils.toast
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import com.briretia.paylater.utils.KeyboardHeightObserver
import com.briretia.paylater.utils.showActionToast
import com.briretia.paylater.weboffline.WebOfflineViewModel
import com.briretia.paylater.widget.DeliveryInfoPopupView
import com.briretia.paylater.widget.webview.JSBridge
import com.briretia.paylater.widget.webview.WebViewScriptRunner
import com.briretia.paylater.widget.webview.ui.sheet.MerchantInfoBottomSheet
import com.briretia.paylater.widget.webview.ui.sheet.MerchantOutletsBottomSheet
import com.briretia.paylater.widget.webview.ui.sheet.MerchantRewardsPagesBottomSheet
import com.briretia.paylater.widget.webview.ui.sheet.MerchantSavePagesBottomSheet
import com.briretia.paylater.widget.webview.ui.view.ScrollListener
import com.briretia.paylater.widget.webview.ui.view.WebViewTip
import com.briretia.paylater.widget.webview.ui.vm.MerchantChanel
import com.briretia.paylater.widget.webview.ui.vm.WebMerchantViewModel
import com.briretia.paylater.widget.webview.ui.vm.WebViewModel
import com.briretia.paylater.work.WorkerManager
import com.blankj.utilcode.util.KeyboardUtils
import app.databinding.WebViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import proto.ActionOuterClass
import proto.Page
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView
import wendu.dsbridge.OnReturnValue
import logging.Timber

/**
 * navigate builds a postcard for this same path string, so the two must stay equal.
 */
@Route(path = "/path/webview")
class WebViewActivity : HiltWebViewActivityBase<WebViewBinding>() {
    /**
     * Stays null until the ARouter inject call in bind; every reader uses safe calls, and when it
     * is null initWebView loads nothing.
     */
    @JvmField
    @Autowired(name = "arguments")
    var arguments: Arguments? = null

    /**
     * A null title means no fixed title was passed, so the page's own title is awaited
     * (setTitleReady(true)) and fed in through the web view client callback.
     */
    private var title: String? = null
    /**
     * Assigned only when arguments carry a URL, which is why the delayed offline reload checks
     * isInitialized first.
     */
    private lateinit var webViewClient: AACWebViewClient
    private lateinit var jsEvaluator: WebViewScriptRunner
    private val webViewModel: WebViewModel by viewModels()

    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var appsFlyer: AppsFlyerTracker

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var webOfflineViewModel: WebOfflineViewModel
    private val mainViewModel: MainViewModel by viewModels()
    private val webMerchantViewModel: WebMerchantViewModel by viewModels()
    /**
     * Set through setJsBackFlag; while true, onBackPressed asks the page's goBack handler before
     * any native navigation.
     */
    private var jsBackEnabled: Boolean = false
    /**
     * Distance scrolled in the current direction since the last reset, in pixels; it is compared
     * against bottomBarHeight.
     */
    private var scrollY: Int = 0
    /**
     * The previous step's delta, kept so that a change of scroll direction can be detected by a
     * sign change.
     */
    private var scrollDelta: Int = 0
    /**
     * True while the toolbar is shown and the listener is waiting for a downward scroll to hide
     * it; false while waiting for an upward scroll to show it again.
     */
    private var isScrollingDown = true
    /**
     * Autofill values keyed by form field name; once non-empty they are reused without refetching,
     * and the same map is handed to the popup and to the page's autoFill handler.
     */
    private var addressFields = mutableMapOf<String, String>()
    /**
     * Stops a second delivery popup from opening on top of the first; only the popup's cancel
     * callback sets it back to false.
     */
    private var deliveryPopupShown = false
    private val bottomBarHeight = 48.dp
    /**
     * Two layouts differ only in where the divider, the web view wrapper and the progress bar
     * attach: under the toolbar, or at the parent top (which hides the toolbar area).
     * setupConstraints fills them in.
     */
    private val constraintSetTop = ConstraintSet()
    private val constraintSetBottom = ConstraintSet()

    // Collapses the toolbar once the page is scrolled down further than the bottom bar height
    // and restores it once it is scrolled back up by the same distance.
    private val scrollListener = object : ScrollListener {
        // For example, with bottomBarHeight at 144 px, three downward steps of 50 reach 150 and
        // collapse the toolbar; the next upward step of 10 is a reversal, so the total is reset to
        // 0 instead of becoming 140.
        override fun onScrolled(x: Int, y: Int, oldX: Int, oldY: Int) {
            scrollY += y - oldY
            // A negative product means the direction changed since the last step, so any progress
            // made in the old direction is dropped.
            if (scrollDelta * (y - oldY) < 0) {
                scrollY = 0
            }
            if (isScrollingDown && scrollY > bottomBarHeight) {
                scrollY = 0
                isScrollingDown = false
                // Reset to 0 after switching so the opposite switch needs a full bottomBarHeight
                // of travel the other way.
                triggerAlternateLayout()
            }
            if (!isScrollingDown && scrollY < -bottomBarHeight) {
                scrollY = 0
                isScrollingDown = true
                triggerDefaultLayout()
            }
            scrollDelta = y - oldY
        }
    }
    /**
     * Only one pending callback is held; a second bind call before the first result arrives
     * replaces it, and the earlier handler is never completed.
     */
    private var jsHandler: CompletionHandler<Any>? = null
    /**
     * Script text that runJsInjection evaluates; it stays empty until the cache or the remote
     * config response supplies it.
     */
    private var remoteConfigText = ""

    override fun bind(binding: WebViewBinding) {
        // Must come first, because setupToolbar and initWebView read arguments.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        binding.webViewModel = webViewModel
        binding.merchantViewModel = webMerchantViewModel
        binding.webView.requestFocus()
        // Created before any page loads so that runJsInjection always finds it initialised.
        jsEvaluator = WebViewScriptRunner(binding.webView)

        setupToolbar()
        initWebView()

        observeRemoteConfig()
        observeMerchantInfo()
        observeKeyBoardFrameLayout()
    }

    /**
     * Starts the offline check and, only for pages on the country web host, listens for the
     * WEB_OFFLINE worker state. On success it waits 200 ms, installs the offline request
     * interceptor and reloads, clearing the error and loading views; while the state is working it
     * shows the loading overlay and hides the keyboard.
     */
    private fun observeOfflineWorker() {
        webOfflineViewModel.check()
        if (dataBinding.webView.url?.contains(AppBridge.instance.countryConfig.getWebHost()) == true) {
            // onRetryClicked calls this again, so old observers are removed first to keep a single
            // reaction per state change.
            WorkerManager.getInstance().results.removeObservers(this)
            WorkerManager.getInstance().results.observe(this) { status ->
                Timber.a("Acme WorkerManager: webView: " + status["WEB_OFFLINE"]?.workerManagerState + ", msg = " + status["WEB_OFFLINE"]?.msg)
                if (status["WEB_OFFLINE"]?.workerManagerState == "success") {
                    Timber.a("Acme WorkerManager: webViewSuccess")
                    dataBinding.webView.postDelayed({
                        if (::webViewClient.isInitialized) {
                            webViewClient.requestInterceptor = AppBridge.instance.countryConfig.getWebOfflineConfig()
                            dataBinding.webView.reload()
                            dataBinding.webView.show()
                            findViewById<NestedScrollView>(R.id.errorView).hide()
                            dataBinding.flLoading.hide()
                        }
                    }, 200)
                } else if (status["WEB_OFFLINE"]?.workerManagerState == "working") {
                    if (dataBinding.webView.url?.contains(AppBridge.instance.countryConfig.getWebHost()) == true) {
                        dataBinding.flLoading.show()
                        KeyboardUtils.hideSoftInput(this)
                    }
                }
            }
        }
    }

    /**
     * Both sets clone the live layout, so they match it apart from the three TOP connections
     * changed below. Attaching the scroll listener here means the toolbar only starts collapsing
     * after refreshSaveState has run once.
     */
    private fun setupConstraints() {
        constraintSetTop.clone(dataBinding.clRoot)
        constraintSetBottom.clone(dataBinding.clRoot)
        constraintSetTop.connect(R.id.topDivider, ConstraintSet.TOP, R.id.toolbar, ConstraintSet.BOTTOM)
        constraintSetTop.connect(R.id.webview_wrapper, ConstraintSet.TOP, R.id.topDivider, ConstraintSet.BOTTOM)
        constraintSetTop.connect(R.id.progress_bar, ConstraintSet.TOP, R.id.toolbar, ConstraintSet.BOTTOM)
        constraintSetBottom.connect(R.id.topDivider, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSetBottom.connect(R.id.webview_wrapper, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSetBottom.connect(R.id.progress_bar, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        dataBinding.webView.scrollListener = scrollListener
    }

    /**
     * Has no effect in immersive mode; otherwise the switch to the toolbar-hidden layout is
     * animated with a delayed transition.
     */
    private fun triggerAlternateLayout() {
        if (!isImmersiveMode()) {
            androidx.transition.TransitionManager.beginDelayedTransition(dataBinding.clRoot)
            constraintSetBottom.applyTo(dataBinding.clRoot)
        }
    }

    private fun triggerDefaultLayout() {
        if (!isImmersiveMode()) {
            androidx.transition.TransitionManager.beginDelayedTransition(dataBinding.clRoot)
            constraintSetTop.applyTo(dataBinding.clRoot)
        }
    }

    /**
     * Order matters: settings and the bridge come first, then cookies, then the clients, and only
     * then the first load, so the first request already carries the synced cookies and the custom
     * user agent.
     */
    private fun initWebView() {
        // Remote debugging is turned on only when ApiHosts reports a debug build.
        WebView.setWebContentsDebuggingEnabled(ApiHosts.isDebug())
        arguments?.url?.let { url ->
            configureWebView()
            syncCookies(dataBinding.webView)
            webViewClient = AACWebViewClient(
                this,
                deepLinkHandler,
                { token ->
                    webViewModel.handleWebPayment(token)
                },
                {
                    // Null titles are dropped, so the previous title stays on screen.
                    it?.let { pageTitle ->
                        webViewModel.postTitle(pageTitle)
                    }
                },
                arguments?.sourceUrl,
                AppBridge.instance.countryConfig.getWebOfflineConfig()
            )
            dataBinding.webView.webViewClient = webViewClient
            val webChromeClient = WebViewChromeClient(this) { _, newProgress ->
                updateProgress(newProgress)
            }
            dataBinding.webView.webChromeClient = webChromeClient
            loadUrlWithMode(url)
        }
    }

    /**
     * Copies every cookie from the app's CookieStore into the WebView CookieManager, once under
     * the cookie's own domain and again under each configured cookie host. With two extra hosts,
     * for example, each cookie is set three times.
     */
    private fun syncCookies(webView: DWebView) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        val cookie = CookieStore.getInstance().getAllCookies()
        cookie.forEach {
            val cookieString = it.toString()
            cookieManager.setCookie(it.domain, cookieString)
            AppBridge.instance.countryConfig.getCookieHosts()?.forEach { host ->
                cookieManager.setCookie(host, cookieString)
            }
        }
    }

    /**
     * The user agent loses the "; wv)" marker, which becomes ")", and gains a languageCode entry
     * plus an app tag after a semicolon; zoom controls follow the supportZoom argument.
     */
    private fun configureWebView() {
        dataBinding.webView.settings.setAppCacheEnabled(true)
        dataBinding.webView.settings.builtInZoomControls = arguments?.supportZoom ?: false
        dataBinding.webView.settings.userAgentString = "${dataBinding.webView.settings.userAgentString.replace("; wv)", ")")};" +
                "languageCode=${LanguageUtil.toLanguageCode(AppBridge.instance.localeConfig.getLanguage())}; AcmeAndroid"
        // Registers JSBridge with no namespace, so its methods are exposed under dsbridge's
        // default namespace.
        dataBinding.webView.addJavascriptObject(
            JSBridge(
                this,
                deepLinkHandler,
                dataBinding.webView,
                globalConfigUtil,
                appsFlyer,
            ),
            null,
        )
    }

    /**
     * Applies one of three themes. BROWSER_STYLE shows the close button, adds the merchant bottom
     * bar only when the pay flag and a brand id are both present, and lets loadingState control
     * the back icon and its click. HIDE_NAVIGATION hides the toolbar, the divider and the bottom
     * bar. Any other value uses a fixed back arrow.
     */
    private fun setupToolbar() {
        title = arguments?.title
        webViewModel.setTitleReady(title == null)
        if (arguments?.uiTheme == "BROWSER_STYLE") {
            if (arguments?.payWithAtome == true && !arguments?.merchantBrandId.isNullOrEmpty()) {
                dataBinding.layoutBottomBar.show()
                webMerchantViewModel.fetchMerchantBrandById(arguments?.merchantBrandId)
            }
            dataBinding.closeButton.show()
            dataBinding.toolbar.setNavigationOnClickListener {
                // In browser style, loadingState acts as a "can go back" flag: the navigation
                // click does nothing while it is false, matching the icon being removed below.
                if (webViewModel.loadingState.value == true) {
                    onBackPressed()
                }
            }
        } else if (arguments?.uiTheme == "HIDE_NAVIGATION") {
            dataBinding.toolbar.visibility = View.GONE
            dataBinding.topDivider.visibility = View.GONE
            dataBinding.layoutBottomBar.hide()
        } else {
            dataBinding.toolbar.navigationIcon = getResDrawable(R.drawable.ic_back_black)
            dataBinding.closeButton.hide()
            dataBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
            dataBinding.layoutBottomBar.hide()
        }
        webViewModel.loadingState.observe(this) { canBack ->
            if ("BROWSER_STYLE" == arguments?.uiTheme) {
                dataBinding.toolbar.navigationIcon = if (canBack) getResDrawable(R.drawable.ic_back_black) else null
            }
        }
        dataBinding.closeButton.setOnClickListener {
            logAction(ActionOuterClass.Action.CloseInnerBrowserClick)
            onBackClick()
        }
        // Enlarges the tap target of the small close button.
        dataBinding.closeButton.expandTouchArea(48)
        // The page title shows in the toolbar's title view; the binding carries no expression for it.
        webViewModel.titleLiveData.observe(this) { pageTitle -> dataBinding.titleView.text = pageTitle }
        // Seeds the title with the passed title, or with an empty string until the page reports
        // its own.
        webViewModel.titleLiveData.postValue(title ?: "")
    }

    /**
     * Uses cached plugin metadata when present. Only a blank cache triggers the network observer,
     * which then stores the response so later screens skip the fetch.
     */
    private fun observeRemoteConfig() {
        remoteConfigText = CommonCache.getInstance().getPluginMetadata()
        if (remoteConfigText.isBlank()) {
            mainViewModel.getRemoteConfigLiveData().observe(this) { response ->
                remoteConfigText = response.string()
                CommonCache.getInstance().setPluginMetadata(remoteConfigText)
            }
        }
    }

    /**
     * Null emissions are ignored. An AF_MERCHANT merchant gets the status chip, which opens a
     * bottom sheet from its left content; any other channel gets the pay button plus voucher
     * handling. Every non-null emission also rebinds the save button and the menu sheet.
     */
    private fun observeMerchantInfo() {
        webMerchantViewModel.onlineMerchantInfo.observe(this) { merchant ->
            merchant ?: return@observe
            dataBinding.layoutBottomBar.setSaveVisible(true)
            dataBinding.layoutBottomBar.setMenuVisible(true)
            if (merchant.merchantChanel == MerchantChanel.AF_MERCHANT.name) {
                dataBinding.layoutBottomBar.setStatusVisible(true)
                dataBinding.layoutBottomBar.setPayWithAtomeVisible(false)
                dataBinding.layoutBottomBar.setStatus(R.drawable.bg_apply_card_status_light, R.drawable.ic_apply_card_highlight, "Shopping Pass • 8898", R.color.text_8F5D60)
                dataBinding.layoutBottomBar.setLeftContentClickListener {
                    FlutterBottomSheetFragment.show(supportFragmentManager, "acme://app.acme.example/path/save/list")
                }
            } else {
                dataBinding.layoutBottomBar.setStatusVisible(false)
                dataBinding.layoutBottomBar.setPayWithAtomeVisible(true)
                handleVoucherAndRewards(merchant)
            }
            handlePageSaveState()
            dataBinding.layoutBottomBar.setMenuClickListener { _ ->
                MerchantInfoBottomSheet.show(supportFragmentManager, merchant).setListener(object : MerchantInfoBottomSheet.MerchantActionListener {
                    override fun onInStoreClick(view: View) {
                        MerchantOutletsBottomSheet.show(supportFragmentManager, merchant.offlineMerchants ?: emptyList())
                    }

                    override fun onSavedPagesClick(view: View) {
                        showMerchantSavePages()
                    }

                    override fun onAutofillInfoClick(view: View) {
                        // Fills the form from the merchant's stored address, with usePipe set to
                        // true.
                        fillAddressFields(merchant.address, true)
                    }
                })
            }
        }
    }

    /**
     * Any URL picked in the saved-pages sheet is loaded in this web view; registering again under
     * the same request key replaces the earlier listener.
     */
    private fun showMerchantSavePages() {
        MerchantSavePagesBottomSheet.show(supportFragmentManager)
        supportFragmentManager.setFragmentResultListener("MERCHANT_SAVE_PAGES_REQUEST_KEY", this) { _, bundle ->
            bundle.getString("ACTION_URL_KEY")?.let {
                dataBinding.webView.loadUrl(it)
            }
        }
    }

    /**
     * The save button toggles the current URL in favourites, and pageStatus drives the button
     * state, the toasts and the loading dialog.
     */
    private fun handlePageSaveState() {
        dataBinding.layoutBottomBar.setSaveClickListener {
            webMerchantViewModel.saveOrRemoveUrl(dataBinding.webView.url, dataBinding.webView.title)
        }

        webMerchantViewModel.pageStatus.observe(this) {
            if (it.isSaved()) {
                dataBinding.layoutBottomBar.setSaveState(true)
                // The action toast's button opens the saved-pages sheet.
                showActionToast(getResString(R.string.inspiration_item_is_saved), getResString(R.string.web_merchant_save_page), 50f) {
                    showMerchantSavePages()
                }
            } else if (it.isRemoved() || it.isNormal()) {
                // A removal or reset that concerns another URL, for example one removed from the
                // saved list, must not untick the page currently shown.
                if (it.currentUrl == dataBinding.webView.url) {
                    dataBinding.layoutBottomBar.setSaveState(false)
                }
            }
            if (it.isRemoved()) {
                getResString(R.string.web_item_is_removed).toast(ToastType.SUC)
            }
            if (it.showLoading) {
                showLoading(this)
            } else {
                dismissLoading()
            }
        }
    }

    /**
     * Shows the promo count on the bottom bar. When the count is above zero, the tip is shown only
     * once (the flag is persisted in the view model) and an impression is logged every time. The
     * voucher button opens the rewards sheet and logs a click with the same count and brand id.
     */
    private fun handleVoucherAndRewards(merchantInfo: OnlineMerchantInfo) {
        dataBinding.layoutBottomBar.setVoucherCount(merchantInfo.totalPromoCount)
        if (merchantInfo.totalPromoCount > 0) {
            if (!webMerchantViewModel.isVoucherTipShowed()) {
                val tip = WebViewTip()
                tip.show(dataBinding.clRoot, dataBinding.layoutBottomBar.getVoucherImageView()) {
                }
                webMerchantViewModel.setVoucherTipShowed(true)
            }
            logAction(
                ActionOuterClass.Action.AvailableVoucherNumShow,
                extras = mapOf(
                    "availableVoucherNum" to merchantInfo.totalPromoCount.toString(),
                    "merchantBrandId" to merchantInfo.id
                )
            )
        }
        dataBinding.layoutBottomBar.setVoucherClickListener {
            // view voucher list
            val merchantRewardsPagesBottomSheet = MerchantRewardsPagesBottomSheet()
            val mSupportFragmentManager = supportFragmentManager
            merchantRewardsPagesBottomSheet.show(mSupportFragmentManager, "MerchantRewardsPagesBottomSheet")
            logAction(
                ActionOuterClass.Action.AvailableVoucherNumClick,
                extras = mapOf(
                    "availableVoucherNum" to merchantInfo.totalPromoCount.toString(),
                    "merchantBrandId" to merchantInfo.id
                )
            )
        }
    }

    private fun observeKeyBoardFrameLayout() {
        // The included keyboard layout has no field in the binding, so its views are looked up once,
        // while the bar still stands in the frame: the include's root is the frame, and tvAutoFill the word on its bar.
        val layoutKeyboard = dataBinding.root.findViewById<com.briretia.paylater.widget.KeyBoardFrameLayout>(R.id.layoutKeyboard)
        val tvAutoFill = layoutKeyboard.findViewById<View>(R.id.tvAutoFill)
        // The bar shows or hides on every emission, and the click listener is attached again on
        // each true value.
        webMerchantViewModel.allowShowAutoFill.observe(this) { allowShow ->
            layoutKeyboard.setKeyBoardVisible(allowShow)
            if (allowShow) {
                tvAutoFill.setOnDebouncedClickListener {
                    fetchAddressAndShowPopup()
                    logAction(ActionOuterClass.Action.AutofillInfoClick)
                }
            }
        }
    }

    private fun updateProgress(newProgress: Int) {
        dataBinding.progressBar.progress = newProgress
        // Reaching 100 hides the bar; any other value shows it.
        if (newProgress != 100) dataBinding.progressBar.setVisible(true) else dataBinding.progressBar.setVisible(false)
    }

    /**
     * With an address, the map is replaced by its non-null entries. Without one, it falls back to
     * the profile, and only if the name, phone and email are all non-blank; otherwise no popup
     * appears. The name is split at its first space, so "Ana Maria Lopez" gives familyName "Ana"
     * and givenName "Maria Lopez", while a single word fills both givenName and fullName. Keys
     * already in the map are kept in this fallback.
     */
    private fun fillAddressFields(address: Address? = null, usePipe: Boolean = false) {
        if (address != null) {
            addressFields.clear()
            address.convertToMap().forEach { (key, value) -> if (value != null) addressFields[key] = value }
            showDeliveryPopupView(usePipe)
        } else {
            val name = userRepo.getUserInfo()?.personalInfo?.fullName
            val phone = userRepo.getUserInfo()?.personalInfo?.mobileNumber
            val email = userRepo.getUserInfo()?.personalInfo?.email
            if (!name.isNullOrBlank() && !phone.isNullOrBlank() && !email.isNullOrBlank()) {
                if (name.contains(" ")) {
                    addressFields["familyName"] = name.substringBefore(" ")
                    addressFields["givenName"] = name.substringAfter(" ")
                } else {
                    addressFields["givenName"] = name
                    addressFields["fullName"] = name
                }
                addressFields["tel"] = phone
                addressFields["email"] = email
                showDeliveryPopupView(usePipe)
            }
        }
    }

    /**
     * setSecureFlag(true) runs even when the guard then returns early, and only the cancel
     * callback sets it back to false. The autofill bar is hidden while the popup is open.
     */
    private fun showDeliveryPopupView(usePipe: Boolean = false) {
        setSecureFlag(true)
        if (deliveryPopupShown) return
        deliveryPopupShown = true
        webMerchantViewModel.allowShowAutoFill.postValue(false)
        com.lxj.xpopup.XPopup.Builder(this).hasShadowBg(true)
            .asCustom(
                DeliveryInfoPopupView(
                    this,
                    usePipe,
                    addressFields,
                    {
                        // Confirm sends the fields to the page and shows the autofill bar again,
                        // but leaves deliveryPopupShown set.
                        autoFillForm()
                        webMerchantViewModel.allowShowAutoFill.postValue(true)
                    },
                    {
                        deliveryPopupShown = false
                        webMerchantViewModel.allowShowAutoFill.postValue(true)
                        logAction(ActionOuterClass.Action.AutofillInfoCancel)
                        setSecureFlag(false)
                    }
                )
            )
            .show()
    }

    private fun autoFillForm() {
        logAction(ActionOuterClass.Action.AutofillInfoConfirm)
        // The whole field map goes to the page's autoFill handler as its only argument.
        dataBinding.webView.callHandler("autoFill", arrayOf<Any>(addressFields))
    }

    override fun getLayoutId() = R.layout.activity_webview

    override fun initView() {
        observeOfflineWorker()
    }

    /**
     * Logs the back click first. With jsBackEnabled the page decides asynchronously: native
     * history or finishing follows only if it returns true, and a false return leaves everything
     * to the page.
     */
    override fun onBackPressed() {
        trackBackClick()
        if (jsBackEnabled) {
            dataBinding.webView.callHandler("goBack", arrayOf<Any>(), OnReturnValue<Boolean> { value ->
                if (value) {
                    if (dataBinding.webView.canGoBack()) dataBinding.webView.goBack() else finishWithContractResult()
                }
            })
        } else {
            if (dataBinding.webView.canGoBack()) {
                dataBinding.webView.goBack()
            } else {
                finishWithContractResult()
            }
        }
    }

    /**
     * Logs the URL of the previous history entry, or an empty string when there is none.
     */
    private fun trackBackClick() {
        val url = buildHistoryMap()
        val map = mapOf("targetURL" to (url["back"] ?: ""))
        logAction(ActionOuterClass.Action.BackClick, extras = map)
    }

    private fun finishWithContractResult() {
        // For a mandatory contract, leaving this way counts as not read: result code 120 with
        // CONTRACT_READ_RESULT set to false.
        if (arguments?.isMandatoryReadContract == true) {
            val intent = Intent()
            intent.putExtra("CONTRACT_READ_RESULT", false)
            intent.putExtra("CONTRACT_TYPE", arguments?.contractType)
            setResult(120, intent)
        }
        super.onBackPressed()
    }

    /**
     * EventBus delivers this on the main thread. The autofill bar is enabled before the popup flow
     * starts.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowDeliveryPopup(event: ShowDeliveryPopupEvent) {
        webMerchantViewModel.allowShowAutoFill.postValue(true)
        fetchAddressAndShowPopup()
    }

    /**
     * Does nothing once the activity is no longer alive. Cached fields are reused directly;
     * otherwise a fetch is observed, and a successful result (even a null address) or a failure
     * both go to fillAddressFields, while in-progress states are ignored.
     */
    private fun fetchAddressAndShowPopup() {
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(this)) return
        if (addressFields.isNotEmpty()) {
            showDeliveryPopupView()
        } else {
            userRepo.fetchAddress().asResource().asLiveData().observe(this) { addressResult ->
                when (addressResult.status) {
                    Status.SUCCESS -> {
                        fillAddressFields(addressResult.data)
                    }
                    Status.FAILED -> {
                        fillAddressFields()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun bindJsHandler(handler: CompletionHandler<Any>) {
        jsHandler = handler
        // The contact-pick result completes the stored handler as a JSONObject.
        contractLauncher.launch()
    }

    fun bindEmailHandler(handler: CompletionHandler<Any>) {
        jsHandler = handler
        // Launches TrackOrderContract with the "bindEmail" input; its result completes the same
        // shared handler.
        resultLauncher.launch("bindEmail")
    }

    /**
     * Null params become an empty map. The work runs in lifecycleScope, so it is cancelled if the
     * activity is destroyed first; completing the handler is left to the view model.
     */
    fun proxyRequest(params: HashMap<*, *>?, handler: CompletionHandler<Any>) {
        lifecycleScope.launch {
            webViewModel.runBridgeAction(params ?: hashMapOf<Any, Any>(), handler)
        }
    }

    /**
     * Same null-to-empty handling as proxyRequest, but routed to runBridgeEvent.
     */
    fun trackingEvent(params: HashMap<*, *>?, handler: CompletionHandler<Any>) {
        lifecycleScope.launch {
            webViewModel.runBridgeEvent(params ?: hashMapOf<Any, Any>(), handler)
        }
    }

    /**
     * Only browser style has the save button. Each call also re-clones both constraint sets and
     * re-attaches the scroll listener.
     */
    fun refreshSaveState() {
        if ("BROWSER_STYLE" == arguments?.uiTheme) {
            setupConstraints()
            val findPage = webMerchantViewModel.findFavoritePageByUrl(dataBinding.webView.url)
            dataBinding.layoutBottomBar.setSaveState(findPage != null)
        }
    }

    private val contractLauncher = registerForActivityResult(ContactPickContract(this)) { res ->
        jsHandler?.complete(JSONObject(res))
    }

    private val resultLauncher = registerForActivityResult(TrackOrderContract()) { res ->
        jsHandler?.complete(JSONObject(res))
    }

    /**
     * A non-null bundle is returned under "complete" with RESULT_OK; null gives RESULT_CANCELED.
     */
    fun finishWithResult(result: Bundle?) {
        if (result != null) {
            val intent = Intent()
            intent.putExtra("complete", result)
            setResult(Activity.RESULT_OK, intent)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    fun runJsInjection() {
        // The remote config script runs only when the pay flag is set, and it is empty if no
        // config has arrived yet.
        arguments?.let { args -> if (args.payWithAtome) jsEvaluator.evaluateJs(remoteConfigText) }
    }

    override fun getPageAnalytics() = ETLocation(
        Page.PageName.WebViewPage,
        mapOf(
            "initialUrl" to (arguments?.url ?: "null"),
        )
    )

    /**
     * Returns the back and forward URLs next to the current history index; an empty history gives
     * an empty map, so trackBackClick sees no "back" entry.
     */
    private fun buildHistoryMap(): Map<String, String?> {
        val map = mutableMapOf<String, String?>()
        val history: WebBackForwardList = dataBinding.webView.copyBackForwardList()
        if (history.size != 0) {
            val itemPosition: Int = history.currentIndex
            val backItem: WebHistoryItem? = history.getItemAtIndex(itemPosition - 1)
            val forwardItem: WebHistoryItem? = history.getItemAtIndex(itemPosition + 1)
            map["back"] = backItem?.url
            map["forward"] = forwardItem?.url
        }
        return map
    }

    // Refuses to open when no enabled WebView provider package is installed.
    override fun consumeArguments(bundle: Bundle?): Boolean {
        // On API 23 and above the status bar gets dark icons over the transparent background;
        // earlier versions only get the stable layout flag.
        val visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView?.systemUiVisibility = visibility
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        val packageInfo = WebView.getCurrentWebViewPackage()
        val valid = packageInfo != null && packageInfo.applicationInfo?.enabled == true
        if (!valid) {
            getString(R.string.unknown_error).toast()
            return true
        }
        return false
    }

    fun setJsBackFlag(flag: Boolean) {
        jsBackEnabled = flag
    }

    /**
     * Posted to the UI thread so it can be called from any thread. After enterImmersiveMode,
     * triggerDefaultLayout, triggerAlternateLayout and setNavigationVisible no longer change
     * anything.
     */
    fun hideToolbarAndBottomBar() {
        runOnUiThread {
            dataBinding.toolbar.visibility = View.GONE
            dataBinding.topDivider.visibility = View.GONE
            dataBinding.layoutBottomBar.hide()
            enterImmersiveMode()
            KeyboardHeightObserver.attach(dataBinding.root)
        }
    }

    fun setNavigationVisible(flag: Boolean) {
        // Ignored in the HIDE_NAVIGATION theme and in immersive mode, where the toolbar stays
        // hidden.
        if (arguments?.uiTheme != "HIDE_NAVIGATION" && !isImmersiveMode()) {
            dataBinding.toolbar.visibility = if (flag) {
                View.VISIBLE
            } else {
                View.GONE
            }
            dataBinding.topDivider.visibility = if (flag) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun setSaveStateFromResult(flag: Boolean?, saveFlag: Boolean?) {
        // A null flag becomes false, which in browser style removes the back icon and disables the
        // navigation click.
        webViewModel.loadingState.postValue(flag ?: false)
    }

    /**
     * The close button path: it sets the contract result when needed, then finishes.
     */
    override fun onBackClick() {
        finishWithContractResult()
        finish()
    }

    fun showProgressBar() {
        dataBinding.progressBar.show()
    }

    fun hideProgressBar() {
        dataBinding.progressBar.hide()
    }

    /**
     * Restores the layout with the toolbar first so that it is visible. The web view is made
     * invisible rather than gone, which keeps its space in the layout.
     */
    fun showErrorView() {
        triggerDefaultLayout()
        val errorView = findViewById<NestedScrollView>(R.id.errorView)
        dataBinding.webView.invisible()
        errorView.show()
        findViewById<Button>(R.id.bt_retry).setOnClickListener {
            onRetryClicked(errorView, it)
        }
    }

    /**
     * Returns the page's explicit decision under result code 120, unlike the back path, which
     * always reports false.
     */
    fun finishWithContract(allowed: Boolean) {
        val intent = Intent()
        intent.putExtra("CONTRACT_TYPE", arguments?.contractType)
        intent.putExtra("CONTRACT_READ_RESULT", allowed)
        setResult(120, intent)
        finish()
    }

    /**
     * "post_url" sends postParams as the UTF-8 request body and loads nothing when they are null.
     * "load_data" treats the url value itself as HTML with an empty base URL. Any other type,
     * including the default "load_url", uses a normal load.
     */
    private fun loadUrlWithMode(url: String) {
        Timber.e("WebView load url: $url")
        when (arguments?.loadType) {
            "post_url" -> arguments?.postParams?.let {
                dataBinding.webView.postUrl(url, it.toByteArray())
            }
            "load_data" -> dataBinding.webView.loadDataWithBaseURL("", url, "text/html", "utf-8", null)
            else -> dataBinding.webView.loadUrl(url)
        }
    }

    /**
     * Re-arms the offline watcher before reloading the current URL and swapping the error view
     * back out.
     */
    private fun onRetryClicked(errorView: NestedScrollView, view: View) {
        observeOfflineWorker()
        dataBinding.webView.loadUrl(dataBinding.webView.url.toString())
        dataBinding.webView.show()
        errorView.hide()
    }

    companion object {
        fun navigate(mContext: Activity, arguments: Arguments) {
            Timber.b("navigator /path/webview")
            val postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/path/webview")
            // The Arguments object travels as a serialized extra under "arguments", and the result
            // comes back with request code 111.
            postcard.withObject("arguments", arguments).navigation(mContext, 111)
        }

        /**
         * Defaults give a browser-style page loaded with a normal GET and no contract handling.
         */
        data class Arguments(
            val url: String,
            val title: String? = null,
            val uiTheme: String = "BROWSER_STYLE",
            val payWithAtome: Boolean = false,
            val sourceUrl: String? = null,
            val logoImage: String? = null,
            val logoAction: String? = null,
            val loadType: String = "load_url",
            val postParams: String? = null,
            val merchantBrandId: String? = null,
            val supportZoom: Boolean = false,
            val contractType: String = "",
            val isMandatoryReadContract: Boolean = false
        )
    }
}
