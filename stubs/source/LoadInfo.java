// Stand-in for media3's LoadEventInfo.
package source;

public class LoadInfo {
}
