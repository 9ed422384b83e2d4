/*
 * Returns a MAC address string for the device by trying several sources, chosen in getMacAddress2
 * by the running SDK level. On N and above it tries the interface holding the first non-loopback
 * IPv4 address, then the first interface with a hardware address, then a shell ifconfig command's
 * output. From M up to N it reads the wlan0 sysfs file through a cat process and falls back to
 * eth0, and below M it asks WifiManager. The object keeps no state, so calls can come in any
 * order, and the process-based paths can throw IOException.
 */
package device.info

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.io.Reader
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Enumeration

object MacAddressHelper {


    /**
     * 根据系统版本获取本机的MAC地址
     */
    @Throws(IOException::class)
    fun getMacAddress2(context: Context) = when {
        // Each of the first two lookups runs twice, once for the emptiness test and once for the
        // value, so the interface list is walked again on the second call.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
            if (!TextUtils.isEmpty(getMacByInetAddress())) {
                getMacByInetAddress()!!
            } else if (!TextUtils.isEmpty(getMacFromInterfaces()))
                getMacFromInterfaces()!!
            else
                getMacFromBusybox()
        }
        // Branches are tested top to bottom, so this branch and the next only see levels below N
        // and split them at M.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
            getWifiInfoMac(context)
        }
        Build.VERSION.SDK_INT < Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            //Android 6.0 - Android 7.0 获取本机的wifi的MAC地址
            getWlanMac(context)
        }
        else -> {
            "02:00:00:00:00:00"
        }
    }


    /**
     * 通过 WifiManager 获取手机的Mac地址
     */
    @SuppressLint("HardwareIds")
    fun getWifiInfoMac(context: Context): String {
        val wifi =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wifi.connectionInfo
        // Unlike getWifiMac, this makes no permission or null check and returns what WifiManager
        // reports.
        return info.macAddress
    }


    /**
     * Android 6.0 - Android 7.0 获取本机的wifi的MAC地址
     */
    @Throws(IOException::class)
    fun getWlanMac(context: Context): String {
        // WifiManager is tried first only below M, and a non-empty answer returns at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val mac: String = getWifiMac(context)
            if (!TextUtils.isEmpty(mac)) {
                return mac
            }
        }
        var macSerial: String = ""
        var line: String? = ""
        // Only the first line the process prints is kept, trimmed of spaces and control characters
        // at both ends.
        val pp: Process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address")
        val ir = InputStreamReader(pp.inputStream)
        val input = LineNumberReader(ir)
        try {
            while (null != line) {
                line = input.readLine()
                if (line != null) {
                    macSerial = line.trim { it <= ' ' }
                    break
                }
            }
        } finally {
            // The reader is closed and the process destroyed even when readLine throws.
            input.close()
            pp.destroy()
        }
        // When the process printed nothing, the eth0 sysfs file is read directly, upper-cased and
        // cut to its first 17 characters, and substring throws if the file holds fewer.
        if ("" == macSerial) {
            macSerial = readFile("/sys/class/net/eth0/address")
                .uppercase()
                .substring(0, 17)
        }
        return macSerial
    }


    /**
     * 获取本机的getMacAddress
     *
     * @param context 当前上下文
     * @return WIFI MAC地址
     */
    @SuppressLint("HardwareIds")
    private fun getWifiMac(context: Context): String {
        var macAddress = ""
        // Without ACCESS_WIFI_STATE, or with no connection info, the result is an empty string.
        if (hasWifiStatePermission(context)) {
            val wifi =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val info = wifi.connectionInfo
            if (info != null) {
                macAddress = info.macAddress ?: ""
            }
        }
        return macAddress
    }

    private fun readFile(path: String): String {
        val reader = FileReader(path)
        val out = readAll(reader)
        reader.close()
        return out
    }

    /**
     * Reads in 4096-char chunks until read returns -1; a read of 0 appends nothing and loops
     * again.
     */
    private fun readAll(reader: Reader): String {
        val sb = StringBuilder()
        val buff = CharArray(4096)
        var n: Int = reader.read(buff)
        while (n >= 0) {
            sb.append(buff, 0, n)
            n = reader.read(buff)
        }
        return sb.toString()
    }

    private fun hasWifiStatePermission(context: Context): Boolean {


        //判断是否有ACCESS_WIFI_STATE权限
        val permission = "android.permission.ACCESS_WIFI_STATE"
        val res =
            context.checkCallingOrSelfPermission(permission)
        // True only when checkCallingOrSelfPermission returns PERMISSION_GRANTED.
        return if (res == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            false
        }
    }


    /**
     * 根据IP地址获取MAC地址
     */
    private fun getMacByInetAddress(): String? {
        // Null when there is no usable IPv4 address, no interface owns it, or the interface has no
        // hardware address.
        val address: InetAddress? = getLocalIpAddress()
        val network = address?.let {
            NetworkInterface
                .getByInetAddress(it)
        }
        if (network != null) {
            val mac: ByteArray? = network.hardwareAddress
            if (mac != null) {
                val buf = StringBuffer()
                for (i in mac.indices) {
                    if (i != 0) {
                        buf.append(':')
                    }
                    // mac[i] & 0xFF 是为了把byte转化为正整数
                    var hex = Integer.toHexString(mac[i].toInt() and 0xFF)
                    buf.append(if (hex.length == 1) "0$hex" else hex)
                }
                return buf.toString().uppercase()
            }
        } else {
            return null
        }
        return null
    }


    /**
     * 获取设备HardwareAddress地址
     */
    private fun getMacFromInterfaces(): String? {
        var macAddress: String? = null
        // Returns the first interface, in enumeration order, with a non-null, non-empty hardware
        // address, or null if none has one.
        var en = NetworkInterface.getNetworkInterfaces() ?: return null
        while (en.hasMoreElements()) {
            val nif = en.nextElement()
            val net: ByteArray? = nif.hardwareAddress
            macAddress = bytesToMac(net)
            if (macAddress != null) {
                break
            }
        }
        return macAddress
    }

    /**
     * 获取第一个非回环的 IPv4 地址
     */
    private fun getLocalIpAddress(): InetAddress? {
        var networkInterfaces: Enumeration<NetworkInterface> = NetworkInterface
            .getNetworkInterfaces()
        while (networkInterfaces.hasMoreElements()) {
            val networkInterface = networkInterfaces.nextElement()
            var ipAddresses: Enumeration<InetAddress> = networkInterface
                .inetAddresses
            var inetAddress: InetAddress? = null
            while (ipAddresses.hasMoreElements()) {
                inetAddress = ipAddresses.nextElement()
                // A colon in the text form marks an IPv6 address, so only non-loopback IPv4 is
                // taken; rejected candidates are reset to null so an interface holding only
                // rejected addresses is skipped.
                if (!inetAddress.isLoopbackAddress && inetAddress.hostAddress.indexOf(":") == -1) {
                    break
                } else {
                    inetAddress = null
                }
            }
            if (inetAddress != null) {
                return inetAddress
            }
        }
        return null
    }

    /**
     * 通过 busybox 获取本地的 Mac 地址
     */
    private fun getMacFromBusybox(): String {
        // Yields the first ifconfig line containing HWaddr, or every line joined if none does.
        var busyboxWlanMacAddress = execCommandOutput("busybox ifconfig", "HWaddr")
        if (busyboxWlanMacAddress == null) {
            return "网络异常"
        }
        if (busyboxWlanMacAddress.length > 0) {
            if (busyboxWlanMacAddress.contains("HWaddr")) {
                // Skips the six letters of HWaddr and drops the last character, so "HWaddr
                // 00:11:22:33:44:55 " becomes " 00:11:22:33:44:55" with its leading space kept.
                val index: Int = busyboxWlanMacAddress.indexOf("HWaddr") + 6
                busyboxWlanMacAddress = busyboxWlanMacAddress.substring(
                    index,
                    busyboxWlanMacAddress.length - 1
                )
            }
        }
        return busyboxWlanMacAddress
    }

    // 根据传入的命令，解析出相应的参数内容
    private fun execCommandOutput(cmd: String, moduleName: String): String {
        val process = Runtime.getRuntime().exec(cmd)
        val read = InputStreamReader(process.inputStream)
        val br = BufferedReader(read)
        try {
            var line = br.readLine()
            var context = ""
            // Lines are concatenated without separators until one contains moduleName; empty
            // output gives an empty string.
            while (line != null && !line.contains(moduleName)) {
                context += line
                line = br.readLine()
            }
            return line ?: context
        } finally {
            br.close()
            process.destroy()
        }
    }

    /**
     * 把字节数组拼成mac字符串
     * @param bytes 字节数组
     * @return mac地址
     */
    private fun bytesToMac(bytes: ByteArray?): String? {
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        val macStr = StringBuilder()
        for (b in bytes!!) {
            // For a Byte, %02X prints the unsigned two-digit upper-case value, so -1 gives "FF";
            // the trailing colon left after the last byte is then removed.
            macStr.append(String.format("%02X:", b))
        }
        if (macStr.isNotEmpty()) {
            macStr.deleteCharAt(macStr.length - 1)
        }
        return macStr.toString()
    }


}
