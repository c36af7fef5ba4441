// Stand-in for Google datatransport's Clock.
package clock;

public class ClockSource {
}
