// Stand-in for the Flutter in_app_purchase plugin's pigeon InAppPurchaseCallbackApi.
package pigeon;

import messaging.Messenger;

public class PurchaseCallbackApi {
    public static Object codec;
    public Messenger messenger;
}
