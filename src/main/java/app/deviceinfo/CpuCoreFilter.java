/*
 * Picks out, by name alone, the per-core entries of a CPU folder listing, so a listFiles call with
 * this filter returns one entry per numbered core.
 */
package app.deviceinfo;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/** Accepts the per-core folders cpu0, cpu1 … of /sys/devices/system/cpu. */
public class CpuCoreFilter implements FileFilter {
    /**
     * Whole-name match. cpu0 and cpu12 pass, while cpufreq and cpuidle fail, and so does a bare
     * cpu, since at least one digit is required.
     */
    private static final Pattern CORE = Pattern.compile("cpu[0-9]+");

    public CpuCoreFilter(DeviceInfo deviceInfo) {
    }

    @Override
    public boolean accept(File file) {
        return CORE.matcher(file.getName()).matches();
    }
}
