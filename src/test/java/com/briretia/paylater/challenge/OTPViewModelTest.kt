package com.briretia.paylater.challenge

import com.briretia.paylater.PaylaterApp
import com.briretia.paylater.moudle.login.data.VerifyTimeCache
import host.AppTest
import host.startApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16: the SMS challenge's countdown, which the next send (Resend SMS, Call me) starts again once one has ended. */
@RunWith(RobolectricTestRunner::class)
class OTPViewModelTest : AppTest() {

    @Test
    fun aCountdownThatEndedLetsTheNextSendStartAnother() {
        device.startApp()
        val app = device.app as PaylaterApp
        val model = OTPViewModel(ChallengeRepo(app.apiFactory, VerifyTimeCache()), app.userRepo)
        model.countdownStarter()
        // A send the server refuses (a challenge it no longer holds) ends the countdown at 0 and shows the links,
        // as a countdown that runs out does after 61 s.
        model.sendOtp("VOICE")
        assertTrue(device.settle { model.countdownSeconds.value == 0 && model.resendEnabled.value == true })
        // The answer to the next send starts the countdown again: 60 after its first second.
        model.countdownStarter()
        assertTrue(device.settle(5_000) { model.countdownSeconds.value == 60 })
    }
}
