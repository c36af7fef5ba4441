// Stand-in for media3's MediaSource.MediaPeriodId under a second name.
package media;

import source.PeriodId;

public class Coroutines2 extends PeriodId {
}
