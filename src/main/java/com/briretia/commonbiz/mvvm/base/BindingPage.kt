package com.briretia.commonbiz.mvvm.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * A page that inflates layoutId and binds it with type B.
 */
interface BindingPage<B : ViewDataBinding> {

    val layoutId: Int

    fun consumeArguments(bundle: Bundle?): Boolean

    fun initView()

    fun bind(binding: B)

    fun applyDefault(isStateRestored: Boolean, arguments: Bundle?) {
    }

}
