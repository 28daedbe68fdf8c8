/*
 * Sells one in-app product, "remove_ads_id", through static shared state: initialize creates the
 * IapConnector and a listener that hands purchase and restore events to the callback stored by
 * addListener, and purchase starts buying that product. initialize must run before purchase, and a
 * callback should be set first since the listener calls it directly.
 */
package com.minotix.mcpe.utils.iap;

import android.app.Activity;
import android.content.Context;

import com.aemerse.iap.DataWrappers;
import com.aemerse.iap.IapConnector;
import com.aemerse.iap.PurchaseServiceListener;

import java.util.Collections;
import java.util.Map;

public class IAPBilling {
    public static IapConnector iapConnector;

    public static IAPBillingCallback iapBillingCallback;

    public static void initialize(Context context) {

        iapConnector = new IapConnector(
                context, Collections.singletonList("remove_ads_id"), Collections.emptyList(), Collections.emptyList(), "", false
        );
        iapConnector.addBillingClientConnectionListener((connected, billingConnectionResponse) -> { });
        iapConnector.addPurchaseListener(new PurchaseServiceListener() {
            @Override
            public void onProductPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                iapBillingCallback.onPurchased(purchaseInfo);
            }

            @Override
            public void onProductRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                iapBillingCallback.onRestored(purchaseInfo);
            }

            // Price updates are received but ignored.
            @Override
            public void onPricesUpdated(Map<String, DataWrappers.ProductDetails> map) {

            }
        });
    }


    public static void addListener(IAPBillingCallback iapBillingCallback) {
        // Only one callback is kept; each call replaces the previous one.
        IAPBilling.iapBillingCallback = iapBillingCallback;
    }

    public static void purchase(Activity activity) {
        iapConnector.purchase(activity, "remove_ads_id");
    }

}
