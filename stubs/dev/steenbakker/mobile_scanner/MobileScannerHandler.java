// Stand-in for the mobile_scanner plugin's MobileScannerHandler.
package dev.steenbakker.mobile_scanner;

import results.MapConsumer;

public class MobileScannerHandler {
    public MapConsumer analyzeResult;
}
