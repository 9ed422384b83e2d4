package com.briretia.commonbiz.mvvm.base

import androidx.databinding.ViewDataBinding

/**
 * Like BindingPage, but with no argument handling or default-state hook.
 */
interface BindingLayout<B : ViewDataBinding> {

    // The fragments override the layout as getLayoutId().
    fun getLayoutId(): Int

    // Screens that set up everything from the binding hook leave this empty.
    fun initView() {
    }

    // Runs after initView, for the observers and first loads.
    fun initData() {
    }

    fun bind(binding: B) = initViewBinding(binding)

    // The hook most screens override; bind hands the new binding to it.
    fun initViewBinding(binding: B) {
    }

}
