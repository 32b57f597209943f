/*
 * Predicate over bundle keys: apply casts its argument to String and returns true when the bundle
 * lacks that key. Both modes run the same check, so mode does not change the result.
 */
package hyperion;

import android.os.Bundle;

public final class BundleKeyPredicate implements Action1 {
    public final int mode;
    public final Bundle bundle;

    public BundleKeyPredicate(int i4, Bundle bundle) {
        this.mode = i4;
        this.bundle = bundle;
    }

    @Override // hyperion.Action1
    public final Object apply(Object obj) {
        boolean containsKey;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                containsKey = this.bundle.containsKey(str);
                break;
            default:
                String str2 = (String) obj;
                containsKey = this.bundle.containsKey(str2);
                break;
        }
        return Boolean.valueOf(!containsKey);
    }
}
