/*
 * Base for bills tabs, each of which must supply its title string.
 */
package com.briretia.paylater.moudle.main.ui.bill

import androidx.databinding.ViewDataBinding
import com.briretia.commonbiz.mvvm.base.BaseBindingFragment

abstract class BillTypeFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {
    abstract fun getTitle(): String
}
