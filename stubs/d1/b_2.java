package d1;

import com.google.android.gms.common.data.DataHolder;

/** Stand-in: the shrunk gms DataBufferRef (a = row, b = window, c = the DataHolder). */
public class b_2 {
    public final int a;
    public final int b;
    public final DataHolder c;

    public b_2(DataHolder holder, int row) {
        this.c = holder;
        this.a = row;
        this.b = 0;
    }
}
