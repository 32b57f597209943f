/*
 * Turns a two-argument callback into a notifyIcon call on host with the stored icon. Both type
 * branches send the same icon, p1 as the Argument and the same ChangeFlags.update(49) value, and
 * p2 is not read.
 */
package hyperion;

import android.graphics.drawable.Icon;

public final class IconAction implements BinaryFunction {
    public final int type;
    public final Icon icon;
    public final Notifier host;

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        switch (this.type) {
            case 0: {
                host.notifyIcon(this.icon, (Argument) p1, ChangeFlags.update(49));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                host.notifyIcon(this.icon, (Argument) p1, ChangeFlags.update(49));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public IconAction(Notifier host, Icon icon, int depth, int type) {
        this.type = type;
        this.host = host;
        this.icon = icon;
    }

}
