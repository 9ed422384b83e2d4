/*
 * Builds a fresh HardwareDeviceInfo on each fetchValue call and files it under the key "hardware".
 * Build constants supply the brand, model, release and product. Helper methods derive the screen
 * diagonal and the total RAM from system services. Storage paths come from the environment, and
 * the serial number is filled only when the platform allows it.
 */
package hardware

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import device.info.BaseInfoCollector
import kotlin.math.pow
import kotlin.math.sqrt

internal class HardwareDeviceInfoCollector(private val context: Context) : BaseInfoCollector() {

    override fun fetchValue(): Any = HardwareDeviceInfo().also {
        it.brand = Build.BRAND
        it.model = Build.MODEL
        it.release = Build.VERSION.RELEASE

        it.product = Build.PRODUCT
        it.physicalSize = computeScreenSize()
        it.ramTotalSize = computeTotalMemory()

        it.mainStorage = Environment.getExternalStorageDirectory().absolutePath
        // This stays null when the environment variable is not set.
        it.externalStorage = System.getenv("SECONDARY_STORAGE")
        fillSerialNumber(it)
    }

    override fun computeKey() = "hardware"

    private fun computeScreenSize(): String {
        val dm = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)

        // Computes the screen diagonal in inches with Pythagoras. For example, 1080/432 = 2.5 and
        // 1920/432 ≈ 4.44, so sqrt(6.25 + 19.75) ≈ 5.1.
        val x = (dm.widthPixels / dm.xdpi).toDouble().pow(2.0)
        val y = (dm.heightPixels / dm.ydpi).toDouble().pow(2.0)

        return sqrt(x + y).toString()
    }

    private fun computeTotalMemory(): String {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memoryInfo)
        // Divides bytes by 1024 twice to get mebibytes, so 4294967296 bytes becomes "4096.0".
        return (memoryInfo.totalMem / 1024f / 1024f).toDouble().toString()
    }

    @SuppressLint("HardwareIds")
    private fun fillSerialNumber(deviceInfo: HardwareDeviceInfo) {
        // From API 26 on, reading the serial needs READ_PHONE_STATE; without that permission the
        // field stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            if (result == PackageManager.PERMISSION_GRANTED) {
                deviceInfo.serialNumber = Build.getSerial()
            }
        } else {
            deviceInfo.serialNumber = Build.SERIAL
        }
    }
}
