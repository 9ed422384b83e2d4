package com.briretia.paylater.moudle.main.ui.viewModel

import com.briretia.commonbiz.mvvm.base.BaseViewModel

/**
 * The view model of the Flutter "Me" tab; the Flutter page holds the tab's state, so it carries
 * nothing of its own.
 */
class FlutterMeViewModel : BaseViewModel()
