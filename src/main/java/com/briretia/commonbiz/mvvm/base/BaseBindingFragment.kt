/*
 * Inflates a data-binding layout for a page fragment, makes the fragment the binding's lifecycle
 * owner and passes the binding to bind before the view is returned. Once the activity is created,
 * the inherited initView and then initData run, so both can use dataBinding. Page-visibility
 * tracking comes from BasePageFragment.
 */
package com.briretia.commonbiz.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dylanc.loadinghelper.LoadingHelper

abstract class BaseBindingFragment<B : ViewDataBinding> :
    BasePageFragment<Any>(), BindingLayout<B> {

    protected lateinit var dataBinding: B
    private var loadingHelper: LoadingHelper? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        dataBinding.lifecycleOwner = this
        ViewCompat.setImportantForAutofill(dataBinding.root, 8)
        ViewCompat.setImportantForAccessibility(dataBinding.root, 4)
        bind(dataBinding)
        return loadingHelper?.decorView ?: dataBinding.root
    }

    open fun onBindingCreated() {
    }

    fun isBound(): Boolean {
        // True only after onCreateView has assigned the binding; reading dataBinding before that
        // throws UninitializedPropertyAccessException, so callers that may run earlier should
        // check this first.
        return this::dataBinding.isInitialized
    }
}
