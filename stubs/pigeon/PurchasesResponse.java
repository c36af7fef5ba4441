// Stand-in for the Flutter in_app_purchase plugin's pigeon PlatformPurchasesResponse.
package pigeon;

import java.util.List;

public final class PurchasesResponse {
    public final Object billingResult;
    public final List<?> purchases;

    public PurchasesResponse(Object billingResult, List<?> purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }
}
