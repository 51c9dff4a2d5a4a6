// Stand-in: androidx.cursoradapter.widget.CursorFilter.CursorFilterClient (the filter's owner) under this name.
package app.filter;

public interface CursorOwner {
}
