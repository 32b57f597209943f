package hyperion;

import android.view.View;

/** Android's View.OnClickListener under the name DialogClickListener's callers use. */
public interface ButtonClickHandler extends View.OnClickListener {
}
