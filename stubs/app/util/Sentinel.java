// Stand-in for a Play Billing marker object held in FlagSet's one-element list.
package app.util;

public class Sentinel {
}
