/*
 * A runtime-retained annotation that carries a key string in value, and an encoded flag that
 * defaults to false.
 */
package hyperion;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigEntry {
   boolean encoded() default false;

   String value();
}
