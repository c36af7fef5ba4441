/*
 * Implements one result function whose behaviour is chosen by the mode fixed at construction,
 * reusing three Object fields whose meaning depends on that mode. Mode 0 initializes a camera
 * repository, mode 1 edits a preferences snapshot to record a recently used key under a capped
 * count, mode 2 settles a CompletableDeferred from a completion failure, and any other mode
 * decides whether a camera error is retried. apply casts the fields back to the types its mode
 * expects, so a mismatched constructor and mode fails with ClassCastException.
 */
package app.tasks;

import android.content.Context;

import app.util.Prefs;

import async.Coroutines;
import async.PendingValue;
import kotlinx.coroutines.CompletableDeferred;

import camera.CameraException;
import camera.CameraRuntime;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.camera.core.impl.CameraRepository;

import androidx.core.util.Consumer;

import control.LensState;
import control.Options;
import control.RetryHandler;

import functions.ResultFunction;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import retry.RetryBlock;

import scanner.util.ContextCache;

import storage.RecentKeyStore;

public final class CameraResultMapper implements ResultFunction {

    /**
     * Selects the branch in apply; the typed constructors fix 1 or 3, the generic one accepts any
     * value, and anything other than 0, 1 or 2 takes the default branch.
     */
    public final int mode;

    public final Object cameraId;
    public final Object previousId;
    public final Object extra;

    public CameraResultMapper(RecentKeyStore store, String newKey, String oldKey, Preferences.Key orderListKey) {
        this.mode = 1;
        this.cameraId = newKey;
        this.previousId = oldKey;
        this.extra = orderListKey;
    }

    public CameraResultMapper(Object cameraRepository, Object cameraSession, Object context, int mode) {
        this.mode = mode;
        this.cameraId = cameraRepository;
        this.previousId = cameraSession;
        this.extra = context;
    }

    public CameraResultMapper(Options cameraSession, PendingValue stream, LensState lensState, RetryHandler exceptionHandler) {
        this.mode = 3;
        this.cameraId = cameraSession;
        this.previousId = stream;
        this.extra = exceptionHandler;
    }

    @Override
    public final Object apply(Object result) {
        switch (this.mode) {
            case 0: {
                final CameraRepository repository = (CameraRepository) this.cameraId;
                final CameraRuntime session = (CameraRuntime) this.previousId;
                final Context context = (Context) this.extra;
                final Void voidResult = (Void) result;

                // The input is passed straight through; the work is initializing the repository
                // with the session and a compatibility context from ContextCache.
                repository.initialize(session, ContextCache.getCompatContext(context));

                return voidResult;
            }
            case 1: {
                String new_key = (String) this.cameraId;
                String old_key = (String) this.previousId;
                Preferences.Key order_list_key = (Preferences.Key) this.extra;
                MutablePreferences editor = (MutablePreferences) result;

                Preferences.Key countKey = RecentKeyStore.countKey;
                Preferences.Key latestKey = RecentKeyStore.latestKey;

                // When the key is already the latest, the counter and latest marker stay
                // unchanged; the key is only moved into the order list if a stored key for it
                // exists under a name different from old_key.
                if (((String) Prefs.getOrDefault(editor, latestKey, "")).equals(new_key)) {
                    Preferences.Key storedKey = RecentKeyStore.findKey(editor, new_key);

                    if (storedKey != null && !storedKey.name.equals(old_key)) {
                        RecentKeyStore.removeKey(editor, new_key);

                        HashSet res = new HashSet((Collection) Prefs.getOrDefault(editor, order_list_key, new HashSet<String>()));
                        res.add(new_key);
                        editor.set(order_list_key, res);
                    }
                } else {
                    long order = (Long) Prefs.getOrDefault(editor, countKey, 0L);

                    // Eviction keeps the counter from reaching 30: with a stored count of 29, one
                    // entry is evicted, the count drops to 28, and the final write below stores 28
                    // + 1 = 29.
                    if (order + 1 == 30) {

                        long count = (Long) Prefs.getOrDefault(editor, countKey, 0L);

                        Set<String> oldest_keys = new HashSet();

                        String oldest_key_name = "";
                        String oldest_date = null;

                        // Scans every set-valued preference and keeps the string that sorts lowest
                        // by compareTo, remembering which preference held it; that entry is the
                        // one evicted.
                        for (Map.Entry pref : (Set<Map.Entry>) editor.asMap().entrySet()) {
                            if (pref.getValue() instanceof Set) {
                                Set subValue = (Set) pref.getValue();

                                for (Object sub_key : subValue) {
                                    String subValue_key = (String) sub_key;
                                    if (oldest_date == null || oldest_date.compareTo(subValue_key) > 0) {
                                        oldest_key_name = ((Preferences.Key) pref.getKey()).name;

                                        oldest_keys = subValue;
                                        oldest_date = subValue_key;
                                    }
                                }
                            }
                        }

                        // The set is copied before removal so the set read from the snapshot is
                        // not edited in place.
                        Set<String> oldest_keys_new = new HashSet<>(oldest_keys);
                        oldest_keys_new.remove(oldest_date);
                        editor.set(new Preferences.Key(oldest_key_name), oldest_keys_new);

                        count -= 1;
                        order = count;
                        editor.set(countKey, count);
                    }

                    HashSet res = new HashSet((Collection) Prefs.getOrDefault(editor, order_list_key, new HashSet<String>()));
                    res.add(new_key);
                    editor.set(order_list_key, res);

                    // order is either the count read above or the reduced count after eviction, so
                    // the stored count grows by one per new key.
                    editor.set(countKey, order + 1);

                    editor.set(latestKey, new_key);
                }
                return null;
            }
            case 2:
                PendingValue deferred = (PendingValue) this.cameraId;
                CompletableDeferred task = (CompletableDeferred) this.previousId;
                final Consumer consumer = (Consumer) this.extra;
                Throwable failure = (Throwable) result;
                // A null failure means success: the consumer receives the deferred's completed
                // value before the task completes, so anything awaiting the task sees the consumer
                // already run. Cancellation is passed on as cancel rather than as an exceptional
                // completion.
                if (failure != null) {
                    if (failure instanceof CancellationException) {
                        task.cancel((CancellationException) failure);
                    } else {
                        task.completeExceptionally(failure);
                    }
                } else {
                    consumer.accept(deferred.getCompleted());
                    task.complete(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                Options cameraSession = (Options) this.cameraId;
                RetryHandler retry_handler = (RetryHandler) this.extra;
                Throwable error = (Throwable) result;

                boolean retry = false;

                // Only a CameraException with reason 3 launches a RetryBlock on the session
                // runtime's scope; every other error, null included, makes apply throw instead of
                // returning.
                if (error instanceof CameraException) {
                    if (((CameraException) error).reason == 3) {
                        retry = true;
                    }
                }

                if (!retry) {
                    throw null;
                }

                Coroutines.launch(cameraSession.runtime.scope, null, new RetryBlock(cameraSession, retry_handler, null, null), 3);
                return Unit.INSTANCE;
        }
    }
}
