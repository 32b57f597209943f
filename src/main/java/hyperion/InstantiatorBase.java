package hyperion;

import com.google.gson.internal.UnsafeAllocator;

/** Gson's UnsafeAllocator: builds an instance of a class without calling a constructor. */
public abstract class InstantiatorBase extends UnsafeAllocator {
}
