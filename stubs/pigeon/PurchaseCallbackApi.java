// Stand-in for the Flutter in_app_purchase plugin's pigeon InAppPurchaseCallbackApi.
package pigeon;

import io.flutter.plugin.common.BinaryMessenger;

public class PurchaseCallbackApi {
    public static Object codec;
    public BinaryMessenger messenger;
}
