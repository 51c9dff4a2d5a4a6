package com.google.android.gms.drive.query.internal;

import com.google.android.gms.drive.query.Filter;

import java.util.List;
import java.util.Map;

/** Stand-in for the gms LogicalFilter AND. */
public final class LogicalFilter implements Filter {
    private final List<Filter> filters;

    /**
     * Always ANDs; the real filter takes an operator, such as OR.
     */
    public LogicalFilter(List filters) {
        this.filters = filters;
    }

    @Override
    public boolean matches(Map<String, Object> row) {
        for (Filter filter : filters) {
            if (!filter.matches(row)) {
                return false;
            }
        }
        return true;
    }
}
