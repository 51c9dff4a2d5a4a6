/*
 * Stores one scalar value per field name in a Bundle, choosing the put and get methods by kind;
 * the caller must pass a value of the matching boxed type.
 */
package drive.fields;

import android.os.Bundle;

import metadata.BundleField;

import java.util.Set;

/**
 * Field of a simple value type; {@code kind} 0 is boolean, 1 is int, 2 is long, any other is String.
 */
public class PrimitiveField extends BundleField {
   public final int kind;

   public PrimitiveField(String name, int kind) {
       super(name);
       this.kind = kind;
   }

   /**
    * The middle argument is ignored; only the name and kind are kept.
    */
   public PrimitiveField(String name, int unused, int kind) {
       super(name);
       this.kind = kind;
   }

   @Override
   public final void writeToBundle(Bundle bundle, Object object) {
       switch(this.kind) {
           case 0:
               // A value of the wrong type throws ClassCastException, and a null value throws
               // NullPointerException when unboxed for kinds 0 to 2.
               bundle.putBoolean(this.name, (Boolean)object);
               break;
           case 1:
               bundle.putInt(this.name, (Integer)object);
               break;
           case 2:
               bundle.putLong(this.name, (Long)object);
               break;
           default:
               bundle.putString(this.name, (String)object);
       }
   }

   @Override
   public final Object readFromBundle(Bundle bundle) {
       switch(this.kind) {
           case 0:
               // Missing keys read as defaults (false, 0, 0L, or null for strings), so for kinds 0
               // to 2 an absent value cannot be told apart from a stored default.
               Boolean boolean1 = bundle.getBoolean(this.name);
               return boolean1;
           case 1:
               Integer integer = bundle.getInt(this.name);
               return integer;
           case 2:
               Long long1 = bundle.getLong(this.name);
               return long1;
           default:
               String string = bundle.getString(this.name);
               return string;
       }
   }

   /**
    * Fixed boolean field named "isExplicitlyTrashed", built with the given required and optional
    * sets.
    */
   public PrimitiveField(Set set, Set set2) {
       super("isExplicitlyTrashed", set, set2);
       kind = 0;
   }
}
