package hyperion;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the background executor among registered components (Firebase's @Background). */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundQualifier {
}
