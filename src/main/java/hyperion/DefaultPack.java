/*
 * Wraps a single Drawable icon as a ListItem, passing 0 to the ListItem constructor, with
 * equality, hashing and text built from that icon alone.
 */
package hyperion;

import android.graphics.drawable.Drawable;

public final class DefaultPack extends ListItem {
   public final Drawable icon;

   public DefaultPack(Drawable icon) {
      super(0);
      this.icon = icon;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DefaultPack)) {
         return false;
      } else {
         DefaultPack pack = (DefaultPack)other;
         if (!ColorUtil.equalsNullable(this.icon, pack.icon)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final Drawable getIcon() {
      return this.icon;
   }

   @Override
   public int hashCode() {
      // Hashing on the icon alone keeps hashCode consistent with equals.
      return this.icon.hashCode();
   }

   @Override
   public String toString() {
      return "DefaultPack(icon=" + this.icon + ")";
   }
}
