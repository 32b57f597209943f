/*
 * Publishes one ContentUri taken from CacheUtils.instance, creating and storing a new one only if
 * none is set yet.
 */
package hyperion;

import android.net.Uri;

public abstract class ContentUriHolder
{
  public static final ContentUri contentUri;
  
  static
  {
    // Read only so that UriConstants is initialized first.
    Uri localUri = UriConstants.contentUri;
    ContentUri localContentUri;
    // Locking on CacheUtils.class keeps the null check and the set together for code using the
    // same lock.
    synchronized (CacheUtils.class)
    {
      if (CacheUtils.instance == null) {
        CacheUtils.setInstance(new ContentUri(3));
      }
      localContentUri = CacheUtils.instance;
    }
    contentUri = localContentUri;
  }
}
