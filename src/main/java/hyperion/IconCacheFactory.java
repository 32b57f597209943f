/*
 * Defines one factory method that builds an IconCache from an Android Context.
 */
package hyperion;

import android.content.Context;

public interface IconCacheFactory {
	
	IconCache create(Context context);
}
