/*
 * Hosts the bottom tabs as fragments that are added once, then shown or hidden. They are cached in
 * tabFragments by menu id and found again by tag after recreation. Intent extras are read by
 * handleExtras, from initView and from onNewIntent, and removed after use. User info drives the
 * type-1 credit popup check in HomePopupHelper. A switch of the login state to true and the
 * "ShowCreditPop" extra both ask MainViewModel for a refresh, and successful reminders go to
 * FlutterStateNotifier. The scan entry and the "SCAN" extra go through the camera permission
 * callbacks; triggerUserStatusPopup opens the scan page.
 */
package com.briretia.paylater.moudle.main.ui

import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import app.databinding.BaseMainBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.AppConfig
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.flutter.FlutterUrlRouter
import com.briretia.commonbiz.flutter.event.FlutterStateNotifier
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.view.showAlertDialog
import com.briretia.paylater.deeplink.DeepLinkAlert
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.helper.popup.HomePopupHelper
import com.briretia.paylater.moudle.main.ui.bill.BillsFragmentV1
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import com.briretia.paylater.utils.disableLongClick
import com.briretia.paylater.utils.initTabs
import com.briretia.paylater.utils.showPermissionNeverAskDialog
import com.briretia.paylater.utils.updateTabSelection
import com.briretia.paylater.weboffline.WebOfflineViewModel
import flutter.bridge.NavigationRequest
import kotlinx.coroutines.launch
import payment.PaymentIntentHelper
import permissions.dispatcher.PermissionRequest

/**
 * The tab shell (/path/main): home, bills, inspiration, finance and me under one bottom bar.
 * Finance has no native page; its tab opens the finance Flutter page. Extras: "tab" (tab name),
 * "tab_need_reload", "deepLink", "SCAN", "deepLinkAlert", "deepLinkUnSupported", "ShowCreditPop".
 */
class MainActivity : MainActivityBase<BaseMainBinding>(), OnScanListener, ItemCountProvider {

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    lateinit var networkService: ApiFactory

    lateinit var appsFlyerService: AppsFlyerTracker

    lateinit var deepLinkHandler: DeepLinkHandler

    lateinit var globalConfigUtil: GlobalConfigUtil

    lateinit var homePopupHelper: HomePopupHelper

    lateinit var paymentIntentHelper: PaymentIntentHelper

    lateinit var userRepo: UserRepo

    lateinit var webOfflineViewModel: WebOfflineViewModel

    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Maps a menu id to its fragment; the map is empty after recreation and is filled again from
     * fragment tags in showTab.
     */
    private val tabFragments = HashMap<Int, Fragment>()

    /**
     * Holds a menu id, not an index; it stays 0 until showTab first runs, and getItemCount turns
     * it into a position.
     */
    private var currentTab = 0

    private val flutterUrlRouter = FlutterUrlRouter()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initViewBinding(binding: BaseMainBinding) {
        binding.setViewModel(mainViewModel)
        val navigation = binding.bottomNavigation
        // Each item takes its id and title from TABS and its order from the list index.
        TABS.forEachIndexed { index, (id, title) -> navigation.menu.add(Menu.NONE, id, index, title) }
        initTabs(this, navigation)
        navigation.disableLongClick()
        // The listener's result decides whether the item becomes selected; showTab returns false
        // for finance.
        navigation.setOnItemSelectedListener { item -> showTab(item.itemId) }

        mainViewModel.userInfoLiveData.observe(this) { resource ->
            when (resource.status) {
                // Adds the credit-limit check (popup type 1) with the credit info, which may be
                // null, and then fires the type-1 check.
                Status.SUCCESS -> lifecycleScope.launch {
                    // The credit-limit check (popup type 1) is this screen's share of the home popups.
                    homePopupHelper.addPopup(1, resource.data?.creditInfoNewFlow)
                    homePopupHelper.fireChecking(1)
                }
                // On failure nothing is added, but the type-1 check still fires.
                Status.FAILED -> lifecycleScope.launch { homePopupHelper.fireChecking(1) }
                else -> {}
            }
        }
        // Only a change of the value reaches the observer. For example, true followed by true
        // refreshes once.
        mainViewModel.loggedInLiveData.distinctUntilChanged().observe(this) { loggedIn -> if (loggedIn) mainViewModel.requestRefresh() }
        // Only successful results are passed to Flutter.
        mainViewModel.remindersLiveData().observe(this) { resource ->
            if (resource.status == Status.SUCCESS) FlutterStateNotifier.getInstance().setReminder(resource.data)
        }
    }

