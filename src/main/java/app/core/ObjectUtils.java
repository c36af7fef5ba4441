/*
 * Static helpers used across the program. They concatenate text onto a StringBuilder, build
 * one-entry HashMaps keyed by Class, sum integers seeded by a lookup in another class, add entries
 * to a registry builder and release a resource by its runtime type. The methods keep no state and
 * do not call each other, so each one works only on its arguments. Builder helpers that return a
 * String convert the whole builder after appending, and the caller's builder keeps the appended
 * text.
 */
package app.core;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import cameraimpl.ConfigEntry;
import checks.ErrorSink;
import codecs.CodecEntry;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;
import com.google.android.gms.internal.play_billing.l1_2;
import configs.Configuration;
import encoding.NodeEntry;
import encoding.Sentinel;
import failures.Failures;
import faults.Fault;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import com.google.android.gms.tasks.TaskCompletionSource;
import mediacodecs.MediaEntry;
import mediautil.MediaLog;
import registry.RegistryBuilder;
import shared.GroupEntry;
import shared.GroupSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ObjectUtils implements Resolver {
    /**
     * Appends the four strings in argument order and returns nothing, so the caller reads the
     * result from its own builder.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void copyUnmodifiableMap(HashMap map) {
        Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * The result is l1_2.b(value) plus second and third; int addition wraps on overflow without
     * raising an error.
     */
    public static int sumOfThreeA(int value, int second, int third) {
        return l1_2.b(value) + second + third;
    }

    public static int sumOfFourA(int value, int second, int third, int fourth) {
        return l1_2.b(value) + second + third + fourth;
    }

    /**
     * Same shape as sumOfThreeA, but the seed comes from u0_2.a.
     */
    public static int sumOfThreeB(int value, int second, int third) {
        return u0_2.a(value) + second + third;
    }

    public static int sumOfFourB(int value, int second, int third, int fourth) {
        return u0_2.a(value) + second + third + fourth;
    }

    /**
     * The entry is added before build is called; the returned Configuration comes straight from
     * build.
     */
    public static Configuration enqueueGroupAndWait(int id, GroupSpec spec, RegistryBuilder builder) {
        builder.add(new GroupEntry(id, spec));
        return builder.build();
    }

    public static Configuration enqueueNodeAndWait(int id, Sentinel sentinel, RegistryBuilder builder) {
        builder.add(new NodeEntry(id, sentinel));
        return builder.build();
    }

    /**
     * Consumes one element from the iterator and throws NullPointerException if that element is
     * null. Otherwise it returns a new ClassCastException without throwing it, so the caller must
     * throw it.
     */
    public static ClassCastException unexpectedElementError(Iterator iterator) {
        Objects.requireNonNull(iterator.next());
        return new ClassCastException();
    }

    /**
     * Produces prefix, first, separator, second in that order; for example (3, 4, "w=", "x") gives
     * "w=3x4".
     */
    public static String concatWithLabels(int first, int second, String prefix, String separator) {
        StringBuilder builder = new StringBuilder(prefix).append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Returns the full builder contents, not just the appended part, so any earlier text in the
     * builder is part of the result.
     */
    public static String appendIntThenString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendStringThenInt(StringBuilder builder, String text, int number) {
        builder.append(text);
        builder.append(number);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * The number goes between prefix and suffix, so ("a", "b", 5) yields "a5b". The builder is
     * returned unconverted so callers can keep appending.
     */
    public static StringBuilder newBuilderIntString(String prefix, String suffix, int number) {
        StringBuilder builder = new StringBuilder(prefix).append(number);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder newBuilderTwoStrings(String prefix, String first, String second) {
        StringBuilder builder = new StringBuilder(prefix).append(first);
        builder.append(second);
        return builder;
    }

    public static StringBuilder newBuilderFiveStrings(String prefix, String first, String second, String third, String fourth) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder;
    }

    /**
     * Each singleton map helper returns a fresh mutable HashMap with exactly one entry, keyed by
     * the Class object.
     */
    public static HashMap singletonGroupMap(Class type, GroupEntry entry) {
        HashMap hashMap = new HashMap();
        hashMap.put(type, entry);
        return hashMap;
    }

    public static HashMap singletonNodeMap(Class type, NodeEntry entry) {
        HashMap hashMap = new HashMap();
        hashMap.put(type, entry);
        return hashMap;
    }

    public static HashMap singletonCodecMap(Class type, CodecEntry entry) {
        HashMap hashMap = new HashMap();
        hashMap.put(type, entry);
        return hashMap;
    }

    public static HashMap singletonMediaMap(Class type, MediaEntry entry) {
        HashMap hashMap = new HashMap();
        hashMap.put(type, entry);
        return hashMap;
    }

    /**
     * The copy is taken first, so later changes to the source map do not show through the returned
     * read-only view.
     */
    public static Map copyUnmodifiableMap2(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * The given entry is stored in the list, and the returned value is a separate new ConfigEntry,
     * not the one that was added.
     */
    public static ConfigEntry addAndCreate(ArrayList list, ConfigEntry entry) {
        list.add(entry);
        return new ConfigEntry();
    }

    /**
     * Both values are boxed to Integer; if the two keys are equal, the second put replaces the
     * first value.
     */
    public static void putTwoEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /** Closes or releases the given resource according to its type. */
    public static void closeResource(AutoCloseable closeable) throws Exception {
        // Dispatch is by runtime type; a null argument matches no branch and reaches
        // Failures.unsupportedType.
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) closeable;
            // The common pool is skipped because shutdown requests have no effect on it.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in day-long slices until termination. The first interrupt escalates to
                    // shutdownNow, and later interrupts only repeat the wait.
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ignored) {
                            if (!interrupted) {
                                interrupted = true;
                                executorService.shutdownNow();
                            }
                        }
                    }
                    // Restores the interrupt that the loop swallowed, so callers can still see it.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
        } else {
            Failures.unsupportedType();
        }
    }

    /**
     * A null value passes silently; any non-null value goes to ErrorSink.raise.
     */
    public static void failIfNotNull(Object value) {
        if (value == null) {
            return;
        }
        ErrorSink.raise();
    }

    public static void logWithCode(String prefix, String tag, int code) {
        StringBuilder message = new StringBuilder(prefix).append(code);
        MediaLog.log(tag, message.toString());
    }

    public static void logTwoStrings(String prefix, String suffix, String tag) {
        MediaLog.log(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Completes the task exceptionally with a Fault that carries the message; setException throws
     * if the task was already completed.
     */
    public static void sendFailure(String message, TaskCompletionSource task) {
        task.setException(new Fault(message));
    }
}
