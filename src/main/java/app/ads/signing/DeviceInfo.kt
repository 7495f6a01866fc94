/*
 * Gathers device and app identity values from Android system APIs through the DeviceInfo
 * companion; several members read CommonManager.context, so it must be set before first use. The
 * identifiers chain together: deviceMac falls back to deviceId, and deviceId falls back to
 * deviceIdMd5, a hash of pseudoDeviceId. localIp holds the interface scan result once an address
 * is found, and the app name and user agent are each computed once, on first read.
 */
package app.ads.signing

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.WebView
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.R
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class DeviceInfo {
    companion object Statics {
        /**
         * Writes each byte as two lowercase hex digits, zero-padding values below 0x10; the 0xFF
         * mask maps negative bytes into 0..255, so bytes 0x0A and -1 give "0aff".
         */
        fun bytesToHex(bs: ByteArray): String {
            val sb = StringBuffer(bs.size)
            for (b in bs) {
                var s = Integer.toHexString(0xFF and b.toInt())
                if (s.length == 1) {
                    sb.append("0")
                    sb.append(s)
                } else {
                    sb.append(s)
                }
            }
            return sb.toString()
        }

        /**
         * Returns versionName for the given context's own package, or an empty string when it is
         * null or the lookup throws NameNotFoundException.
         */
        fun getAppVersionName(context: Context): String {
            var result = ""
            try {
                result = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                return result
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return result
        }

        private val packageName by lazy { CommonManager.context.packageName }

        /**
         * Evaluated once, on the first read of appName2, from the application_name string
         * resource.
         */
        private val appName by lazy(AppNameSupplier)

        /**
         * Evaluated once, on the first read of userAgent2, by constructing a WebView and reading
         * its user agent, or an empty string if that is null.
         */
        private val userAgent by lazy(UserAgentSupplier)

        private var localIp = "0.0.0.0"

        val packageName3: String
            get() = packageName

        val appName2: String
            get() = appName

        val deviceModel: String
            get() = Build.MODEL

        // saved MAC first, else the MAC of the local IPv4 interface, else the device id; the result is saved
        val deviceMac: String
            get() {
                val savedMac = UserInfoUtils.getDeviceMac()
                if (savedMac.isNotEmpty()) {
                    return savedMac
                }
                var mac: String? = savedMac
                try {
                    // Any exception in this block returns deviceId without saving it, so the next
                    // read repeats the lookup.
                    val iface = NetworkInterface.getByInetAddress(InetAddress.getByName(localIpAddress))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD && iface.hardwareAddress != null) {
                        mac = bytesToHex(iface.hardwareAddress)
                    }
                    if (mac.isNullOrEmpty()) {
                        mac = ""
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return deviceId
                }
                // An unread hardware address and an empty one both arrive here as an empty string,
                // so deviceId is saved in either case.
                if (mac.isNullOrEmpty()) {
                    mac = deviceId
                }
                UserInfoUtils.saveDeviceMac(mac!!)
                return mac
            }

        val localIpAddress: String
            get() {
                if (localIp != "0.0.0.0")
                    return localIp
                try {
                    val en = NetworkInterface
                        .getNetworkInterfaces()
                    // Every non-loopback IPv4 address overwrites localIp, so when there are
                    // several interfaces, the last one enumerated wins.
                    while (en.hasMoreElements()) {
                        val intf = en.nextElement()
                        val enumIpAddr = intf
                            .inetAddresses
                        while (enumIpAddr.hasMoreElements()) {
                            val inetAddress = enumIpAddr.nextElement()
                            if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                                localIp = inetAddress.hostAddress.toString()
                            }
                        }
                    }
                } catch (ex: SocketException) {

                }

                return localIp
            }

        val deviceId: String
            get() {
                var deviceId: String
                try {
                    val telephonyManager = CommonManager.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // An exception while reading the serial falls back to deviceIdMd5, and so does
                    // an empty serial; a null value also throws here, because it fails the
                    // non-null String assignment.
                    deviceId = telephonyManager.simSerialNumber
                    if (deviceId.isEmpty()) {
                        deviceId = deviceIdMd5
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    deviceId = deviceIdMd5
                }

                return deviceId
            }

        /**
         * Each Build field adds one digit after "35": its length mod 10, giving 15 characters in
         * all. For example, a BOARD of 12 characters adds 2.
         */
        val pseudoDeviceId
            get() = "35" +
                    Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                    Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                    Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                    Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
                    Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
                    Build.TAGS.length % 10 + Build.TYPE.length % 10 +
                    Build.USER.length % 10 //13 digits

        val deviceIdMd5
            get() = pseudoDeviceId.let {
                var digester: MessageDigest?
                var digest = ""
                try {
                    digester = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                    digester = null
                }

                // Passing it.length as the byte count works because the input is ASCII digits,
                // with one byte per character.
                digester!!.update(it.toByteArray(), 0, it.length)
                val bytes = digester!!.digest()
                // Uses the same zero-padding as bytesToHex: byte 0x05 becomes "05" before the
                // final uppercasing, which yields 32 uppercase hex characters.
                for (aByte in bytes) {
                    val i = aByte.toInt() and 0xff
                    if (i <= 0xf) {
                        digest += "0"
                    }
                    digest += Integer.toHexString(i)
                }

                digest.toUpperCase()
            }

        /**
         * Performs the same lookup as getAppVersionName, but against CommonManager.context instead
         * of a passed Context.
         */
        val currentVersionName: String
            get() {
                val packageManager = CommonManager.context.packageManager
                try {
                    val info = packageManager.getPackageInfo(CommonManager.context.packageName, 0)
                    return info.versionName ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                return ""
            }

        val userAgent2: String
            get() = userAgent

        private object AppNameSupplier : () -> String {
            override fun invoke() = CommonManager.context.getString(R.string.application_name)
        }

        private object UserAgentSupplier : () -> String {
            override fun invoke() = WebView(CommonManager.context).settings.userAgentString ?: ""
        }
    }
}
