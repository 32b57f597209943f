/*
 * Chooses one LocaleProvider once at class load: LocaleProviderApi24 on API level 24 or later,
 * otherwise a TypedHolder.
 */
package hyperion;

import android.os.Build;

public abstract class SdkVersionFactory
{
  public static final LocaleProvider factory;
  
  static
  {
    LocaleProvider localLocaleProvider;
    if (Build.VERSION.SDK_INT >= 24) {
      localLocaleProvider = new LocaleProviderApi24();
    } else {
      localLocaleProvider = new TypedHolder(1);
    }
    factory = localLocaleProvider;
  }
}
