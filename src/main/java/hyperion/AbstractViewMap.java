/*
 * Map base whose entrySet, keySet, values and size methods are final and each forward to an
 * abstract method, so subclasses supply the view objects and the element count rather than
 * overriding the Map methods themselves.
 */
package hyperion;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractViewMap extends AbstractMap implements Map, MapViewSource {
   public abstract Collection createValues();

   @Override
   public final Set entrySet() {
      return this.createEntrySet();
   }

   public abstract int computeSize();

   public abstract Set createEntrySet();

   @Override
   public final Set keySet() {
      return this.createKeySet();
   }

   @Override
   public final int size() {
      return this.computeSize();
   }

   public abstract Set createKeySet();

   @Override
   public final Collection values() {
      return this.createValues();
   }
}
