/*
 * Read on every request through DeviceRiskCollector.params, so values that change are picked up by
 * later requests.
 */
package c.l.o;

/** Device ids the host app supplies to the risk SDK when it asks for them (they may arrive after init). */
public interface HostInfo {
    String getOaid();

    String getAndroidId();
}
