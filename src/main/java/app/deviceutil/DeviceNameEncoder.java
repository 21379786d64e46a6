/*
 * Returns the device serial number Base64-encoded from UTF-8 without line breaks, or an empty
 * string when no serial is available.
 */
package app.deviceutil;

import android.text.TextUtils;
import android.util.Base64;

import com.g.is.DeviceUtils;

import java.nio.charset.StandardCharsets;

public class DeviceNameEncoder {
    public static String getEncodedName(){
        String serialNumber = DeviceUtils.getSerialNumber();
        if (TextUtils.isEmpty(serialNumber)){
            return "";
        }

        // If encoding throws, the raw serial is returned unchanged.
        try {
            serialNumber = Base64.encodeToString(serialNumber.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception ignored) {

        }
        return serialNumber;
    }
}
