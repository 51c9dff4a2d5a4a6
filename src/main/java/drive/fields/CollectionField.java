/*
 * Stores a collection-valued field in a Bundle as a parcelable ArrayList under the field's name.
 * Reads go through readCollection, so a subclass can change the type of collection returned by
 * overriding that one method.
 */
package drive.fields;

import android.os.Bundle;

import metadata.MultiValueField;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CollectionField extends MultiValueField {
   @Override
   public final void writeToBundle(Bundle bundle, Object object) {
      Collection collection = (Collection)object;
      String fieldName = this.name;
      // An ArrayList is passed through as is and any other Collection is copied into a new one,
      // because Bundle only accepts an ArrayList here.
      Collection objectArray = collection instanceof ArrayList?(ArrayList)collection:new ArrayList(collection);
      bundle.putParcelableArrayList(fieldName, (ArrayList)objectArray);
   }

   @Override
   public Object readFromBundle(Bundle bundle) {
      // Reading delegates to readCollection, which is the method SetField overrides; an absent key
      // yields null.
      Collection object = this.readCollection(bundle);
      return object;
   }

   public Collection readCollection(Bundle bundle) {
      Collection parcelableArrayList = bundle.getParcelableArrayList(this.name);
      return parcelableArrayList;
   }

   public CollectionField(String fieldName, Collection required, Collection optional) {
      super(fieldName, required, optional);
   }
}
