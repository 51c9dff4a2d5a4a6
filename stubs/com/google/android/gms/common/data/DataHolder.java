package com.google.android.gms.common.data;

import java.util.List;
import java.util.Map;

/** Stand-in for the gms DataHolder: rows of metadata values by field name. */
public final class DataHolder {
    private final List<Map<String, Object>> rows;

    public DataHolder(List<Map<String, Object>> rows) {
        this.rows = rows;
    }

    public int getCount() {
        return rows.size();
    }

    public Object get(String field, int row) {
        return rows.get(row).get(field);
    }
}
