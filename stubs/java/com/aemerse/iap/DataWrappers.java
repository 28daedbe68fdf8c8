// Stand-in for the billing library (see IapConnector).
package com.aemerse.iap;

public class DataWrappers {
    public static class PurchaseInfo {
        private final String sku;

        public PurchaseInfo(String sku) {
            this.sku = sku;
        }

        public String getSku() {
            return sku;
        }
    }

    public static class ProductDetails {
    }
}
