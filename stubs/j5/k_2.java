package j5;

import com.google.android.gms.drive.query.Filter;

import java.util.List;
import java.util.Map;

/** Stand-in: the shrunk gms LogicalFilter AND. */
public final class k_2 implements Filter {
    private final List<Filter> filters;

    public k_2(List filters) {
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
