/*
 * Mutable holder for playback duration, position and whether playback is running.
 */
package unnamed;

public final class ProgressState {
    public long duration;
    public long position;
    public boolean playing;
}
