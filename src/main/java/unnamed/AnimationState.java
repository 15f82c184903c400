/*
 * Mutable record of one animation node's start time, finished flag and spec entry.
 */
package unnamed;

public final class AnimationState extends AnimationNode {
    public long startTime;

    public boolean finished;

    public AnimationSpecEntry spec;
}
