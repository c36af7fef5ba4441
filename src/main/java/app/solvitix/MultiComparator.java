/*
 * Comparator whose mode picks the ordering: mode 0 defers to a NearestComparator, mode 1 sorts by
 * a Scorer, and any other mode ranks camera output configurations by the class that owns their
 * surface. The target must be of the type its mode expects, or the cast throws ClassCastException.
 */
package app.solvitix;

import android.media.MediaCodec;

import java.util.Comparator;

import ranking.Scorer;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.streamsharing.StreamSharing;
import usecase.PrimaryUseCase;

public final class MultiComparator implements Comparator {

    public final int mode;
    public final Object target;

    public MultiComparator(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {

        switch (this.mode) {
            case 0:
                // The comparator returns a boxed Number, unwrapped here to the int that Comparator
                // needs.
                return ((Number) ((NearestComparator) this.target).invoke(obj, obj2)).intValue();
            case 1:
                Scorer scorer = (Scorer) this.target;
                // Subtracts the first score from the second, so a higher score sorts earlier.
                return scorer.score(obj2) - scorer.score(obj);
            // Any mode other than 0 or 1 treats the items as SessionConfig.OutputConfig.
            default:
                SessionConfig.OutputConfig first = (SessionConfig.OutputConfig) obj;
                SessionConfig.OutputConfig second = (SessionConfig.OutputConfig) obj2;

                // MediaCodec outputs rank last, the two preferred use cases first, everything else between.
                Class firstClass = first.surface.ownerClass;
                int secondRank = 0;
                int firstRank = firstClass == MediaCodec.class
                        ? 2
                        : firstClass != PrimaryUseCase.class && firstClass != StreamSharing.class ? 1 : 0;
                Class secondClass = second.surface.ownerClass;
                if (secondClass == MediaCodec.class) {
                    secondRank = 2;
                } else if (secondClass != PrimaryUseCase.class && secondClass != StreamSharing.class) {
                    secondRank = 1;
                }

                // Lower rank sorts earlier; a MediaCodec output against a PrimaryUseCase one gives
                // 2 minus 0, so the MediaCodec one goes after.
                return firstRank - secondRank;
        }
    }
}
