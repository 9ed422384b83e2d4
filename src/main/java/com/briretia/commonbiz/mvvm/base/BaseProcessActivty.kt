/*
 * Base activity for a multi-screen process where each screen is its own activity and the route
 * ahead travels in the launching intent. onCreate reads the destination path, an extras bundle
 * kept in MMKV under a random key, the remaining page stack, the full stack and a two-slot
 * progress counter, then takes the last stack entry as this screen's current node. submitSuccess
 * and navigateToProcess pick the next page from that stack, or expand a switcher node into a
 * process's pages, and navigate hands all of that state to the next screen through ARouter or the
 * Flutter router. Back presses, location permission results and onNewIntent can end the flow or
 * send it elsewhere.
 */
package com.briretia.commonbiz.mvvm.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.flutter.FlutterUrlRouter
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.commonbiz.widget.PermissionDisclosureDialog
import com.briretia.core.analytics.events.UserExceptionStatusEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.bean.NodeType
import com.briretia.core.bridge.bean.RouterType
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.challenge.ChallengeStatusManager
import com.briretia.paylater.deeplink.toArrayList
import com.briretia.paylater.moudle.kyc.BaseKycViewModel
import com.briretia.paylater.utils.awaitCurrentLocation
import com.briretia.paylater.utils.showPermissionNeverAskDialogMessage
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import flutter.bridge.NavigationRequest
import app.model.Page
import storage.KvStorage
import java.util.LinkedList
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import logging.Timber

abstract class BaseProcessActivty<B : ViewDataBinding> : BaseBindingActivity<B>() {

    companion object {
        private const val FROM_CHALLENGE = "FROM_CHALLENGE"
        private const val CHALLENGE_RESULT = "CHALLENGE_RESULT"
        private const val CHALLENGE_RESULT_EXTRA = "CHALLENGE_RESULT_EXTRA"
        /**
         * Intent key for the fallback target used by submitSuccess and onNewIntent once no page is
         * left on the stack.
         */
        private const val DESTINATION_PATH = "destinationPath"
    }

    /**
     * Invoked only when the user picks leave in the progress prompt shown by handleBackPress, just
     * before the screen finishes.
     */
    open val onLeave: (() -> Unit)? = null

    /**
     * initView fills this from the extras and progress that onCreate read from the intent.
     */
    protected open val kycViewModel: BaseKycViewModel by viewModels()

    /**
     * Registered as a property initializer, because activity result launchers must be registered
     * before the activity is started; results go to PermissionResultCallback.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(
                this as ComponentActivity,
                this,
                this,
                this
            )
        )

    /**
     * Pages still ahead, with the next one last. onCreate removes this screen's own page from the
     * end, and the remainder is what navigate passes on by default.
     */
    private val stack = LinkedList<Page?>()

    /**
     * This class fills it from the intent and forwards it on every navigation; submitSuccess with
     * closeStack jumps to its last entry.
     */
    protected val fullStack = LinkedList<Page?>()

    /**
     * Null when the incoming stack was empty or the intent set shouldPopStack to false.
     */
    private var currentNode: Page? = null

    /**
     * Selects the "ChallengeProcess" MMKV store instead of "KcpProcess", switches the back prompt
     * and skips the permission and device-info steps in onCreate.
     */
    private var fromChallenge = false

    private var challengeResult = false

    var destinationPath: String? = null
        private set

    // Key under which the extras bundle is handed over to the next page
    private val passingId: String = UUID.randomUUID().toString()

    private var processName: String? = null
    private var _extras: Bundle? = null
    /**
     * Creates an empty bundle on first read, so callers never get null. Until then _extras may
     * stay null, and navigate's default bundle is _extras itself.
     */
    val extras: Bundle
        get() {
            if (_extras == null) _extras = bundleOf()
            return _extras!!
        }

    /**
     * Null until onCreate runs; before that, navigate's encode call is skipped.
     */
    private var storage: MMKV? = null

    /**
     * Slot 0 accumulates the counted steps of the processes chosen so far; slot 1 is the position
     * of the counted screen now shown. Example: a switcher at [0,0] picks a process with 3 counted
     * steps, giving [3,0], and that process's first screen raises it to [3,1] in onCreate.
     */
    var inProgress: ArrayList<Int> = arrayListOf(0, 0)
        private set

    val currentNodeName get() = currentNode?.name

