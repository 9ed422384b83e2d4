/*
 * Base for data-binding fragments that StyleFragmentProvider can look up by their name().
 */
package com.briretia.paylater.moudle.stylewebview

import androidx.databinding.ViewDataBinding
import com.briretia.commonbiz.mvvm.base.BaseBindingFragment

abstract class BaseStyleFragment<B : ViewDataBinding> : BaseBindingFragment<B>(), StyleFragmentType
