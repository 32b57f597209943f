package hyperion;

import com.google.gson.internal.UnsafeAllocator;

/** Makes an instance of a class without calling a constructor: Gson's UnsafeAllocator does it. */
public final class InstanceAllocator {
    public static final InstanceAllocator DEFAULT = new InstanceAllocator();

    public Object allocate(Class<?> type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
