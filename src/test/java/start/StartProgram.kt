package start

import android.app.Activity
import android.content.Intent
import backend.BackendStandIn
import com.briretia.paylater.moudle.launcher.LaunchActivity
import com.briretia.paylater.moudle.login.ui.LoginActivity
import com.briretia.paylater.moudle.main.ui.MainActivity
import host.Device
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.atome.paylater.R

/**
 * The README's start command: starts the backend stand-in, the application and LaunchActivity
 * under Robolectric and walks the start path as a user does (launcher, splash, login with the
 * phone number of -Dphone and the OTP the backend sends, then the main tabs), printing what each
 * screen shows. Run by name: surefire's default pattern leaves it out of the tests.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    @Test
    fun start() {
        val phone = System.getProperty("phone") ?: "912345678"
        val backend = BackendStandIn()
        backend.start(BackendStandIn.DEFAULT_PORT)
        try {
            val device = Device()
            var intent: Intent? = Intent(device.app, LaunchActivity::class.java).setAction(Intent.ACTION_MAIN)
            while (intent != null) {
                val screen = device.open(intent)
                device.settle(1500)
                show(device, screen)
                when (screen) {
                    is LoginActivity -> {
                        device.type(screen, R.id.phone_number, phone)
                        device.checkAll(screen, R.id.termsLayout)
                        device.tap(screen, R.id.login_next)
                        device.settle { backend.lastOtp("+886$phone") != null }
                        show(device, screen)
                        device.type(screen, R.id.verifyCodeInputLayout, backend.lastOtp("+886$phone") ?: "")
                    }
                    is MainActivity -> {
                        device.settle(5000)
                        show(device, screen)
                        return
                    }
                }
                intent = device.nextStarted()
            }
        } finally {
            backend.shutdown()
        }
    }

    private fun show(device: Device, screen: Activity) =
        println("== ${screen.javaClass.simpleName}: ${device.texts(screen).joinToString(" | ")}")
}
