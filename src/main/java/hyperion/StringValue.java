package hyperion;

import androidx.compose.ui.text.AnnotatedString;

/** An annotation of an annotated string: Compose's AnnotatedString.Annotation. */
public interface StringValue extends AnnotatedString.Annotation {
}
