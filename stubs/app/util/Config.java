// Stand-in for a Play services service config (compared by ConfigHolder).
package app.util;

public class Config {
}
