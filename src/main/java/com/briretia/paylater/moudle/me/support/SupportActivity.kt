package com.briretia.paylater.moudle.me.support

import com.briretia.commonbiz.user.UserRepo

/**
 * The support page (/path/support in FlutterRouter): a Flutter container like its BaseFlutterActivity
 * siblings; SupportMembersInjector fills userRepo.
 */
class SupportActivity : GeneratedSupportActivity() {

    lateinit var userRepo: UserRepo
}
