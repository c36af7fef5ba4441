// Stand-in for Play Billing's BillingResult.
package billing;

public class BillingOutcome {
}
