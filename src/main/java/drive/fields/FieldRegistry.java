/*
 * Builds two process-wide lookup tables when the class is first loaded: metadata fields keyed by
 * name, and Cleaner objects keyed by getKey(). Both register methods refuse duplicates, so a clash
 * among the static registrations throws during class initialization. Java reports that as an
 * ExceptionInInitializerError, and the class is then unusable. After loading, callers read the
 * public maps directly.
 */
package drive.fields;

import com.google.android.gms.internal.drive.c1_2;
import com.google.android.gms.internal.drive.u0_2;
import com.google.android.gms.internal.drive.w0_2;
import com.google.android.gms.internal.drive.z0_2;

import metadata.BundleField;

import java.util.HashMap;

/**
 * Registry of metadata fields by name and of cleaners by key.
 */
public abstract class FieldRegistry {

    /**
     * Maps a field name to its BundleField and is filled only through registerField.
     */
    public static final HashMap fields = new HashMap();

    /**
     * Maps a cleaner key to its Cleaner and is filled only through registerCleaner.
     */
    public static final HashMap cleaners = new HashMap();

    public static void registerCleaner(Cleaner cleaner) {
        // put stores the new cleaner before the duplicate is detected, so when this throws the map
        // already holds the replacement.
        if (cleaners.put(cleaner.getKey(), cleaner) != null) {
            String key = cleaner.getKey();
            StringBuilder msg = (new StringBuilder(androidx.activity.h_2.j(key, 46)))
                    .append("A cleaner for key ").append(key).append(" has already been registered");
            throw new IllegalStateException((String) msg.toString());
        }
    }

    public static void registerField(BundleField field) {
        String name = field.name;
        // Unlike registerCleaner, the check comes before put, so a rejected field leaves the map
        // unchanged.
        if (fields.containsKey(name)) {
            String nameText = String.valueOf(field.name);
            throw new IllegalArgumentException(
                    nameText.length() != 0 ? "Duplicate field name registered: ".concat(nameText) : new String("Duplicate field name registered: "));
        }

        fields.put(field.name, field);
    }

    static {
        // Fifty-one fields are registered from here on, and each needs a distinct name or
        // initialization stops at the first clash.
        registerField(u0_2.a);
        registerField(u0_2.G);
        registerField(u0_2.x);
        registerField(u0_2.E);
        registerField(u0_2.H);
        registerField(u0_2.n);
        registerField(u0_2.m);
        registerField(u0_2.o);
        registerField(u0_2.p);
        registerField(u0_2.q);
        registerField(u0_2.k);
        registerField(u0_2.s);
        registerField(u0_2.t);
        registerField(u0_2.u);
        registerField(u0_2.C);
        registerField(u0_2.b);
        registerField(u0_2.z);
        registerField(u0_2.d);
        registerField(u0_2.l);
        registerField(u0_2.e);
        registerField(u0_2.f);
        registerField(u0_2.g);
        registerField(u0_2.h);
        registerField(u0_2.w);
        registerField(u0_2.r);
        registerField(u0_2.y);
        registerField(u0_2.A);
        registerField(u0_2.B);
        registerField(u0_2.D);
        registerField(u0_2.I);
        registerField(u0_2.J);
        registerField(u0_2.j);
        registerField(u0_2.i);
        registerField(u0_2.F);
        registerField(u0_2.v);
        registerField(u0_2.c);
        registerField(u0_2.K);
        registerField(u0_2.L);
        registerField(u0_2.M);
        registerField(u0_2.N);
        registerField(u0_2.O);
        registerField(u0_2.P);
        registerField(u0_2.Q);
        registerField(z0_2.a);
        registerField(z0_2.c);
        registerField(z0_2.d);
        registerField(z0_2.e);
        registerField(z0_2.b);
        registerField(z0_2.f);
        registerField(c1_2.a);
        registerField(c1_2.b);
        // The two cleaners must report different keys; SetField.parentsCleaner reports
        // "parentsExtraHolder".
        registerCleaner(SetField.parentsCleaner);
        registerCleaner(w0_2.d);
    }

}
