/*
 * Immutable value describing exposure compensation: whether it is supported, the current index,
 * the allowed range and the step size. equals, hashCode and toString all read the same four
 * fields, so two instances with equal fields are interchangeable, for example as map keys.
 */
package app.core;

import android.util.Range;
import android.util.Rational;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ExposureCompValue {
    public final boolean supported;
    public final int index;
    public final Range range;
    public final Rational step;

    /**
     * Range and step must be non-null, which lets equals and hashCode use them without null
     * checks.
     */
    public ExposureCompValue(boolean supported, int index, Range range, Rational step) {
        Objects.requireNonNull(range);
        Objects.requireNonNull(step);
        this.supported = supported;
        this.index = index;
        this.range = range;
        this.step = step;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExposureCompValue)) {
            return false;
        }
        ExposureCompValue value = (ExposureCompValue) other;
        if (supported != value.supported) {
            return false;
        }
        if (index != value.index) {
            return false;
        }
        if (!Intrinsics.areEqual(range, value.range)) {
            return false;
        }
        if (!Intrinsics.areEqual(step, value.step)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((supported*31 + index)*31 + range)*31 + step, in the same order
        // that equals compares them.
        return step.hashCode() + ((range.hashCode() + ((Integer.hashCode(index) + (Boolean.hashCode(supported) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EvCompValue(supported=" + supported + ", index=" + index + ", range=" + range + ", step=" + step + ")";
    }
}
