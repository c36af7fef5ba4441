// Stand-in for the mobile_scanner plugin's MobileScannerHandler.
package mobilescanner;

import io.flutter.plugin.common.MethodChannel.Result;

public class ScannerHandler {
    public Result analyzeResult;
}
