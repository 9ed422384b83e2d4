package com.briretia.commonbiz.mvvm.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * A page that inflates layoutId and binds it with type B.
 */
interface BindingPage<B : ViewDataBinding> {

    // BaseBindingActivity reads the layout as getLayoutId(), the form the screens override.
    fun getLayoutId(): Int

    fun consumeArguments(bundle: Bundle?): Boolean

    // Screens that set up everything from the binding hook leave this empty.
    fun initView() {
    }

    fun bind(binding: B) = initViewBinding(binding)

    // The hook most screens override; bind hands the new binding to it.
    fun initViewBinding(binding: B) {
    }

    // Runs after initView, for the observers and first loads.
    fun initData() {
    }

    // Runs once the binding is set, for window insets and the content it hosts.
    fun setupInsets(binding: B) {
    }

    fun applyDefault(isStateRestored: Boolean, arguments: Bundle?) {
    }

}
