/*
 * Playback states, from idle through loading, buffering and ready to completed.
 */
package app.player;

public enum PlayerState {
    idle,
    loading,
    buffering,
    ready,
    completed,
}
