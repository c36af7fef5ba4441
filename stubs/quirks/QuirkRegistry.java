// Stand-in for CameraX's DeviceQuirks.
package quirks;

public final class QuirkRegistry {
    private static final QuirkRegistry INSTANCE = new QuirkRegistry();

    public static QuirkRegistry instance() {
        return INSTANCE;
    }

    /**
     * Always null: no quirks here.
     */
    public Object get(Class<?> type) {
        return null;
    }
}
