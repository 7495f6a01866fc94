/*
 * Collects device and app identifiers, network state and storage figures. The identifiers fall
 * back in chains: getMac tries the address stored by UserInfoUtils, then the hardware address of
 * the interface holding the local IPv4 address, then the SIM serial, then an MD5 hash built from
 * Build fields. getDeviceId tries the IMEI or ANDROID_ID, then a UUID kept in Hawk. Methods with
 * no Context argument use CommonManager.context, which must be set before they are called, and the
 * local IP address is cached in a static field.
 */
package com.zalsaro.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.zalsaro.common.CommonManager;

import androidx.core.content.ContextCompat;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

public class XMDeviceUtil {

    private static String sLocalIPAddress = "0.0.0.0";
    /**
     * Indexed by getUnit; it never passes index 4, so anything larger is still shown in TB.
     */
    public static String[] units = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Writes each byte as two lowercase hex digits, e.g. {0x0A, 0xFF} becomes "0aff"; masking with
     * 0xFF turns negative bytes into 0 to 255 before conversion.
     */
    public static String byte2hex(byte[] b) {
        StringBuffer hs = new StringBuffer(b.length);
        String stmp = "";
        int len = b.length;
        for (int n = 0; n < len; n++) {
            stmp = Integer.toHexString(b[n] & 0xFF);
            // Values below 16 give one digit, so a leading zero keeps each byte two characters
            // wide.
            if (stmp.length() == 1) {
                hs = hs.append("0").append(stmp);
            } else {
                hs = hs.append(stmp);
            }
        }
        return String.valueOf(hs);
    }
    /**
     * 获取app版本号
     */
    public static int getAppVersionCode(Context context) {
        // Stays 0 when the package cannot be found.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    /**
     * 获取app版本名称
     */
    public static String  getAppVersionName(Context context) {
        // Stays an empty string when the package cannot be found.
        String versionName = "";
        try {
            //获取软件版本名称，对应AndroidManifest.xml下android:versionName
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String deviceId;
        // Without READ_PHONE_STATE the Android ID is used; with it the telephony device id is
        // read, and a SecurityException leaves null so the stored UUID is used instead.
        if (ContextCompat.checkSelfPermission(CommonManager.context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            deviceId = Settings.System.getString(CommonManager.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) CommonManager.context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                deviceId = telephonyManager.getDeviceId();
            } catch (SecurityException e) {
                deviceId = null;
            }
        }

        // Null or empty results from either source fall through to the stored UUID.
        if (!TextUtils.isEmpty(deviceId)) return deviceId;

        String uuidKey = "deviceId";
        //如果无法取得IMEI，就用本地存储的uuid代替，至少每个用户的uuid是不一样的。
        deviceId = (String) Hawk.get(uuidKey);
        if (!TextUtils.isEmpty(deviceId)) return deviceId;
        deviceId = UUID.randomUUID().toString();

        // Only the first generated UUID is saved; later calls return it from the read above.
        Hawk.put(uuidKey, deviceId);
        return deviceId;
    }

    public static String getDeviceModel() {
        // Keeps the text before the first space, e.g. "ABC123 release-keys" gives "ABC123"; with
        // no space the whole string is returned.
        return Build.DISPLAY.toString().split(" ")[0];
    }

    /**
     * Inserts a colon after every odd index except the last character, e.g. "aabbcc" becomes
     * "aa:bb:cc".
     */
    public static String getFormatMac() {
        String mac = getMac();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mac.length(); i++) {
            if (i % 2 == 1 && i != mac.length() - 1) {
                stringBuilder.append(mac.charAt(i) + ":");
            } else {
                stringBuilder.append(mac.charAt(i));
            }
        }
        return stringBuilder.toString();
    }

    public static String getLanguage() {
        Locale systemLocale = Locale.getDefault();
        return systemLocale.getLanguage();
    }

    public static String getLocalIpAddress() {
        // A cached address short-circuits the interface scan.
        if (!sLocalIPAddress.equals("0.0.0.0")) {
            return sLocalIPAddress;
        }
        try {
            // The loop never breaks, so the address kept is the last non-loopback IPv4 address
            // found across all interfaces.
            for (Enumeration<?> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = (NetworkInterface) en.nextElement();
                for (Enumeration<?> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();

                    // Loopback and IPv6 addresses are skipped.
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {

                        sLocalIPAddress = inetAddress.getHostAddress().toString();

                    }

                }

            }

        } catch (SocketException ex) {
        }
        return sLocalIPAddress;
    }

    public static String getMac() {
        // A stored address wins, so the interface lookup runs only until a value has been saved at
        // the end of this method.
        String mac = UserInfoUtils.getMacAddress();
        if (mac != null && !mac.isEmpty()) {
            return mac;
        }
        try {
            //获取WIFI本地IP对应的mac
            String address = getLocalIpAddress();
            //获取网络接口
            NetworkInterface network = NetworkInterface.getByInetAddress(InetAddress.getByName(address));
            // If no interface holds the address, or it has no hardware address, the null causes an
            // exception that the catch turns into the getSn fallback.
            mac = byte2hex(network.getHardwareAddress());
            if (mac == null || mac.isEmpty()) mac = "";
        } catch (Exception e) {
            e.printStackTrace();
            // This fallback is returned without being stored, so later calls repeat the lookup;
            // the empty-result path below does store it.
            return getSn();
        }
        if (mac.isEmpty()){
            mac = getSn();
        }
        // Saved so the next call returns early from the UserInfoUtils check.
        UserInfoUtils.setMacAddress(mac);
        return mac;
    }

    public static String getPesudoUniqueID() {

        // "35" followed by the last digit of the length of each of 13 Build fields gives a
        // 15-character string, e.g. a BOARD of length 7 adds "7"; devices whose fields have the
        // same lengths get the same value.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);

        return m_szDevIDShort;
    }

    /**
     * Uses the SIM serial number and falls back to getUniqueID when it is null, empty or
     * unreadable, including when permission is missing.
     */
    private static String getSn() {
        try {
            TelephonyManager tm = (TelephonyManager) CommonManager.context.getSystemService(Context.TELEPHONY_SERVICE);
            String sn = tm.getSimSerialNumber();
            if (sn == null || sn.isEmpty()) {
                sn = getUniqueID();
            }
            return sn;
        } catch (Exception e) {
            e.printStackTrace();
            return getUniqueID();
        }
    }

    public static String getSystemVersion() {
        // Lowercases and removes every "v", e.g. "V2.0" becomes "2.0".
        String systemVersion = Build.VERSION.INCREMENTAL.toLowerCase().replace("v", "");
        return systemVersion;
    }


    /**
     * Hashes the pseudo id with MD5 and returns 32 uppercase hex digits, so the result is fixed
     * for a given set of Build values.
     */
    public static String getUniqueID() {
        String id = getPesudoUniqueID();
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The pseudo id is ASCII digits, so its character length equals the byte count passed
        // here.
        md.update(id.getBytes(), 0, id.length());
        byte[] p_md5Data = md.digest();

        String m_szUniqueID = new String();
        for (int i = 0; i < p_md5Data.length; i++) {
            int b = (0xFF & p_md5Data[i]);
            // Bytes up to 0xF get a leading zero so every byte is two hex digits.
            if (b <= 0xF)
                m_szUniqueID += "0";
            m_szUniqueID += Integer.toHexString(b);
        }
        m_szUniqueID = m_szUniqueID.toUpperCase();
        return m_szUniqueID;
    }

    /**
     * Divides by 1024 while the value is above 1024, at most four times, e.g. 1536 gives " 1.50
     * KB"; exactly 1024 stays " 1024.00 B" because the test is strict, and the result starts with
     * a space.
     */
    private static String getUnit(Float size) {
        int index = 0;
        while (size > 1024 && index < 4) {
            size = size / 1024;
            index++;
        }
        return String.format(Locale.getDefault(), " %.2f %s", size, units[index]);
    }

    /**
     * 判断网络是否连接
     */
    public static boolean isNetConnected(Context mContext) {
        ConnectivityManager mConnectivity = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivity == null) {
            return false;
        }
        NetworkInfo infoWifi = mConnectivity.getActiveNetworkInfo();
        // Looks only at the active network and requires it to be connected.
        return infoWifi != null && infoWifi.isConnected() && infoWifi.getState() == NetworkInfo.State.CONNECTED;
    }

