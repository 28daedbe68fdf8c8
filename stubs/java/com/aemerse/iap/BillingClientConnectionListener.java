// Stand-in for the billing library (see IapConnector).
package com.aemerse.iap;

public interface BillingClientConnectionListener {
    void onConnected(boolean status, int billingResponseCode);
}
