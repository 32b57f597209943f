/*
 * Pairs a fixed left and right value with a random key, and carries a mutable node handle and
 * slot.
 */
package hyperion;

import java.util.Locale;
import java.util.UUID;

public final class PairValue {
   public final Left left;
   public final Right right;
   public final String key;
   public Handle node;
   public int slot;

   public PairValue(Left left, Right right) {
      this.left = left;
      this.right = right;
      // A random UUID with its dashes stripped leaves a 32-character lowercase hex key.
      this.key = UUID.randomUUID().toString().replace("-", "").toLowerCase(Locale.ROOT);
      this.slot = -1;
   }
}
