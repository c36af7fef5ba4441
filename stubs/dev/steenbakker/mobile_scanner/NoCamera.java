// Stand-in for the mobile_scanner plugin's NoCamera exception.
package dev.steenbakker.mobile_scanner;

public class NoCamera extends Exception {
}
