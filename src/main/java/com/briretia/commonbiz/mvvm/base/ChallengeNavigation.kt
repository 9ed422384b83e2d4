/*
 * Builds and starts a multi-page flow from a list of security-challenge stages.
 * startChallengeNavigation resolves each stage to a configured page, using the main node and
 * attaching the first alternative when both exist. It then fills a bundle with scenario, token,
 * email and mobile number and calls navigateToPages. navigateToPages counts progress levels,
 * stores the bundle in a key-value store under a fresh random key and opens the first page through
 * Flutter or ARouter, passing that key, the page stack and the counts. Opened pages read the
 * bundle back through getPassingData, using the key and the same store choice.
 */
package com.briretia.commonbiz.mvvm.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import com.briretia.commonbiz.flutter.FlutterUrlRouter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.bean.NodeType
import com.briretia.core.bridge.bean.RouterType
import com.briretia.core.network.data.SecurityChallenge
import com.briretia.paylater.deeplink.toArrayList
import app.model.Page
import flutter.bridge.NavigationRequest
import logging.Logger
import storage.KvStorage
import java.util.LinkedList
import java.util.UUID

/**
 * The store name has to match the one navigateToPages used. That function clears the store before
 * writing, so only the latest flow's data is there; decodeParcelable gives null when the key is
 * missing.
 */
fun getPassingData(extraDataKey: String, fromChallenge: Boolean): Bundle? {
    val mmkv = KvStorage.instance.getMmkv(if (fromChallenge) "ChallengeProcess" else "KcpProcess")
    return mmkv.decodeParcelable(extraDataKey, Bundle::class.java)
}

@SuppressLint("CheckResult")
fun startChallengeNavigation(
        stages: List<SecurityChallenge>,
        token: String?,
        destinationPath: String?,
        scenario: String?,
        email: String?,
        mobileNumber: String?,
        bundle: Bundle? = null
): Exception? {
    val pages = arrayListOf<Page>()
    val pageNodes = AppBridge.instance.countryConfig.getNodeConfigs()

    // Errors are returned rather than thrown, and a null result means navigation was started.
    if (stages.isEmpty()) {
        return IllegalArgumentException("Stages is empty!")
    }

    // A null token and an empty token are both rejected before any page lookup.
    if (token.isNullOrEmpty()) {
        return IllegalArgumentException("First token is invalid!")
    }

    stages.forEach { stage ->
        val mainPage =
                Page.find(pageNodes, stage.main ?: "", NodeType.StepNode)
        // Only the first alternative is used; a non-null empty list makes first() throw
        // NoSuchElementException.
        val alternativePath = stage.alternatives?.run { first().run { this } } ?: ""
        val alternativePage =
                Page.find(pageNodes, alternativePath, NodeType.StepNode)

        // Neither page found stops the whole call. Only one found uses that page. Both found uses
        // the main page and stores the alternative's path and name in its extraBundle.
        if (mainPage == null && alternativePage == null) {
            // forEach is inline, so this return leaves startChallengeNavigation itself and no page
            // is opened.
            return UnsupportedOperationException()
        } else if (mainPage != null && alternativePage == null) {
            pages.add(mainPage)
        } else if (mainPage == null && alternativePage != null) {
            pages.add(alternativePage)
        } else if (mainPage != null && alternativePage != null) {
            val pageExtraBundle = bundleOf(
                    "alternativePath" to alternativePage.path,
                    "alternativeName" to alternativePage.name
            )
            mainPage.extraBundle = pageExtraBundle
            pages.add(mainPage)
        }
    }

    var passingExtraData = bundle
    // A bundle passed by the caller is changed in place, and these four keys overwrite any values
    // it already had.
    if (passingExtraData != null) {
        //If bundle is not null, update data
        passingExtraData.putString("scenario", scenario)
        passingExtraData.putString("token", token)
        passingExtraData.putString("email", email)
        passingExtraData.putString("mobileNumber", mobileNumber)
    } else {
        passingExtraData = bundleOf(
                "scenario" to scenario,
                "token" to token,
                "email" to email,
                "mobileNumber" to mobileNumber
        )
    }

    // isChallenge is true here, so the data goes to the "ChallengeProcess" store that
    // getPassingData reads when fromChallenge is true.
    navigateToPages(
            pages,
            destinationPath,
            passingExtraData,
            true
    )
    return null
}

fun navigateToPages(
        pages: List<Page>,
        destinationPath: String?,
        downstreamExtraData: Bundle,
        isChallenge: Boolean = false
) {
    var containsSwitcherComponent = false
    var pathsInProgress = 0
    var levelsInProgress = 0

    val stack = LinkedList<Page>()
    // Counting runs from the last page backward and stops at the first switcher with more than one
    // process name. Example: [A step, B switcher with 2 names, C step], all counted, gives C=1, B
    // sets the flag and A is skipped, so levelsInProgress is 1.
    for (page in pages.reversed()) {
        if (!containsSwitcherComponent) {
            if (page.nodeType == NodeType.StepNode && page.shouldCountInProgress) {
                levelsInProgress += 1
            }
            if (page.nodeType == NodeType.SwitcherNode) {
                if (page.switchProcessNames.size > 1) {
                    containsSwitcherComponent = true
                } else {
                    if (page.shouldCountInProgress) {
                        levelsInProgress += 1
                    }
                }
            }
        }
        // Every page is pushed whether counted or not, so the stack holds all pages in reverse
        // order with the first page at its end.
        stack.offerLast(page)
    }

    val processName = if (isChallenge) "ChallengeProcess" else "KcpProcess"
    val passingOnExtraData = UUID.randomUUID().toString()
    val mmkv = KvStorage.instance.getMmkv(processName)
    // Clearing first removes data left by any earlier flow in the same store, so only this flow's
    // key remains.
    mmkv.clearAll()
    mmkv.encode(passingOnExtraData, downstreamExtraData)

    // The last element is pages[0], the first stage. It is null only for an empty list, and then
    // nothing opens, although the data is already stored.
    val finalDestination = stack.peekLast()
    finalDestination?.let {
        when (it.routerType) {
            RouterType.Flutter -> {
                val flutterRouter = FlutterUrlRouter()
                val request = NavigationRequest.Builder().setPath(it.path).build()
                // stack and full_stack start with the same contents, and inProgress is sent as
                // [levelsInProgress, pathsInProgress].
                val extraBundle = bundleOf(
                        "destinationPath" to destinationPath,
                        "passingOnExtraData" to passingOnExtraData,
                        "stack" to stack.toArrayList(),
                        "full_stack" to stack.toArrayList(),
                        "inProgress" to arrayListOf(levelsInProgress, pathsInProgress),
                        "FROM_CHALLENGE" to isChallenge
                )
                flutterRouter.openPage(request, bundle = extraBundle)
            }
            RouterType.Native -> {
                // The native route passes the same extras as the Flutter route, through ARouter
                // instead.
                val path = finalDestination.path
                Logger.log("navigator $path")
                com.alibaba.android.arouter.launcher.ARouter.getInstance()        // 跳转到下一个节点
                    .build(path).withString("destinationPath", destinationPath)
                        .withString("passingOnExtraData", passingOnExtraData)
                        .withParcelableArrayList("stack", stack.toArrayList())
                        .withParcelableArrayList(
                            "full_stack",
                            stack.toArrayList()
                        )
                        .withIntegerArrayList(
                            "inProgress",
                            arrayListOf(levelsInProgress, pathsInProgress)
                        )
                        .withBoolean("FROM_CHALLENGE", isChallenge).navigation()
            }
            else -> {
            }
        }
    }
}
