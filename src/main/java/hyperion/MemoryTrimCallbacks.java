/*
 * Answers every ComponentCallbacks2 event (configuration change, low memory, any trim level) by
 * calling trim on the holder's current instance. It ignores the level and holds the holder's lock
 * during the call.
 */
package hyperion;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Trims the owner's instance whenever the system reports a configuration change or memory pressure.
 */
public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
  public final SingletonHolder owner;

  public MemoryTrimCallbacks(SingletonHolder singletonHolder) {
    this.owner = singletonHolder;
  }

  @Override
  public void onConfigurationChanged(Configuration config) {
    // Locking on the holder serializes trim with any other code synchronized on the same holder
    // object.
    synchronized(owner) {
      owner.instance.trim();
    }
  }

  @Override
  public void onLowMemory() {
    synchronized(owner) {
      owner.instance.trim();
    }
  }

  @Override
  public void onTrimMemory(int level) {
    synchronized(owner) {
      owner.instance.trim();
    }
  }
}
