/*
 * Click handler that logs and then opens the passcode challenge route through ARouter, passing
 * fixed sample string extras for the event id key and value, the currency and the price.
 */
package com.briretia.paylater.moudle.debug

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import logging.AppLogger

val ChallengePasscodeClick: (View) -> Unit = { _: View ->
    AppLogger.log("navigator /path/ChallengePasscodeActivity")
    ARouter.getInstance()
        .build("/path/ChallengePasscodeActivity")
        .withString("event_id_key", "paymentId")
        .withString("event_id_value", "38490830980")
        .withString("currency", "S$")
        .withString("price", "￥100")
        .navigation()
}
