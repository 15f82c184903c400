/*
 * One draw step; implementers draw through the scope they are given.
 */
package unnamed;

public interface DrawModifier {
    void draw(DrawScope scope);
}
