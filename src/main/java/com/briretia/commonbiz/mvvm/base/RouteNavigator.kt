/*
 * Carries a multi-screen flow's position from one screen to the next: each incoming intent is read
 * into a back stack of Page nodes, a full stack, a destination path, a two-slot counter and an
 * extra Bundle, and every move re-sends those extras to the next screen. restoreState must run
 * first, since it sets the MMKV store that navigateTo writes into and pops the current node that
 * navigateBack and handleIntent branch on. navigateTo routes natively or through FlutterUrlRouter
 * by RouterType, and onFinish lets the host screen close itself.
 */
package com.briretia.commonbiz.mvvm.base

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.briretia.commonbiz.flutter.FlutterUrlRouter
import com.briretia.core.bridge.bean.NodeType
import com.briretia.core.bridge.bean.RouterType
import com.briretia.paylater.deeplink.toArrayList
import com.tencent.mmkv.MMKV
import logging.AppLogger
import flutter.bridge.NavigationRequest
import app.model.Page
import router.ARouterProvider
import storage.KvStorage
import java.util.LinkedList
import java.util.UUID

/**
 * processName picks the MMKV instance for both writing and reading the handed-over bundle, so
 * sender and receiver must use the same name.
 */
class RouteNavigator(private val processName: String, private val onFinish: () -> Unit) {
    private var destinationPath: String? = null
    private var extraBundle: Bundle? = null
    private var currentNode: Page? = null
    private var kvStore: MMKV? = null
    private val stack = LinkedList<Page>()
    /**
     * fullStack is only read and forwarded here, never popped, so its first node stays the entry
     * point that a closeStack back navigation returns to.
     */
    private val fullStack = LinkedList<Page>()
    /**
     * Two counters; only index 1 is changed here, raised by one on arrival at a counting node,
     * e.g. [2, 0] becomes [2, 1].
     */
    private var inProgress: ArrayList<Int> = arrayListOf(0, 0)
    /**
     * One key per navigator instance, so each bundle this screen sends overwrites the last one
     * stored under it.
     */
    private val passingKey = UUID.randomUUID().toString()

    fun getInProgress() = inProgress

    fun getExtraBundle() = extraBundle

