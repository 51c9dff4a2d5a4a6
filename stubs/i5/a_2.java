package i5;

import java.util.List;

import j5.k_2;

/** Stand-in: the shrunk gms Drive Query (only its filter is used). */
public final class a_2 {
    public final k_2 filter;

    public a_2(k_2 filter, String pageToken, Object sortOrder, List sortFields, boolean includeParents, List spaces, boolean unused) {
        this.filter = filter;
    }
}