    /**
     * The first time, a disclosure dialog comes before the system request, and declining it closes
     * the screen. After PermissionResultCallback has recorded a full grant, the system request is
     * made directly.
     */
    private fun checkPermissions() {
        if (!CommonCache.getInstance().isPermissionsDialogShown()) {
            PermissionDisclosureDialog.create(this)
                .show({
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                }, {
                    finish()
                })
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    /**
     * Each default copies this screen's own state, so callers override only what changes. The
     * bundle is written to MMKV under this instance's passingId, and only that key travels in the
     * intent; the next screen decodes the bundle by it in onCreate. The bundle also goes along
     * directly as CHALLENGE_RESULT_EXTRA. The Flutter branch sends the same keys apart from
     * shouldPopStack, so the receiving onCreate falls back to true. Router types other than Native
     * and Flutter do nothing.
     */
    protected fun navigate(
        arouterPath: String,
        destinationPath: String? = this.destinationPath,
        bundle: Bundle? = _extras,
        stack: ArrayList<Page?> = this.stack.toArrayList(),
        inProgress: ArrayList<Int> = this.inProgress,
        clearTask: Boolean = false,
        shouldFinish: Boolean = false,
        challengeResult: Boolean = this.challengeResult,
        shouldPopStack: Boolean = true,
        routerType: RouterType = RouterType.Native,
        closeStack: Boolean = false
    ) {
        storage?.encode(passingId, bundle)
        when (routerType) {
            RouterType.Native -> {
                Timber.b("navigator $arouterPath")
                ARouter.getInstance()
                    .build(arouterPath)
                    .withString(DESTINATION_PATH, destinationPath)
                    .withString("passingOnExtraData", passingId)
                    .withBoolean("shouldFinish", shouldFinish)
                    .withParcelableArrayList("stack", stack.toArrayList())
                    .withParcelableArrayList("full_stack", fullStack.toArrayList())
                    .withIntegerArrayList("inProgress", inProgress)
                    .withBoolean(FROM_CHALLENGE, fromChallenge)
                    .withBoolean(CHALLENGE_RESULT, challengeResult)
                    .withBundle(CHALLENGE_RESULT_EXTRA, bundle)
                    .apply { if (clearTask) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
                    .withBoolean("shouldPopStack", shouldPopStack)
                    .withBoolean("closeStatck", closeStack)
                    .navigation()
            }
            RouterType.Flutter -> {
                FlutterUrlRouter().openPage(
                    NavigationRequest.Builder().setPath(arouterPath).build(),
                    bundle = bundleOf(
                        DESTINATION_PATH to destinationPath,
                        "passingOnExtraData" to passingId,
                        "shouldFinish" to shouldFinish,
                        "stack" to stack.toArrayList(),
                        "full_stack" to fullStack.toArrayList(),
                        "inProgress" to inProgress,
                        FROM_CHALLENGE to fromChallenge,
                        CHALLENGE_RESULT to challengeResult,
                        CHALLENGE_RESULT_EXTRA to bundle,
                        "closeStatck" to closeStack
                    ),
                    flags = if (clearTask) intArrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP) else null
                )
            }
            else -> {
            }
        }
    }

    /**
     * The message names location only if a location permission is in the list; either way, the
     * dialog's callback closes the screen.
     */
    private fun onNeverAskAgain(list: List<String>) {
        var permissionMessage = ""
        list.forEach {
            if (it == Manifest.permission.ACCESS_COARSE_LOCATION || it == Manifest.permission.ACCESS_FINE_LOCATION) {
                permissionMessage = getString(R.string.location)
            }
        }
        showPermissionNeverAskDialogMessage(
            this,
            ResourceUtils.getString(R.string.request_title, permissionMessage),
            ResourceUtils.getString(R.string.open_seting, permissionMessage),
            {
                finish()
            }
        )
    }

    /**
     * Swaps the current node's path and name with the alternative pair kept in its extraBundle, so
     * a second call swaps them back. Example: path A with alternative B becomes path B with
     * alternative A. The changed node goes back on the stack before navigate copies it, so the
     * next screen pops this same node as its current one.
     */
    protected fun popAlternative() {
        val alternativeName = currentNode?.extraBundle?.getString("alternativeName")
        val alternativePath = currentNode?.extraBundle?.getString("alternativePath")
        currentNode?.extraBundle?.putString("alternativePath", currentNode?.path)
        currentNode?.extraBundle?.putString("alternativeName", currentNode?.name)
        currentNode?.path = alternativePath ?: ""
        currentNode?.name = alternativeName ?: ""
        stack.offerLast(currentNode)
        navigate(alternativePath ?: "")
    }

    protected fun hasAlternativePath(): Boolean {
        val alternativePath = currentNode?.extraBundle?.getString("alternativePath")
        return !alternativePath.isNullOrEmpty()
    }

    /**
     * When handleBackPress consumes the press, the default back handling is skipped.
     */
    override fun onBackPressed() {
        if (handleBackPress().not()) super.onBackPressed()
    }

    /**
     * Returns true when a dialog has taken over the back press. Leaving a challenge screen either
     * posts a forced-logout event, if the extras carry that flag, or just finishes. In other
     * flows, the prompt appears once past the first counted step; choosing stay does nothing.
     */
    open fun handleBackPress(): Boolean {
        if (fromChallenge) {
            CommonPopup.Builder(this)
                .setTitle(getString(R.string.leave_confirm))
                .setConfirmText(ResourceUtils.getString(R.string.leave_pop_stay))
                .setCancelText(ResourceUtils.getString(R.string.leave))
                .setCloseVisible(false)
                .setBackPressDismiss(false)
                .setTouchOutsideDismiss(false)
                .setCancelListener {
                    if (_extras?.getBoolean("forcedLogout") == true) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(UserExceptionStatusEvent("FORCED_LOGOUT", null, null))
                    } else {
                        finish()
                    }
                }
                .show(this)
            return true
        }
        // Example: [3,2] shows the prompt, while [3,1] falls through to the normal back behaviour.
        if (inProgress[1] > 1) {
            CommonPopup.Builder(this)
                .setTitle(ResourceUtils.getString(R.string.leave_kyc_prompt))
                .setConfirmText(ResourceUtils.getString(R.string.leave_pop_stay))
                .setEventName("ApplicationError")
                .setCloseVisible(false)
                .setCancelText(ResourceUtils.getString(R.string.leave))
                .setConfirmListener {
                }
                .setCancelListener {
                    onLeave?.invoke()
                    finish()
                }
                .show(this)
            return true
        }
        return false
    }

    /**
     * With closeStack, jumps to the last full-stack page using clear-top and finishes. Otherwise
     * the next page depends on the current node type. When there is no current node, none of the
     * branches match and the screen stays open.
     */
    fun submitSuccess(challengeResult: Boolean = false, closeStack: Boolean = false) {
        if (closeStack) {
            val lastNode = fullStack.peekLast()
            lastNode?.let {
                navigate(
                    arouterPath = it.path,
                    clearTask = true,
                    challengeResult = challengeResult,
                    routerType = it.routerType,
                    closeStack = closeStack
                )
            }

            finish()
            return
        }

        val lastNode = stack.peekLast()
        // A step screen continues to the next page on the stack, or to destinationPath when the
        // stack is empty, and finishes in both cases.
        if (currentNode?.nodeType == NodeType.StepNode) {
            if (lastNode != null) {
                navigate(
                    arouterPath = lastNode.path,
                    clearTask = false,
                    challengeResult = challengeResult,
                    routerType = lastNode.routerType,
                    closeStack = closeStack
                )
            } else if (!destinationPath.isNullOrBlank()) {
                navigate(destinationPath ?: "", clearTask = fromChallenge, challengeResult = challengeResult, closeStack = closeStack)
            }
            finish()
        }
        if (currentNode?.nodeType == NodeType.SubStepNode) {
            if (stack.isNotEmpty()) {
                val firstNode = stack.peekFirst()
                val lastNode = stack.peekLast()
                // When only a switcher remains, it is removed first, so navigate's default stack
                // is empty. With clear-top, an existing switcher screen below this one is brought
                // forward and the screens above it, this one included, are closed. That is why
                // finish is not called in this branch.
                if (firstNode != null && firstNode.nodeType == NodeType.SwitcherNode && stack.size == 1) {
                    stack.removeFirst()
                    navigate(
                        firstNode.path,
                        clearTask = true,
                        shouldFinish = true,
                        challengeResult = challengeResult,
                        routerType = firstNode.routerType,
                        closeStack = closeStack
                    )
                } else lastNode?.let {
                    navigate(
                        it.path,
                        clearTask = false,
                        challengeResult = challengeResult,
                        routerType = lastNode.routerType,
                        closeStack = closeStack
                    )
                    finish()
                }
            } else if (!destinationPath.isNullOrBlank()) {
                navigate(destinationPath ?: "", clearTask = fromChallenge, challengeResult = challengeResult, closeStack = closeStack)
                finish()
            }
        }
        // A switcher screen closes itself here; navigateToProcess is what moves a switcher into a
        // process.
        if (currentNode?.nodeType == NodeType.SwitcherNode) {
            finish()
        }
    }

    /**
     * Acts only when this screen is a switcher and the name is one of its processes. Works on a
     * copy of the stack with the switcher pushed back, so the process's last sub step can return
     * to it. The page list comes from the switcher's own map, or else from the country route
     * mapping.
     */
    fun navigateToProcess(processName: String) {
        if (currentNode?.nodeType == NodeType.SwitcherNode) {
            if (currentNode?.switchProcessNames?.contains(processName) == true) {
                val stack = LinkedList<Page?>(this.stack)
                stack.offerLast(currentNode)
                val navigateList: List<String>? = currentNode?.switchProcessMap?.get(processName)
                    ?: AppBridge.instance.countryConfig.getRouteMapping()[processName]
                var newInProgress = inProgress[0]
                val nodeMap = AppBridge.instance.countryConfig.getNodeConfigs()
                var isSwitchNode = false
                // Nodes are pushed in reverse so that the first step of the process ends up on top of the stack
                navigateList?.reversed()?.forEach {
                    val node: Page? =
                        Page.find(nodeMap, it, NodeType.SubStepNode) ?: Page.find(
                            nodeMap,
                            it,
                            NodeType.StepNode
                        ) ?: Page.find(nodeMap, it)

                    // Counted step and sub-step nodes add 1 to slot 0. Once a switcher with more
                    // than one process is met, no later node in this reversed walk is counted,
                    // which means none listed before that switcher. A switcher with a single
                    // process counts like a step.
                    if (isSwitchNode.not() && node != null && (node.nodeType == NodeType.StepNode || node.nodeType == NodeType.SubStepNode) && node.shouldCountInProgress) newInProgress += 1
                    if (isSwitchNode.not() && node != null && node.nodeType == NodeType.SwitcherNode) {
                        if (node.switchProcessNames?.size ?: 0 > 1) isSwitchNode = true
                        else if (node.shouldCountInProgress) newInProgress += 1
                    }
                    stack.offerLast(node)
                }

                // Example: inProgress [2,1] and counted steps [A,B,C] give a stack ending in
                // switcher,C,B,A and navigation to A with [5,1]. This screen does not call finish
                // here, so it stays beneath the process.
                stack.peekLast()?.let {
                    val arouterPath = it.path
                    val newStack = stack.toArrayList()
                    navigate(arouterPath, stack = newStack, inProgress = arrayListOf(newInProgress, inProgress[1]), routerType = it.routerType)
                }
            }
        }
    }

    /**
     * Reads fields that onCreate sets before calling super.onCreate. applicationNo takes the
     * destination path.
     */
    override fun initView() {
        kycViewModel.bundle = _extras
        kycViewModel.buryPointUserInfo = _extras?.getSerializable("user_info_for_bury_point") as? UserInfoForBuryPoint
        kycViewModel.modules = _extras?.getSerializable("credit_application_module") as? List<Nothing>
        kycViewModel.inProgress = inProgress
        kycViewModel.applicationNo = destinationPath
    }

    /**
     * All intent state is read before super.onCreate, so it is already in place for whatever the
     * base class does during creation.
     */
    open override fun onCreate(savedInstanceState: Bundle?) {
        fromChallenge = intent.getBooleanExtra(FROM_CHALLENGE, false)
        val name = if (fromChallenge) "ChallengeProcess" else "KcpProcess"
        processName = name
        storage = KvStorage.instance.getMmkv(name)
        destinationPath = intent.getStringExtra(DESTINATION_PATH)
        // Stays null when the intent has no key or the store has no bundle under it.
        _extras = intent.getStringExtra("passingOnExtraData")?.let {
            storage?.decodeParcelable(it, Bundle::class.java)
        }
        challengeResult = intent.getBooleanExtra(CHALLENGE_RESULT, false)
        stack.addAll(intent.getParcelableArrayListExtra<Page>("stack") ?: LinkedList())
        fullStack.addAll(intent.getParcelableArrayListExtra<Page>("full_stack") ?: LinkedList())
        if (stack.isNotEmpty() && intent.getBooleanExtra("shouldPopStack", true)) currentNode = stack.pollLast()
        inProgress = intent.getIntegerArrayListExtra("inProgress")?.toArrayList() ?: arrayListOf(0, 0)
        // Moves the position forward for counted screens, e.g. [5,1] becomes [5,2].
        if (currentNode?.shouldCountInProgress == true) inProgress[1] += 1
        super.onCreate(savedInstanceState)
        // Only on the first counted screen of a non-challenge flow: either the location permission
        // flow runs, and uploads device info once granted, or device info is uploaded directly.
        if (AppBridge.instance.commonConfig.isDefaultFlag()) {
            if (fromChallenge) return
            if (inProgress[1] == 1) checkPermissions()
        } else {
            if (fromChallenge) return
            if (inProgress[1] == 1) {
                lifecycleScope.launch {
                    kycViewModel.deviceInfoService.uploadDeviceInfo(DeviceInfoService.defaultEventType)
                }
            }
        }
    }

    override fun onDestroy() {
        // Clears the challenge status only when a challenge screen with no pages left ahead is
        // destroyed.
        if (fromChallenge && stack.size == 0) ChallengeStatusManager.reset()
        super.onDestroy()
    }

    /**
     * Handles the result of the location request started in checkPermissions.
     */
    inner class PermissionResultCallback(
        private val activity: ComponentActivity,
        private val process: BaseProcessActivty<*>,
        process1: BaseProcessActivty<*>,
        process2: BaseProcessActivty<*>
    ) : ActivityResultCallback<Map<String, Boolean>> {
        override fun onActivityResult(result: Map<String, Boolean>) {
            val deniedPermissionMap = result.filterNot { (_, value) -> value }
            // Permissions with a rationale can still be asked for, so the screen just closes.
            // Those without one get the never-ask dialog, which points to settings. Both can
            // happen for one result.
            if (deniedPermissionMap.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                deniedPermissionMap.keys.groupBy { deniedPermission ->
                    if (activity.shouldShowRequestPermissionRationale(deniedPermission)) "DENIED" else "EXPLAINED"
                }.apply {
                    get("DENIED")?.let {
                        process.finish()
                    }
                    get("EXPLAINED")?.let {
                        process.onNeverAskAgain(it)
                    }
                }
            } else {
                // Reached when nothing was denied or the device is below API 23. The flag makes
                // later checks skip the disclosure dialog.
                CommonCache.getInstance().setPermissionsDialogShown(true)
                process.lifecycleScope.launch {
                    // Waits at most 3000 ms for a location fix. On timeout withTimeoutOrNull
                    // returns null, and the upload still runs.
                    withTimeoutOrNull(3000) {
                        (process.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).awaitCurrentLocation(Utils.getApp())
                    }
                    process.kycViewModel.deviceInfoService.uploadDeviceInfo(DeviceInfoService.defaultEventType)
                }
            }
        }
    }

    /**
     * Runs when a clear-top or single-top navigation reaches an existing instance. The values are
     * read into locals, and the MMKV store is chosen from the new intent's challenge flag; this
     * screen's own fields are not updated.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val destinationPath = intent?.getStringExtra(DESTINATION_PATH) ?: ""
        val processName = if (intent?.getBooleanExtra(FROM_CHALLENGE, false) == true) "ChallengeProcess" else "KcpProcess"
        val storage = KvStorage.instance.getMmkv(processName)
        val extras = intent?.getStringExtra("passingOnExtraData")?.let {
            storage.decodeParcelable(it, Bundle::class.java)
        }
        // A close-stack arrival with a destination goes straight on to that destination and closes
        // this screen.
        if (intent?.getBooleanExtra("closeStatck", false) == true && destinationPath.isNotEmpty()) {
            navigate(destinationPath, destinationPath, extras ?: bundleOf(), shouldFinish = true)
            finish()
            return
        }
        // A switcher screen resumes from the stack carried by the new intent. It passes that stack
        // on whole, so the next screen pops its page from it. With no stack left, it goes to the
        // destination or closes.
        if (currentNode?.nodeType == NodeType.SwitcherNode) {
            kotlin.run {
                val stack = LinkedList<Page?>()
                stack.addAll(intent?.getParcelableArrayListExtra<Page>("stack") ?: LinkedList())
                val lastNode = stack.peekLast()
                if (lastNode != null) {
                    navigate(
                        lastNode.path,
                        destinationPath,
                        extras ?: bundleOf(),
                        stack = stack.toArrayList(),
                        shouldFinish = true,
                        routerType = lastNode.routerType
                    )
                } else {
                    if (destinationPath.isNotEmpty()) {
                        navigate(destinationPath, destinationPath, extras, shouldFinish = true)
                    } else {
                        finish()
                    }
                }
                if (intent?.getBooleanExtra("shouldFinish", false) == true) finish()
            }
        }
    }
}
