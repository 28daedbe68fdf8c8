// Stand-in for the billing library com.aemerse.iap, which no registry here serves: no store is reached and every
// purchase stays unpaid. Only a test's own call to deliver() hands a purchase or a restore to the listeners.
package com.aemerse.iap;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class IapConnector {
    private final List<String> nonConsumableKeys;
    private final List<PurchaseServiceListener> purchaseListeners = new ArrayList<>();

    public IapConnector(Context context, List<String> nonConsumableKeys, List<String> consumableKeys,
                        List<String> subscriptionKeys, String key, boolean enableLogging) {
        this.nonConsumableKeys = nonConsumableKeys;
    }

    public void addBillingClientConnectionListener(BillingClientConnectionListener listener) {
        listener.onConnected(false, -1);
    }

    public void addPurchaseListener(PurchaseServiceListener listener) {
        purchaseListeners.add(listener);
    }

    // Unpaid: the purchase flow is never finished here.
    public void purchase(Activity activity, String sku) {
    }

    public void deliver(String sku, boolean restored) {
        if (!nonConsumableKeys.contains(sku)) return;
        DataWrappers.PurchaseInfo info = new DataWrappers.PurchaseInfo(sku);
        for (PurchaseServiceListener listener : purchaseListeners) {
            if (restored) listener.onProductRestored(info);
            else listener.onProductPurchased(info);
        }
    }
}
