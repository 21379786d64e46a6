/*
 * Plain mutable holder for device attributes, with every string defaulting to empty and every
 * number to zero rather than null.
 */
package device.profile;

public final class DeviceProfile implements Cloneable {
    public String model = "";
    public String brand = "";
    public String uuid = "";
    public String imei = "";
    public String androidId = "";
    public String networkOperator = "";
    public String versionName = "";
    /**
     * Kept as text here, unlike the int in DeviceInfo.
     */
    public String versionCode = "";
    public String cpuName = "";
    public int cpuCoreCount = 0;
    public String totalMemory = "";
    /**
     * A number here, unlike the "WxH" string in DeviceInfo.
     */
    public long screenResolution = 0;
    public int sdkVersion = 0;
    public boolean isRooted = false;
    public String serialNumber = "";
    public String macAddress = "";
    public String ipAddress = "";
    public long totalStorage = 0;
    public int batteryLevel = 0;

}
