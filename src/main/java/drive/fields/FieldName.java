/*
 * Case-insensitive field name. of() lowercases the input once, and equals, hashCode and toString
 * all use that lowercased value, so "Title" and "TITLE" are equal map keys.
 */
package drive.fields;

import common.Checks;

import java.util.Locale;

public final class FieldName {
   public String value;

   public static FieldName of(String name) {
      // The check allows only null or a non-empty name; an empty string fails it.
      Checks.checkArgument((name == null || !name.isEmpty()));
      if(name == null) {
         return null;
      } else {
         FieldName other = new FieldName();
         // Locale.US keeps the lowercasing independent of the device locale, for example the
         // Turkish dotless i.
         other.value = name.toLowerCase(Locale.US);
         return other;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         if(other != null) {
            if(other.getClass() == FieldName.class) {
               FieldName otherName = (FieldName)other;
               return this.value.equals(otherName.value);
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
