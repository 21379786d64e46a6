/*
 * Gathers a one-time snapshot of app and device facts (app version, network operator, Android ID,
 * CPU name and core count, total memory, screen size) and derives a device UUID that is saved in
 * SharedPreferences so later runs reuse it. getInstance throws unless the static mContext is
 * already set; the holder class then creates the single instance, and its constructor runs init
 * with that static context. The static initialized flag makes collection run once per process,
 * even if init is called again with another context. Each probe has its own try block, so one
 * failure leaves only that field at its default.
 */
package app.deviceinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import app.deviceutil.ContextHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.UUID;

public class DeviceInfo {
    /**
     * Shared by every caller; init overwrites it on each call, even when it then returns early.
     */
    public static Context mContext;
    /**
     * Static, so it guards collection across the whole process rather than per instance.
     */
    public static boolean initialized = false;

    /**
     * The JVM creates the instance the first time this class is touched, and getInstance only
     * touches it after checking mContext.
     */
    public static class InstanceHolder {
        public static DeviceInfo instance = new DeviceInfo();
    }

    public static DeviceInfo getInstance() {
        if (mContext == null) {
            throw new RuntimeException("请先调用setContext()方法");
        }
        return InstanceHolder.instance;
    }

    /**
     * Stays null when the ID step fails before a UUID is produced.
     */
    public UUID deviceUuid = null;
    public String imei = null;
    public String androidId = null;
    public String networkOperator = "";
    public String versionName = "0";
    public int versionCode = 0;
    /**
     * "unknow" marks a value that could not be read; callers comparing against it must use this
     * exact spelling.
     */
    public String cpuName = "unknow";
    public String cpuCoreCount = "unknow";
    public String totalMemory = "unknow";
    public String screenResolution = "unknow";
    public boolean isRooted = false;

    public DeviceInfo() {
        init(mContext);
    }

    public void init(Context context) {
        mContext = context;
        // A null context leaves every field at its default and does not set initialized, so a
        // later call with a real context can still collect.
        if (mContext == null || initialized) {
            return;
        }
        initialized = true;
        try {
            PackageInfo pkgInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionCode = pkgInfo.versionCode;
            versionName = pkgInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Any exception, such as a missing telephony service, leaves the field at its empty
            // default.
            networkOperator = ((TelephonyManager) mContext.getSystemService(mContext.TELEPHONY_SERVICE)).getNetworkOperator();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            androidId = Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            FileReader mReader = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(mReader);
            // Only the first line is read; for example "Processor\t: AArch64 rev 4" splits into
            // "Processor\t" and "AArch64 rev 4", and the second part becomes the CPU name.
            String line = br.readLine();
            // Splits only at the first colon-plus-whitespace, so a value containing colons stays
            // whole. A first line without that separator falls back to "unknow" below.
            String[] array = line.split(":\\s+", 2);
            for (int i = 0; i < array.length; i++) {
                Log.i("getCpuName", array[i]);
            }
            cpuName = array[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            cpuName = "unknow";
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            cpuName = "unknow";
        }

        try {
            File f = new File("/sys/devices/system/cpu/");
            // The count is the number of entries CpuCoreFilter accepts; listFiles returns null if
            // the directory cannot be listed, and the resulting exception yields "unknow".
            File[] cpus = f.listFiles(new CpuCoreFilter(this));
            cpuCoreCount = "" + cpus.length;
        } catch (Exception e) {
            e.printStackTrace();
            cpuCoreCount = "unknow";
        }
        String mem = "unknow";
        // The labeled block lets the catch skip the conversion with break, leaving mem as
        // "unknow".
        memRead:
        {
            String str;
            try {
                FileReader mReader = new FileReader("/proc/meminfo");
                BufferedReader bf = new BufferedReader(mReader, 8192);
                String line = bf.readLine();
                // Takes the second whitespace-separated token of the first line, e.g. "MemTotal:
                // 3882124 kB" gives "3882124".
                str = line.split("\\s+")[1];
                bf.close();
            } catch (Exception e) {
                e.printStackTrace();
                break memRead;
            }
            // MemTotal is given in kB; round up to whole GB
            mem = "" + (str != null ? (int) Math.ceil(new Float((Float.valueOf(str) / (1024 * 1024))).doubleValue()) : 0) + "GB";
        }
        // For 3882124 kB the result is "4GB", since 3882124 / 1048576 ≈ 3.70 rounds up to 4.
        totalMemory = mem;

        try {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            // Width and height follow the current orientation, so the same screen can give
            // 1080x2340 or 2340x1080.
            screenResolution = dm.widthPixels + "x" + dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        UUID uuid = null;
        try {
            // Throws if no context is available; the outer catch then leaves deviceUuid null and
            // nothing is stored.
            ContextHolder.initContext();
            String savedUUID = ContextHolder.context.getSharedPreferences("d_data", 0)
                    .getString("key_device_id", null);
            // A stored ID wins, so the value stays stable across runs once written; a malformed
            // stored string makes fromString throw and skips the rest.
            if (savedUUID != null) {
                uuid = UUID.fromString(savedUUID);
                Log.d("show_device_id", uuid + "   UUID.fromString");
            } else {
                String szImei = imei;
                String imei2 = null;

                // Without a usable IMEI the ID is a name-based (MD5, version 3) UUID of the
                // Android ID; for one fixed Android ID value a random UUID is used instead.
                if (szImei == null || TextUtils.equals("000000000000000", szImei)) {
                    try {
                        uuid = "9774d56d682e549c".equals(androidId) ? UUID.randomUUID()
                                : UUID.nameUUIDFromBytes((androidId + imei2).getBytes("utf8"));
                    } catch (Exception ignored) {}
                } else {
                    // The same input always hashes to the same UUID; two fixed results are swapped
                    // for random UUIDs.
                    uuid = UUID.nameUUIDFromBytes((szImei + imei2).getBytes("utf8"));
                    if (TextUtils.equals(uuid.toString(), "4ba36d23-a78c-3393-b490-0ef38019d8ff") ||
                            TextUtils.equals(uuid.toString(), "a739e25e-1b02-3ac2-89d8-f5d10fbc8856")) {
                        uuid = UUID.randomUUID();
                    }
                }
                Log.d("show_device_id", uuid + "   no SPUtil");
            }
            //往SP存mDeviceId
            if (uuid.toString().equals("d41d8cd9-8f00-3204-a980-0998ecf8427e")) {
                // A fixed UUID value is also replaced by a random one; if hashing above failed,
                // uuid is null and the exception ends in the outer catch with nothing saved.
                uuid = UUID.randomUUID();
            }
            String newUUID = uuid.toString();
            ContextHolder.initContext();
            SharedPreferences.Editor editor = ContextHolder.context.getSharedPreferences("d_data", 0).edit();
            editor.putString("key_device_id", newUUID);
            // apply writes to disk asynchronously, so a process death right after can lose a newly
            // generated ID.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigned whatever happened above, so deviceUuid is null when no step produced an ID.
        deviceUuid = uuid;
    }

    /**
     * True only for the exact mounted state; a read-only mount reports a different state and
     * returns false.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

}
