package device.info

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * Helper class for collecting device information
 */
object DeviceInfoHelper {

    /**
     * Collects information about dual SIM cards
     *
     * @param context The context
     * @param map The base telephony information map
     * @return List of maps containing SIM-specific information
     */
    private fun collectDualSimInfo(context: Context, map: Map<String, Any?>): List<Map<String, Any?>> {
        val telephonyManager = getTelephonyManager(context)
        val list = ArrayList<Map<String, Any?>>()
        
        // Builds one map per slot, starting from a copy of the base map so slot-specific keys
        // never reach the shared map or other slots. A phoneCount of 0 yields an empty list.
        for (i in 0 until telephonyManager.phoneCount) {
            // SIM list loop
            val map1 = HashMap<String, Any?>(map)
            map1["mmsUAProfUrl"] = telephonyManager.mmsUAProfUrl
            map1["mmsUserAgent"] = telephonyManager.mmsUserAgent
            // Every slot detail needs READ_PHONE_STATE. Without it, each slot map holds only the
            // base fields and the two MMS values.
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                map1["groupIdLevel1"] = telephonyManager.groupIdLevel1
                try {
                    addSimDetails(context, i, map1)
                } catch (e: SecurityException) {
                }
                
                val subscriptionManager = SubscriptionManager.from(context)
                val activeSubscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
                // The i-th active subscription is paired with slot i. When fewer subscriptions are
                // active than there are slots, the later slots get no subscription fields.
                if (activeSubscriptionInfoList != null && activeSubscriptionInfoList.size > i) {
                    val subscriptionInfo = activeSubscriptionInfoList[i]
                    map1["number"] = subscriptionInfo.number
                    map1["carrierName"] = subscriptionInfo.carrierName
                    map1["countryIso"] = subscriptionInfo.countryIso
                    map1["dataRoaming"] = subscriptionInfo.dataRoaming
                    map1["displayName"] = subscriptionInfo.displayName
                    map1["iccId"] = subscriptionInfo.iccId
                    map1["mcc"] = subscriptionInfo.mcc
                    map1["mnc"] = subscriptionInfo.mnc
                    map1["subscriptionId"] = subscriptionInfo.subscriptionId
                }
                // phoneCount needs API N; the fields below also need API O.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    map1["phoneCount"] = telephonyManager.phoneCount
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        map1["carrierConfig"] = telephonyManager.carrierConfig
                        // Overwrites the "imei" that addSimDetails set, which in turn replaced the
                        // base map's value from addPhoneIds.
                        try {
                            map1["imei"] = telephonyManager.getImei(i)
                        } catch (e: SecurityException) {
                        }
                        map1["simState"] = telephonyManager.getSimState(i)
                        val visualVoicemailPackageName = telephonyManager.visualVoicemailPackageName
                        map1["visualVoicemailPackageName"] = visualVoicemailPackageName
                        map1["voiceNetworkType"] = telephonyManager.voiceNetworkType
                        map1["forbiddenPlmns"] = telephonyManager.forbiddenPlmns
                        map1["serviceState"] = telephonyManager.serviceState
                    }
                }
            }
            list.add(map1)
        }
        return list
    }

    /**
     * Gets total RAM of the device
     *
     * @param context The context
     * @return Total RAM in bytes
     */
    private fun getTotalRam(context: Context): Long {
        val outInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(outInfo)
        return outInfo.totalMem
    }

    /**
     * Parses a key-value formatted file into a map
     *
     * @param filePath Path to the file
     * @return Map of key-value pairs
     */
    private fun parseKeyValueFile(filePath: String?): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        var bufferedReader: BufferedReader? = null
        // A read failure returns the pairs parsed so far; the reader is closed on every path.
        try {
            bufferedReader = BufferedReader(FileReader(filePath))
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                // Trailing empty parts are dropped, so "key:" gives one part and "a:b:c" gives
                // three.
                val split = line!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Only lines with exactly two parts are kept. A repeated key keeps its last value,
                // so for a file with one block per processor the last block's values remain.
                if (split.size == 2) {
                    // Split Strings into Key-Value pair and added to Map
                    map[split[0].trim { it <= ' ' }] = split[1].trim { it <= ' ' }
                }
            }
        } catch (ignored: IOException) {
        } finally {
            IoUtils.closeQuietly(bufferedReader)
        }
        return map
    }

    /**
     * Formats a byte count to a human-readable string
     *
     * @param bytes Byte count
     * @return Formatted string (e.g., "1.5 GB")
     */
    private fun formatBytes(bytes: Long): String {
        // Zero or negative counts return "0" with no unit.
        if (bytes <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // Example: 1536 bytes gives log10(1536)/log10(1024) ≈ 1.06, truncated to 1, so 1536 / 1024
        // = 1.5 and the result is "1.5 KB". The pattern groups thousands and keeps at most one
        // decimal.
        val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(bytes / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    /**
     * Gets available RAM
     *
     * @param context The context
     * @return Available RAM in bytes
     */
    private fun getAvailRam(context: Context): Long {
        val outInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(outInfo)
        return outInfo.availMem
    }

    /**
     * Gets available external storage
     *
     * @return Available external storage in bytes
     */
    private fun getAvailExternalStorage(): Long {
        var availableExternalStorage: Long = 0
        // When external storage is not mounted, 0 is returned, which formatBytes turns into "0".
        if (isExternalStorageMounted()) {
            val file = Environment.getExternalStorageDirectory()
            val statFs = StatFs(file.path)
            // Block size and count are widened to Long before multiplying. For example, 4096-byte
            // blocks times 1,000,000 blocks is 4,096,000,000, past Int's 2,147,483,647.
            val blockSize = statFs.blockSize.toLong()
            availableExternalStorage = blockSize * statFs.availableBlocks.toLong()
        }
        return availableExternalStorage
    }

    /**
     * Gets available internal storage
     *
     * @return Available internal storage in bytes
     */
    private fun getAvailInternalStorage(): Long {
        val statFs = StatFs(Environment.getDataDirectory().path)
        val blockSize = statFs.blockSize.toLong()
        return blockSize * statFs.availableBlocks.toLong()
    }

    /**
     * Checks if external storage is mounted
     *
     * @return True if external storage is mounted, false otherwise
     */
    private fun isExternalStorageMounted(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Adds device IDs to a map
     *
     * @param context The context
     * @param map The map to add IDs to
     */
    @SuppressLint("HardwareIds")
    private fun addPhoneIds(context: Context, map: MutableMap<String, Any?>) {
        if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.READ_PHONE_STATE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without READ_PHONE_STATE the map is left unchanged.
            return
        }
        val telephonyManager = getTelephonyManager(context)
        // These keys land in the base map that collectDualSimInfo copies per slot, where "imei" is
        // replaced by the slot's own value.
        try {
            map["imei"] = telephonyManager.deviceId
            map["imsi"] = telephonyManager.subscriberId
        } catch (e: SecurityException) {
        }
    }

    /**
     * Builds a map from package info
     *
     * @param packageInfo The package info
     * @param detailed Whether to add the first install and last update times
     * @return Map containing package information
     */
    private fun buildPackageInfo(packageInfo: PackageInfo?, detailed:Boolean): HashMap<String, String> {
        val map = HashMap<String, String>()
        // A null package yields an empty map.
        if (packageInfo != null) {
            map["packageName"] = packageInfo.packageName
            map["packageVersion"] = packageInfo.versionName
            map["versionCode"] = packageInfo.versionCode.toString()
            if (detailed) {
                // Both times are epoch milliseconds written as decimal strings.
                map["firstInstallTime"] = packageInfo.firstInstallTime.toString()
                map["lastUpdateTime"] = packageInfo.lastUpdateTime.toString()
            }
        }
        return map
    }
    /**
     * Gets the network generation (2G, 3G, 4G)
     *
     * @param context The context
     * @return Network generation string
     */
    private fun getNetworkGeneration(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Network types not listed here, including ones newer than LTE, map to "unknown".
        return when (telephonyManager.networkType) {
            NETWORK_TYPE_1xRTT, NETWORK_TYPE_CDMA, NETWORK_TYPE_EDGE, NETWORK_TYPE_GPRS, NETWORK_TYPE_IDEN -> "2G"
            NETWORK_TYPE_EVDO_A, NETWORK_TYPE_EVDO_0, NETWORK_TYPE_UMTS, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_EHRPD, NETWORK_TYPE_HSPA, NETWORK_TYPE_HSPAP, NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSUPA -> "3G"
            NETWORK_TYPE_LTE -> "4G"
            else -> "unknown"
        }
    }

    /**
     * Adds SIM-specific details to a map
     *
     * @param context The context
     * @param slotId The SIM slot ID
     * @param map The map to add details to
     */
    @SuppressLint("HardwareIds")
    private fun addSimDetails(context: Context, slotId: Int, map: MutableMap<String, Any?>) {
        val telephonyManager = getTelephonyManager(context)
        if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.READ_PHONE_STATE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        map["simSerialNumber"] = telephonyManager.simSerialNumber

        // API 23 is M. Before it, only the SIM serial is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            map["imei"] = telephonyManager.getDeviceId(slotId)
        }
    }

    /**
     * Gets total external storage
     *
     * @return Total external storage in bytes
     */
    private fun getTotalExternalStorage(): Long {
        var totalExternalStorage: Long  = 0
        if (isExternalStorageMounted()) {
            val file = Environment.getExternalStorageDirectory()
            val statFs = StatFs(file.path)
            val blockSize = statFs.blockSize.toLong()
            totalExternalStorage = blockSize * statFs.blockCount.toLong()
        }
        return totalExternalStorage
    }

    /**
     * Gets total internal storage
     *
     * @return Total internal storage in bytes
     */
    private fun getTotalInternalStorage(): Long {
        val statFs = StatFs(Environment.getDataDirectory().path)
        val blockSize = statFs.blockSize.toLong()
        return blockSize * statFs.blockCount.toLong()
    }

    /**
     * Relaunches the app or closes the top activity's task, then kills the process
     *
     * @param context The context, or null to use the application context
     * @param killCurrentProcess When true, finishes the top activity's task instead of relaunching the app;
     * the process is killed in either case
     */
    fun restartApp(context: Context?, killCurrentProcess: Boolean) {
        try {
            if (!killCurrentProcess) {
                // A null context falls back to the application from Utils.getApp().
                val context2 = context ?: Utils.getApp()
                // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK with
                // CLEAR_TOP replaces the existing task instead of stacking on it. With no launch
                // intent, nothing starts but the process is still killed.
                context2.getPackageManager().getLaunchIntentForPackage(context2.getPackageName())?.let { intent ->
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )
                    context2.startActivity(intent)
                }
            } else {
                ActivityUtils.getTopActivity()?.finishAffinity()
            }
            // Runs on both paths, so the process ends here unless a step above threw.
            Process.killProcess(Process.myPid())
            System.exit(0)
            // Reached only if System.exit returns. The catch below swallows this and every other
            // Throwable, so the method never throws.
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        } catch (e: Throwable) {
        }
    }

    /**
     * Gets CPU frequencies
     *
     * @return List of maps containing CPU frequency information
     */
    fun getCpuFrequencies(): List<Map<String, Any>> {
        var index = 0
        val list: MutableList<Map<String, Any>> = ArrayList()
        while (true) {
            val sb = StringBuilder()
            sb.append("/sys/devices/system/cpu/cpu")
            sb.append(index)
            sb.append("/cpufreq/")
            val cpuPath = sb.toString()
            // Enumeration stops at the first missing cpuN/cpufreq directory. If cpu2 is absent
            // while cpu3 exists, the list ends at cpu1.
            if (!File(cpuPath).exists()) {
                break
            }
            val map = HashMap<String, Any>()
            list.add(map)
            map["curFreq"] = readFileAsString("${cpuPath}scaling_cur_freq")
            map["minFreq"] = readFileAsString("${cpuPath}cpuinfo_min_freq")
            map["maxFreq"] = readFileAsString("${cpuPath}cpuinfo_max_freq")
            index++
        }
        return list
    }

    /**
     * Gets comprehensive memory information
     *
     * @param context The context
     * @return Map containing memory information
     */
    fun getMemoryInfo(context: Context): Map<String, Any> {
        val totalRam: Long = getTotalRam(context)
        val availRam = getAvailRam(context)
        val totalInternalStorage = getTotalInternalStorage()
        val availInternalStorage = getAvailInternalStorage()
        val totalExternalStorage = getTotalExternalStorage()
        val availExternalStorage = getAvailExternalStorage()
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["totalRam"] = formatBytes(totalRam)
        map["freeRam"] = formatBytes(availRam)
        map["totalInternal"] = formatBytes(totalInternalStorage)
        map["freeInternal"] = formatBytes(availInternalStorage)
        map["totalExternal"] = formatBytes(totalExternalStorage)
        map["freeExternal"] = formatBytes(availExternalStorage)
        return map
    }

    /**
     * Gets system uptime in milliseconds
     *
     * @return Uptime in milliseconds
     */
    fun getUptimeMillis(): Long {
        // Time since boot, not counting deep sleep.
        return SystemClock.uptimeMillis()
    }

    /**
     * Gets CPU information
     *
     * @return Map containing CPU information
     */
    fun getCpuInfo(): Map<String, Any?> {
        // Entries come from parseKeyValueFile, so lines without exactly one separating colon are
        // omitted.
        return parseKeyValueFile("/proc/cpuinfo")
    }

    /**
     * Gets device screen resolution
     *
     * @param context The context
     * @return Screen resolution as a string (e.g., "1920x1080")
     */
    fun getScreenResolution(context: Context): String {
        val metrics = context.resources.displayMetrics
        // Height comes before width: a screen 1080 wide and 1920 high gives "1920x1080".
        return metrics.heightPixels.toString() + "x" + metrics.widthPixels.toString()
    }


    /**
     * Gets system property value
     *
     * @param propertyName Name of the system property
     * @return Value of the system property, or an empty string if it cannot be read
     */
    fun getSystemProperty(propertyName: String): String {
        var input: BufferedReader? = null
        try {
            // Runs getprop in a new process; only the first line of its output is returned.
            val process = Runtime.getRuntime().exec("getprop $propertyName")
            input = BufferedReader(
                InputStreamReader(process.inputStream), 1024
            )
            val result: String = input.readLine()
            return result
        } catch (e: IOException) {
            e.printStackTrace()
            // An IOException from starting the process or reading its output returns "".
            return ""
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Gets telephony information
     *
     * @param context The context
     * @return List of maps containing telephony information
     */
    fun getTelephonyInfo(context: Context): List<Map<String, Any?>> {
        val telephonyManager = getTelephonyManager(context)
        val collectedPhoneInfo = ArrayList<Map<String, Any?>>()
        val phoneInfoMap = HashMap<String, Any?>()
        phoneInfoMap["radioType"] = getNetworkGeneration(context)
        phoneInfoMap["callState"] = telephonyManager.callState
        phoneInfoMap["dataActivity"] = telephonyManager.dataActivity
        phoneInfoMap["simCountryIso"] = telephonyManager.simCountryIso
        phoneInfoMap["simOperator"] = telephonyManager.simOperator
        phoneInfoMap["simOperatorName"] = telephonyManager.simOperatorName
        phoneInfoMap["dataState"] = telephonyManager.dataState
        phoneInfoMap["networkCountryIso"] = telephonyManager.networkCountryIso
        phoneInfoMap["networkOperator"] = telephonyManager.networkOperator
        phoneInfoMap["networkOperatorName"] = telephonyManager.networkOperatorName
        phoneInfoMap["networkType"] = telephonyManager.networkType
        phoneInfoMap["phoneType"] = telephonyManager.phoneType
        // Without READ_PHONE_STATE, the base map holds only the fields above.
        if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.READ_PHONE_STATE"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            phoneInfoMap["deviceSoftwareVersion"] =
                telephonyManager.deviceSoftwareVersion
            phoneInfoMap["voiceMailAlphaTag"] = telephonyManager.voiceMailAlphaTag
            phoneInfoMap["voiceMailNumber"] = telephonyManager.voiceMailNumber
            addPhoneIds(context, phoneInfoMap)
        }
        // From M on, the result holds one copy of the base map per SIM slot, or is empty without
        // READ_PHONE_STATE. Before M it is the single base map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.READ_PHONE_STATE"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val simList = collectDualSimInfo(context, phoneInfoMap)
                collectedPhoneInfo.addAll(simList)
            }
        } else {
            collectedPhoneInfo.add(phoneInfoMap)
        }
        return collectedPhoneInfo
    }

    /**
     * Gets the TelephonyManager instance
     *
     * @param context The context
     * @return TelephonyManager instance
     */
    private fun getTelephonyManager(context: Context): TelephonyManager {
       return (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
    }


    /**
     * Checks if the device has a front camera
     *
     * @param context The context
     * @return True if a front camera was found before any error, false otherwise
     */
    fun hasFrontCamera(context: Context): Boolean {
        // found lives outside the try so that a front camera seen before a failing lookup still
        // returns true.
        var found = false
        return try {
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cameraManager.cameraIdList.forEach { cameraId ->
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
                val frontCamera = lensFacing == CameraCharacteristics.LENS_FACING_FRONT
                if(frontCamera)
                    found = true
            }
            found
        } catch (ignored: Throwable) {
            found
        }
    }

    /**
     * Checks if the device is an emulator
     *
     * @return True if device is an emulator, false otherwise
     */
    fun isEmulator(): Boolean {
        val fingerprint = Build.FINGERPRINT
        // Each nested check that matches returns true; together they act as an OR of all the
        // conditions, tried in order.
        if (!fingerprint.startsWith("generic")) {
            if (!fingerprint.startsWith("unknown")) {
                var deviceName = Build.MODEL
                if (!deviceName.contains("google_sdk")) {
                    if (!deviceName.contains("Emulator")) {
                        if (!deviceName.contains("Android SDK built for x86")) {
                            deviceName = Build.MANUFACTURER
                            if (!deviceName.contains("Genymotion")) {
                                val brand = Build.BRAND
                                // BRAND and DEVICE are tested together only once every earlier
                                // check has failed.
                                if (brand.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
                                    return true
                                }
                                val product = Build.PRODUCT
                                // Because || short-circuits, the getprop process is spawned only
                                // when PRODUCT is not "google_sdk".
                                val propertyState = "google_sdk" == product || "1" == getSystemProperty(
                                        "ro.kernel.qemu"
                                    )
                                return propertyState
                            }
                            return true
                        }
                        return true
                    }
                    return true
                }
                return true
            }
            return true
        }
        return true
    }

    /**
     * Checks if mock location is enabled
     *
     * @param context The context
     * @return True if mock location is enabled, false otherwise
     */
    fun isMockLocationEnabled(context: Context): Boolean {
        var isMockLocation = false
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val opsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // From API 23, the mock-location app-op for this app's uid and package decides.
                isMockLocation = opsManager.checkOp(AppOpsManager.OPSTR_MOCK_LOCATION,
                    Process.myUid(),
                    context.packageName) == AppOpsManager.MODE_ALLOWED
            } else {
                // Before API 23, a missing setting (null) compares unequal to "0" and so counts as
                // enabled.
                isMockLocation = Settings.Secure.getString(context.contentResolver,
                    Settings.Secure.ALLOW_MOCK_LOCATION) != "0"
            }
        } catch (e: Exception) {
            // Any failure returns false, since the assignment above never completes.
            return isMockLocation
        }
        return isMockLocation
    }

    /**
     * Checks if the device is rooted
     *
     * @return True if device is rooted, false otherwise
     */
    fun isRooted(): Boolean {
        val paths = arrayOf(
            "/sbin/", "/system/bin/", "/system/xbin/", "/system/sbin/", "/data/local/xbin/", "/data/local/bin/",
            "/data/local/", "/system/sd/xbin/", "/system/bin/failsafe/", "/system/app/Superuser.apk", "/su/bin/",
        )

        // su binary check included here
        for (s in paths) {
            // "su" is appended to each directory entry, an APK entry is checked as is, and the
            // first existing path returns true.
            if (File(s + "su").exists() || (s.endsWith(".apk") && File(s).exists())) {
                return true
            }
        }
        return false
    }

    /**
     * Reads entire file content as string
     *
     * @param path Path to the file
     * @return File content as string
     */
    private fun readFileAsString(path: String): String {
        return IoUtils.readAllString(path)
    }

    /**
     * Gets package information map
     *
     * @param packageInfo The package info
     * @return Map containing package information
     */
    fun getPackageInfoMap(packageInfo: PackageInfo): HashMap<String,String> {
        // Always includes the install and update times.
        return buildPackageInfo(packageInfo, true)
    }
}
