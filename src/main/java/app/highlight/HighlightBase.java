/*
 * Empty abstract class that only marks its subclasses as CursorOwner implementations and adds no
 * members.
 */
package app.highlight;

public abstract class HighlightBase implements CursorOwner {
}
