/*
 * Something that can be released; its one method returns nothing.
 */
package unnamed;

public interface VersionEvent {
    void release();
}
