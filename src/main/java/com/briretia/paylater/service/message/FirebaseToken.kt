/*
 * Asks the mobile service for the push token and, once it arrives, hands it to the repository for
 * upload.
 */
package com.briretia.paylater.service.message

import com.briretia.core.service.IMobileService
import com.briretia.paylater.service.message.data.PushMessageRepo

class FirebaseToken(
    private val pushMessageRepo: PushMessageRepo,
    private val iMobileService: IMobileService,
) {

    fun bindToken() {
        iMobileService.getToken { pushMessageRepo.uploadDeviceToken(it) }
    }
}
