/*
 * Mutable, serializable float holder whose text form is String.valueOf of the value.
 */
package hyperion;

import java.io.Serializable;

public final class FloatBox implements Serializable {
    
    public float value;

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value);
    }
}
