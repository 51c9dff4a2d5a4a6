/*
 * Converts a field value to and from a Bundle and reads it from a DataHolder row. kind, which is
 * fixed by the constructor that ran, chooses the Bundle format.
 */
package drive.fields;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ReflectedParcelable;

import metadata.BundleField;

import java.util.Collection;
import java.util.Date;

/**
 * {@code kind} 0 stores a {@link Date} as milliseconds; any other kind stores a parcelable value.
 */
public abstract class DateField extends BundleField {
   public final int kind;

   /**
    * This constructor always sets kind 0, the Date-as-milliseconds format; fieldMetadataVersion is
    * not stored.
    */
   public DateField(String fieldName, int fieldMetadataVersion) {
      super(fieldName);
      kind = 0;
   }

   @Override
   public final void writeToBundle(Bundle bundle, Object o) {
      switch (kind) {
         case 0:
            bundle.putLong(this.name, ((Date) o).getTime());
            return;
         default:
            bundle.putParcelable(this.name, (ReflectedParcelable) o);
      }
   }

   @Override
   public final Object readFromBundle(Bundle bundle) {
      switch (kind) {
         case 0:
            // getLong returns 0 for a missing key, so an absent value comes back as the epoch Date
            // rather than null.
            return new Date(bundle.getLong(this.name));
         default:
            return (ReflectedParcelable) bundle.getParcelable(this.name);
      }
   }

   /**
    * Holder values are read as a long column and wrapped in a Date whatever kind is set;
    * subclasses may override this.
    */
   public Object readFromHolder(DataHolder holder, int rowIndex, int colIndex) {
      return new Date(holder.getLong(this.name, rowIndex, colIndex));
   }

   /**
    * Passing required and optional columns always sets kind 1, the parcelable format, whatever the
    * version.
    */
   public DateField(String fieldName, Collection required, Collection optional, int fieldMetadataVersion) {
      super(fieldName, required, optional);
      kind = 1;
   }
}
