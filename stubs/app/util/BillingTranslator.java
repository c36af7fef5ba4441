// Stand-in for the Flutter in_app_purchase plugin's translator of Play Billing results to pigeon messages.
package app.util;

import java.util.List;

import billing.BillingOutcome;

public final class BillingTranslator {
    private BillingTranslator() {
    }

    public static Object fromBillingResult(BillingOutcome result) {
        return null;
    }

    public static List<Object> fromPurchaseList(List<?> purchases) {
        return null;
    }
}
