// Stand-in for the billing library (see IapConnector).
package com.aemerse.iap;

import java.util.Map;

public interface PurchaseServiceListener {
    void onProductPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onProductRestored(DataWrappers.PurchaseInfo purchaseInfo);

    void onPricesUpdated(Map<String, DataWrappers.ProductDetails> iapKeyPrices);
}
