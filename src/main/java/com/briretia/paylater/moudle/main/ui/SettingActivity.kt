/*
 * Registers SettingActivityBase, with nothing added, as the screen for router path /app/settings.
 */
package com.briretia.paylater.moudle.main.ui

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/settings")
class SettingActivity : SettingActivityBase()
