package hyperion;

import java.util.Locale;

/**
 * DEFAULT is a compile-time constant, so reading it does not run the static block.
 */
public abstract class LocaleDefaults {
   public static final int DEFAULT = 0;

   static {
      // The pseudo-locales are constructed here but not kept.
      new Locale("en", "XA");
      new Locale("ar", "XB");
   }
}
