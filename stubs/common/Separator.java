// Stand-in for Guava's Splitter strategy.
package common;

public class Separator {
}
