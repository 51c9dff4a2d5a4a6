/*
 * Collection field whose reads come back as a HashSet, while writes go through CollectionField as
 * an ArrayList. It also holds the shared ParentsExtraCleaner that FieldRegistry registers.
 */
package drive.fields;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class SetField extends CollectionField {
   public static final ParentsExtraCleaner parentsCleaner = new ParentsExtraCleaner();

   @Override
   public final Object readFromBundle(Bundle bundle) {
      Collection object = this.readCollection(bundle);
      return object;
   }

   @Override
   public final Collection readCollection(Bundle bundle) {
      ArrayList arrayList = bundle.getParcelableArrayList(this.name);
      if(arrayList == null) {
         // An absent key gives null, not an empty set.
         return null;
      } else {
         // Copying into a HashSet drops duplicate elements and any order; for example, [a, b, a]
         // reads back as {a, b}.
         HashSet set = new HashSet(arrayList);
         return (Collection)set;
      }
   }

   public SetField(String fieldName, Collection required, Collection optional) {
      super(fieldName, required, optional);
   }

}
