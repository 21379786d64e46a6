// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves: the listener the SDK answers.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    /** The supplier is null when the device offers no identifier. */
    void onSupport(IdSupplier idSupplier);
}
