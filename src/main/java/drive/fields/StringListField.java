/*
 * Stores a collection of strings in a Bundle as a string ArrayList under the field name, and reads
 * back that list, or null when the key is absent.
 */
package drive.fields;

import android.os.Bundle;

import metadata.MultiValueField;

import java.util.ArrayList;
import java.util.Collection;

public final class StringListField extends MultiValueField {
   @Override
   public final void writeToBundle(Bundle bundle, Object object) {
      Collection collection = (Collection)object;
      // The collection is always copied, even when it is already an ArrayList, so later changes to
      // the caller's collection do not reach the Bundle.
      ArrayList arrayList = new ArrayList(collection);
      String fieldName = this.name;
      bundle.putStringArrayList(fieldName, (ArrayList)arrayList);
   }

   @Override
   public final Object readFromBundle(Bundle bundle) {
      ArrayList stringArrayList = bundle.getStringArrayList(this.name);
      return stringArrayList;
   }

   public StringListField(String fieldName, Collection required, Collection optional) {
      super(fieldName, required, optional);
   }
}
