package f5;

import com.google.android.gms.common.data.DataHolder;

/** Stand-in: the shrunk gms MetadataBuffer (x = DataHolder, b = get(row)). */
public final class g_2 {
    public final DataHolder x;

    public g_2(DataHolder holder) {
        this.x = holder;
    }

    public d1.b_2 b(int row) {
        return new d1.b_2(x, row);
    }
}
