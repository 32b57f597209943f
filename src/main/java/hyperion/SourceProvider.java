/*
 * Supplies a list of sources and builds a source object from an Android Context.
 */
package hyperion;

import android.content.Context;

import java.util.List;

public interface SourceProvider {

    List getSourceList();

    Object createSource(Context context);
}
