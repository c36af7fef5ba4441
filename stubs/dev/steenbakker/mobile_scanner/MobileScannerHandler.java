// Stand-in for the mobile_scanner plugin's MobileScannerHandler.
package dev.steenbakker.mobile_scanner;

import io.flutter.plugin.common.MethodChannel.Result;

public class MobileScannerHandler {
    public Result analyzeResult;
}
