package j5;

import com.google.android.gms.drive.query.Filter;

import java.util.Map;

/** Stand-in: the shrunk gms match-all filter. */
public final class l_2 implements Filter {
    @Override
    public boolean matches(Map<String, Object> row) {
        return true;
    }
}
