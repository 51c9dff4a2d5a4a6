package jb;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in: the shrunk name of kotlinx.coroutines.CoroutineScope. */
public interface x_2 extends CoroutineScope {
}