    /**
     * 判断是否存在已连接的网络
     */
    public static boolean isNetworkOK(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Unlike isNetConnected, any network in the CONNECTED state counts, not just the active
        // one.
        NetworkInfo[] netinfo = cm.getAllNetworkInfo();
        if (netinfo == null) {
            return false;
        }
        for (int i = 0; i < netinfo.length; ++i) {
            if (netinfo[i].getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPad(Context context) {
        // True for large and extra-large screen layouts.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTraditionnal() {
        final String language = Locale.getDefault().toString();
        // Matches the region anywhere in the locale string, e.g. "zh_TW" or "zh_HK".
        return language.contains("HK") || language.contains("TW");
    }

    public static boolean isZH() {
        final String language = getLanguage();
        return language.contains("zh");
    }

    public static String queryStorage() {

        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());

        long blockCount = stat.getBlockCountLong();

        long blockSize = stat.getBlockSizeLong();

        long availableBlocks = stat.getAvailableBlocksLong();

        long freeBlocks = stat.getFreeBlocksLong();

        String sd = "total = " + getUnit(Float.valueOf(String.valueOf(stat.getTotalBytes())));
        String av2 = "availableSize = " + getUnit(Float.valueOf(String.valueOf(stat.getAvailableBytes())));

        String total = "total = " + getUnit(Float.valueOf(String.valueOf(blockCount * blockSize)));
        String available = "available = " + getUnit(Float.valueOf(String.valueOf(availableBlocks * blockSize)));
        String free = "free = " + getUnit(Float.valueOf(String.valueOf(freeBlocks * blockSize)));
        // Returns only the free space of external storage, free blocks times block size, formatted
        // by getUnit; StatFs free blocks include those not available to ordinary apps.
        return getUnit(Float.valueOf(String.valueOf(freeBlocks * blockSize)));
    }

}