    override fun initView() {
        // An index outside TABS falls back to home. For example, index 1 gives bills and index 9
        // gives home.
        val defaultTab = TABS.getOrNull(AppConfig.getDefaultTabIndex())?.first ?: R.id.i_home
        // A known "tab" extra takes priority over the default; setting selectedItemId runs the
        // selection listener and so showTab.
        dataBinding.bottomNavigation.selectedItemId = tabIdOf(intent.getStringExtra("tab")) ?: defaultTab
        webOfflineViewModel.check()
        handleExtras(intent)
        // A pending AppsFlyer deep link is consumed here, on creation only.
        appsFlyerService.consumePendingDeeplink()?.let { openDeepLink(it) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        // Replaces the stored intent so later reads see the new extras.
        setIntent(intent)
        // An unknown or missing tab name leaves the current tab unchanged.
        tabIdOf(intent.getStringExtra("tab"))?.let { dataBinding.bottomNavigation.selectedItemId = it }
        handleExtras(intent)
    }

    private fun handleExtras(intent: Intent) {
        // Only a current fragment that implements Refreshable is refreshed.
        if (intent.getBooleanExtra("tab_need_reload", false)) {
            (tabFragments[currentTab] as? Refreshable)?.refresh()
        }
        intent.getStringExtra("deepLink")?.let { openDeepLink(it) }
        if (intent.getBooleanExtra("SCAN", false)) {
            requestCameraPermission()
        }
        if (intent.getBooleanExtra("ShowCreditPop", false)) {
            mainViewModel.requestRefresh()
        }
        // An alert takes precedence; the unsupported-link dialog shows only when no alert was
        // passed.
        val alert = intent.getParcelableExtra<DeepLinkAlert>("deepLinkAlert")
        if (alert != null) {
            showAlertDialog(this, alert.title, confirmString = alert.confirmText, eventName = alert.name)
        } else if (intent.getBooleanExtra("deepLinkUnSupported", false)) {
            showAlertDialog(this, ResourceUtils.getString(R.string.force_new_version_alert))
        }
        // Each extra acts once, also when the activity is recreated.
        listOf("tab_need_reload", "deepLink", "SCAN", "ShowCreditPop", "deepLinkAlert", "deepLinkUnSupported")
            .forEach { intent.removeExtra(it) }
    }

    private fun openDeepLink(url: String) {
        // Runs in lifecycleScope, so the handling is cancelled if the activity is destroyed.
        lifecycleScope.launch { deepLinkHandler.handleUrlString(url) }
    }

    /** Finance opens its Flutter page through the Flutter router and leaves the current tab selected. */
    private fun showTab(tabId: Int): Boolean {
        if (tabId == R.id.i_finance) {
            val url = AppConfig.getDeeplinkConfig().url
            // The strict Flutter route is tried first; if the router returns false, the same URL
            // goes to the deep-link handler.
            if (!flutterUrlRouter.openPageByUrl(NavigationRequest.Builder().setUri(Uri.parse(url)).setStrict(true).build())) openDeepLink(url)
            // Returning false keeps the previous tab selected in the bar.
            return false
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every other tab fragment that exists, whether cached or found by tag.
        TABS.forEach { (id, _) ->
            if (id != tabId) (tabFragments[id] ?: supportFragmentManager.findFragmentByTag(id.toString()))?.let { transaction.hide(it) }
        }
        // A fragment found by tag after recreation is put back into the cache.
        val fragment = tabFragments[tabId] ?: supportFragmentManager.findFragmentByTag(tabId.toString())?.also { tabFragments[tabId] = it }
        if (fragment == null) {
            val created = createTab(tabId)
            tabFragments[tabId] = created
            // The menu id is used as the tag so the fragment can be found again after recreation.
            transaction.add(R.id.container, created, tabId.toString())
        } else {
            transaction.show(fragment)
        }
        // Allows a tab switch after the state is saved without throwing; such a transaction can be
        // lost on restore.
        transaction.commitAllowingStateLoss()
        updateTabSelection(this, dataBinding.bottomNavigation, tabId, false, false, false)
        currentTab = tabId
        return true
    }

    private fun createTab(tabId: Int): Fragment = when (tabId) {
        // Finance never reaches here, because showTab returns before creating a fragment for it.
        R.id.i_bills -> BillsFragmentV1()
        R.id.i_inspiration -> InspirationFragment.newInstance()
        R.id.i_me -> FlutterMeFragment.newInstance()
        else -> if (globalConfigUtil.loadCachedConfig()?.showMerchants == true) {
            NewHomeFragment.newInstance()
        } else {
            NoMerchantHomeFragment.newInstance()
        }
    }

    /**
     * Finance has no name, so no extra can select it.
     */
    private fun tabIdOf(name: String?): Int? = when (name) {
        "home" -> R.id.i_home
        "bills" -> R.id.i_bills
        "inspiration" -> R.id.i_inspiration
        "me" -> R.id.i_me
        else -> null
    }

    /**
     * The scan entry only asks for the camera; opening the scan page follows the permission
     * callbacks.
     */
    override fun onScan() = requestCameraPermission()

    /** The place of the tab shown: 0 on home, where the home's campaign popup may show. */
    override fun getItemCount(): Int = TABS.indexOfFirst { it.first == currentTab }

    /** Camera granted for the scan entry: the scan page opens. */
    fun triggerUserStatusPopup() {
        // This activity is passed as the navigation context.
        ARouter.getInstance().build("/path/scan").navigation(this)
    }

    fun handlePermissionRequest(request: PermissionRequest) {
        // Continues the request without showing a rationale.
        request.proceed()
    }

    fun showCameraDeniedToast() {
        Toast.makeText(this, R.string.camera_permission_denied_hint, Toast.LENGTH_SHORT).show()
    }

    fun showCameraNeverAskToast() {
        // The toast is followed by a dialog that points to the app settings.
        Toast.makeText(this, R.string.camera_permission_never_ask_hint, Toast.LENGTH_SHORT).show()
        showPermissionNeverAskDialog(this, R.string.request_camera_title, R.string.camera_open_seting)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the two-argument overload after the framework's handling.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private companion object {
        /**
         * The list order sets the menu order and the position that getItemCount returns. For
         * example, me is at position 4.
         */
        val TABS = listOf(
            R.id.i_home to R.string.tab_home,
            R.id.i_bills to R.string.tab_bills,
            R.id.i_inspiration to R.string.inspiration,
            R.id.i_finance to R.string.cash_finance,
            R.id.i_me to R.string.tab_me
        )
    }
}
