package app.device;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * The id is built once per instance and then kept. A separate instance computes its own id.
 */
public class DeviceIdentifierImpl implements DeviceIdentifier {

    private String deviceId;
    private Context context;

    DeviceIdentifierImpl(Context context) {
        this.context = context;
    }

    // Hashes build properties, the Android ID and the Wi-Fi MAC address into an upper-case MD5 hex string
    private static String computeDeviceId(Context context) {

        // Each term is a string length modulo 10, so it adds exactly one digit: a BRAND of length
        // 7 adds "7", and one of length 12 adds "2". Together with the "35" prefix this gives 15
        // characters.
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10); //13 digits

        String m_szAndroidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String m_szWLANMAC = wm.getConnectionInfo().getMacAddress();

        // A null Android ID or MAC address is concatenated as the text "null" rather than causing
        // a failure.
        String m_szLongID = m_szDevIDShort + m_szAndroidID + m_szWLANMAC;
        // compute md5
        MessageDigest m = null;
        // Without MD5 the method returns null, and get() does not store null, so each later call
        // tries again.
        try {
            m = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            timber.log.Timber.d(e);
            return null;
        }
        m.update(m_szLongID.getBytes(), 0, m_szLongID.length());
        // get md5 bytes
        byte p_md5Data[] = m.digest();
        // create a hex string
        String m_szUniqueID = "";
        // MD5 yields 16 bytes at two hex digits each, giving a 32-character id. For example, byte
        // 0x0A becomes "0a" and later "0A".
        for (int i = 0; i < p_md5Data.length; i++) {
            int b = (0xFF & p_md5Data[i]);
            // if it is a single digit, make sure it have 0 in front (proper padding)
            if (b <= 0xF) m_szUniqueID += "0";
            // add number to string
            m_szUniqueID += Integer.toHexString(b);
        }
        // hex string to uppercase
        m_szUniqueID = m_szUniqueID.toUpperCase(Locale.US);
        return m_szUniqueID;
    }

    @Override
    public String get() {
        // The Context is only used on the first call, and only a non-null result is cached.
        if(deviceId == null) {
            deviceId = computeDeviceId(context);
        }
        return deviceId;
    }
}
