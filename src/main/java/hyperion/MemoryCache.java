/*
 * Wraps a size-bounded strong cache and a separate entries map, running every public method under
 * one private lock so size bookkeeping and both maps change together. Removal takes the key out of
 * both stores, clear empties both and resets the count, and size limits act only on the strong
 * cache.
 */
package hyperion;

import java.util.LinkedHashMap;

public final class MemoryCache {
   public final StrongCache strongCache;
   public final CacheState state;
   public final Object lock;

   public MemoryCache(StrongCache strongCache, CacheState state) {
      this.strongCache = strongCache;
      this.state = state;
      this.lock = new Object();
   }

   public final void remove(CacheKey key) {
      synchronized(this.lock) {
         SizedCache cache = (SizedCache)this.strongCache.cache;
         // Only when the key was present is the size lowered by that value's sizeOf and
         // entryRemoved called with a null replacement; the entries map is cleared of the key
         // either way.
         Object oldValue = ((LinkedHashMap)cache.map).remove(key);
         if (oldValue != null) {
            cache.size = cache.getSize() - cache.sizeOf(key, oldValue);
            cache.entryRemoved(key, oldValue, null);
         }

         ((LinkedHashMap)this.state.entries).remove(key);
      }
   }

   public final long size() {
      synchronized(this.lock) {
         return ((SizedCache)this.strongCache.cache).getSize();
      }
   }

   public final void clear() {
      synchronized(this.lock) {
         ((SizedCache)this.strongCache.cache).trimToSize(-1L);
         this.state.count = 0;
         ((LinkedHashMap)this.state.entries).clear();
      }
   }

   public final void setMaxSize(long value) {
      synchronized(this.lock) {
         SizedCache cache = (SizedCache)this.strongCache.cache;
         // The new limit is stored first and then applied at once by trimming the strong cache to
         // it.
         cache.maxSize = value;
         cache.trimToSize(value);
      }
   }

   public final void trimTo(long size) {
      // Unlike setMaxSize, this trims without changing maxSize.
      synchronized(this.lock) {
         ((SizedCache)this.strongCache.cache).trimToSize(size);
      }
   }

   public final long getMaxSize() {
      synchronized(this.lock) {
         return ((SizedCache)this.strongCache.cache).maxSize;
      }
   }
}
