package hyperion;

import android.util.SparseArray;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The stored version (a Long) of each item key. Writers hold the lock from
 * ItemsHost.beginTransaction until ItemsController.commit.
 */
public final class ItemStore {
  final ReentrantLock lock = new ReentrantLock();

  private final SparseArray<Long> versions = new SparseArray<>();

  /** A copy of the key -> version table. */
  public SparseArray<Long> snapshot() {
    lock.lock();
    try {
      return versions.clone();
    } finally {
      lock.unlock();
    }
  }

  void put(int key, long version) {
    versions.put(key, version);
  }
}
