package com.briretia.paylater.moudle.me.support

import com.briretia.commonbiz.user.UserRepo
import javax.inject.Inject

/**
 * Flutter host of the support page ("/path/support"); everything else comes from the Flutter
 * host it extends, with the account's user repository injected.
 */
class SupportActivity : GeneratedSupportActivity() {

    @Inject
    lateinit var userRepo: UserRepo
}
