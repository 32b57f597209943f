/*
 * Declares a conversion that turns an ObjectRequest into an Object and reports its Type.
 */
package hyperion;

import java.lang.reflect.Type;

public interface Converter {
    Object convert(ObjectRequest request);

    Type getType();
}