    /**
     * Every default reads this navigator's current state, so a call naming only path re-sends the
     * remaining stack, destination, bundle and counters, and the next screen pops its own node in
     * restoreState.
     */
    private fun navigateTo(
        path: String,
        destinationPath: String? = this.destinationPath,
        bundle: Bundle? = this.extraBundle,
        stack: ArrayList<Page> = this.stack.toArrayList(),
        inProgress: ArrayList<Int> = this.inProgress,
        addFlags: Boolean = false,
        shouldFinish: Boolean = false,
        shouldPopStack: Boolean = true,
        routerType: RouterType = RouterType.Native,
        closeStack: Boolean = false
    ) {
        // The bundle is handed over through MMKV under passingKey
        kvStore?.encode(passingKey, bundle)

        // Both branches send the same keys, so the receiver reads them alike whichever router
        // opened it; any other RouterType does nothing.
        when (routerType) {
            RouterType.Native -> {
                AppLogger.d("navigator $path")
                val postCard = ARouterProvider.instance().build(path)
                postCard
                    .withString("destinationPath", destinationPath)
                    .withString("passingOnExtraData", passingKey)
                    .withBoolean("shouldFinish", shouldFinish)
                    .withParcelableArrayList("stack", stack.toArrayList())
                    .withParcelableArrayList("full_stack", this.fullStack.toArrayList())
                    .withIntegerArrayList("inProgress", inProgress)
                    .withBundle("CHALLENGE_RESULT_EXTRA", bundle)
                    .apply {
                        // CLEAR_TOP with SINGLE_TOP returns to an existing instance of the target
                        // and removes the screens above it instead of stacking a new copy.
                        if (addFlags) {
                            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        }
                    }
                    .withBoolean("shouldPopStack", shouldPopStack)
                    .withBoolean("closeStatck", closeStack)
                    .navigation()
            }

            RouterType.Flutter -> {
                val router = FlutterUrlRouter()
                val request = NavigationRequest.Builder()
                    .setPath(path)
                    .build()
                router.openPage(
                    request,
                    bundle = bundleOf(
                        "destinationPath" to destinationPath,
                        "passingOnExtraData" to passingKey,
                        "shouldFinish" to shouldFinish,
                        "stack" to stack.toArrayList(),
                        "full_stack" to fullStack.toArrayList(),
                        "inProgress" to inProgress,
                        "CHALLENGE_RESULT_EXTRA" to bundle,
                        "closeStatck" to closeStack
                    ),
                    flags = if (addFlags) {
                        intArrayOf(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP,
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                    } else {
                        null
                    }
                )
            }

            else -> {}
        }
    }

    fun restoreState(intent: Intent) {
        // Must be set before any navigateTo, which writes through kvStore and skips storing the
        // bundle while it is null.
        this.kvStore = KvStorage.instance.manager().getMMKV(processName)
        this.destinationPath = intent.getStringExtra("destinationPath")
        intent.getStringExtra("passingOnExtraData")?.let {
            extraBundle = kvStore?.decodeParcelable(it, Bundle::class.java)
        }
        stack.addAll(intent.getParcelableArrayListExtra("stack") ?: mutableListOf())
        fullStack.addAll(intent.getParcelableArrayListExtra("full_stack") ?: mutableListOf())

        // The last stack entry is this screen's own node and is popped unless the sender asked
        // otherwise, e.g. received [A, B, C] leaves currentNode C and stack [A, B].
        if (stack.isNotEmpty() && intent.getBooleanExtra("shouldPopStack", true)) {
            this.currentNode = stack.pollLast()
        }
        inProgress = intent.getIntegerArrayListExtra("inProgress")
            ?.toArrayList() ?: arrayListOf(0, 0)
        if (this.currentNode?.shouldCountInProgress == true) {
            inProgress[1] += 1
        }
    }

    /**
     * A closeStack request with a destination forwards straight there and closes; otherwise only a
     * SwitcherNode current node reacts to the returned intent.
     */
    fun handleIntent(intent: Intent?) {
        val destination = intent?.getStringExtra("destinationPath") ?: ""
        val store = KvStorage.instance.manager().getMMKV(processName)
        val extra = intent?.getStringExtra("passingOnExtraData")
            ?.let { store.decodeParcelable(it, Bundle::class.java) }
        if (intent?.getBooleanExtra("closeStatck", false) == true && destination.isNotEmpty()) {
            navigateTo(
                path = destination,
                destinationPath = destination,
                bundle = extra ?: bundleOf(),
                shouldFinish = true
            )
            onFinish()
            return
        }
        when (this.currentNode?.nodeType) {
            NodeType.SwitcherNode -> {
                val destinationPath = intent?.getStringExtra("destinationPath") ?: ""
                // The returned stack picks the target and goes on with it.
                val stack = LinkedList<Page>()
                stack.addAll(
                    intent?.getParcelableArrayListExtra(
                        "stack"
                    ) ?: mutableListOf()
                )
                // The returned stack, not this screen's own, picks the next target; with no node
                // it falls back to the destination path, and with neither the screen just closes.
                val node = stack.peekLast()
                if (node != null) {
                    navigateTo(
                        node.path,
                        destinationPath,
                        extra ?: bundleOf(),
                        stack = stack.toArrayList(),
                        shouldFinish = true,
                        routerType = node.routerType
                    )
                } else if (destinationPath.isNotEmpty()) {
                    navigateTo(destinationPath, destinationPath, extra, shouldFinish = true)
                } else {
                    onFinish()
                }
                if (intent?.getBooleanExtra("shouldFinish", false) == true) {
                    onFinish()
                }
            }

            else -> {}
        }
    }

    /**
     * Without closeStack, a current node of any other type, or none at all, leads to no navigation
     * and no onFinish call.
     */
    fun navigateBack(notifyFinish: Boolean = true, closeStack: Boolean = false) {
        if (closeStack) {
            val node = fullStack.peekFirst()
            if (node != null) {
                navigateTo(
                    node.path,
                    addFlags = true,
                    routerType = node.routerType,
                    closeStack = closeStack
                )
            }
            if (notifyFinish) {
                onFinish()
            }
            return
        }

        val node = stack.peekLast()
        // A step node goes back to the previous stack entry, or to the destination when the stack
        // is empty; the sub-step check below cannot match a StepNode.
        if (this.currentNode?.nodeType == NodeType.StepNode) {
            if (node != null) {
                navigateTo(
                    node.path,
                    routerType = node.routerType,
                    closeStack = closeStack
                )
            } else if (!this.destinationPath.isNullOrBlank()) {
                navigateTo(this.destinationPath ?: "", closeStack = closeStack)
            }
            if (notifyFinish) {
                onFinish()
            }
        }

        val subStep = this.currentNode?.nodeType
        if (subStep == NodeType.SubStepNode || subStep == NodeType.SwitcherNode) {
            if (stack.isNotEmpty()) {
                val first = stack.peekFirst()
                val last = stack.peekLast()
                // A lone switcher is removed first, so it is opened with an empty stack through
                // the clear-top flags, and onFinish is not called here.
                if (first?.nodeType == NodeType.SwitcherNode && stack.size == 1) {
                    stack.removeFirst()
                    navigateTo(
                        first.path,
                        addFlags = true,
                        shouldFinish = true,
                        routerType = first.routerType,
                        closeStack = closeStack
                    )
                } else if (last != null) {
                    navigateTo(last.path, routerType = last.routerType, closeStack = closeStack)
                    if (notifyFinish) {
                        onFinish()
                    }
                }
            } else if (!this.destinationPath.isNullOrBlank()) {
                navigateTo(this.destinationPath ?: "", closeStack = closeStack)
                if (notifyFinish) {
                    onFinish()
                }
            }
        }
    }
}
