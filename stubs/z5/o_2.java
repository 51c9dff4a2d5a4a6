package z5;

import java.util.ArrayDeque;

/** Stand-in: the shrunk name of the gms task listener queue (b = add); a completed task empties it. */
public class o_2 {
    private final ArrayDeque<m_2> queue = new ArrayDeque<>();

    public final synchronized void b(m_2 listener) {
        queue.add(listener);
    }

    final void flush(r_2 task) {
        while (true) {
            m_2 listener;
            synchronized (this) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.run(task);
        }
    }
}
