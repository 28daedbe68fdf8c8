/*
 * Receives the purchase and restore results that IAPBilling forwards from its billing listener.
 */
package com.minotix.mcpe.utils.iap;

import com.aemerse.iap.DataWrappers;

public interface IAPBillingCallback {
    void onPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onRestored(DataWrappers.PurchaseInfo purchaseInfo);
}
