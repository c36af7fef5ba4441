// Stand-in for the mobile_scanner plugin's MobileScannerHandler.
package mobilescanner;

import results.MapConsumer;

public class ScannerHandler {
    public MapConsumer analyzeResult;
}
