// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: the identifiers the SDK hands back.
package com.bun.miitmdid.interfaces;

/**
 * Only getOAID is declared here; the SDK's IdSupplier also has isSupported, getVAID and getAAID.
 */
public interface IdSupplier {
    String getOAID();
}
