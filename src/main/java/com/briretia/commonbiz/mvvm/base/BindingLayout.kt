package com.briretia.commonbiz.mvvm.base

import androidx.databinding.ViewDataBinding

/**
 * Like BindingPage, but with no argument handling or default-state hook.
 */
interface BindingLayout<B : ViewDataBinding> {

    val layoutId: Int

    fun initView()

    fun bind(binding: B) = initViewBinding(binding)

    // The hook most screens override; bind hands the new binding to it.
    fun initViewBinding(binding: B) {
    }

}
