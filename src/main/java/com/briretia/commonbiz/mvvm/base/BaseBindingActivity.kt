/*
 * Base activity for data-binding screens. onCreate inflates the layout from getLayoutId, binds it,
 * applies insets, then calls initView and initData in that order, and finishes early when
 * consumeArguments returns true. An optional LoadingHelper, set up by initLoadingHelper, switches
 * the page between content, loading, empty and error views, and its reload button calls onRetry.
 * Challenge results arriving through a new intent are forwarded to onChallengeResult.
 */
package com.briretia.commonbiz.mvvm.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.briretia.core.analytics.EventReporter
import com.briretia.core.helper.EmptyStateAdapter
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import logging.Timber

abstract class BaseBindingActivity<B : ViewDataBinding> : BaseActivity(), BindingPage<B> {
    /**
     * Stays null until initLoadingHelper runs, so every show method does nothing before then.
     */
    private var loadingHelper: LoadingHelper? = null
    lateinit var dataBinding: B
    fun showEmptyView(animFileName: String = "", text: String = "") {
        loadingHelper?.showEmptyView()
        (loadingHelper?.getAdapter(ViewType.EMPTY) as EmptyStateAdapter?)?.updateContent(animFileName, text)
    }

    protected open fun onRetry() {
    }

    fun initLoadingHelper(view: View) {
        loadingHelper = LoadingHelper(view, null)
        loadingHelper?.setOnReloadListener {
            onRetry()
        }
    }

    fun showContent() {
        loadingHelper?.showContentView()
    }

    fun showLoading() {
        loadingHelper?.showLoadingView()
    }

    open fun showError() {
        loadingHelper?.showErrorView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.a("CurrentActivity: ${this.localClassName}")
        try {
            // Runs before super.onCreate, so the current page is set before the base class's
            // creation work; failures are only logged.
            buildPageAnalytics()?.let { EventReporter.setCurrentPage(it) }
        } catch (e: Throwable) {
            Timber.c(e)
        }
        super.onCreate(savedInstanceState)
        // When consumeArguments returns true, the activity finishes before any layout is set and
        // dataBinding stays uninitialized; reading it afterwards throws.
        if (consumeArguments(savedInstanceState)) {
            finish()
            return
        }
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Makes this activity the binding's lifecycle owner, so LiveData bound in the layout
        // updates with it.
        dataBinding.setLifecycleOwner(this)
        ViewCompat.setImportantForAutofill(dataBinding.root, 8)
        ViewCompat.setImportantForAccessibility(dataBinding.root, View.INVISIBLE)
        bind(dataBinding)
        setupInsets(dataBinding)
        initView()
        initData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Forward a challenge result delivered through a new intent
            val extras = it.extras
            // Only intents flagged FROM_CHALLENGE are forwarded; a missing CHALLENGE_RESULT reads
            // as false.
            if (extras?.getBoolean("FROM_CHALLENGE") == true) {
                onChallengeResult(
                    extras.getBoolean("CHALLENGE_RESULT"),
                    extras.getBundle("CHALLENGE_RESULT_EXTRA")
                )
            }
        }
    }

    override fun onChallengeResult(status: Boolean, extras: Bundle?) = super.onChallengeResult(status, extras)
}
