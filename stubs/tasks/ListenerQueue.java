package tasks;

import z5.m_2;
import z5.o_2;

/** Stand-in: the renamed gms task listener queue (add and enqueue both queue a listener). */
public class ListenerQueue extends o_2 {
    public final void add(m_2 listener) {
        b(listener);
    }

    public final void enqueue(m_2 listener) {
        b(listener);
    }
}
