package adsinit;

import com.google.android.gms.internal.ads.eh;

import java.util.Collections;
import java.util.Map;

/** Stand-in: the Mobile Ads SDK's internal flag store; every flag is off. */
public final class AdsFlags {
    public static final AdsFlags INSTANCE = new AdsFlags();

    public final Map<Object, Object> store = Collections.singletonMap(eh.J9, Boolean.FALSE);

    private AdsFlags() {
    }
}
