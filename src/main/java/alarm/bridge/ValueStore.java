package alarm.bridge;

import java.util.HashMap;

/**
 * The key-value store's in-memory cache, shared by every handler. A deleted key stays with a null
 * value, so "get" answers it without a remote read.
 */
public final class ValueStore {

    public static final HashMap values = new HashMap<>();
}
