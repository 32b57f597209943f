package hyperion;

import android.content.Context;
import android.content.IntentSender;
import android.os.UserHandle;
import android.os.UserManager;

import com.android.launcher3.compat.UserManagerCompat;

/**
 * The taps of the drawer's private-space header (LoadingView): 0 starts the secondary button's
 * intent, 1 the primary button's, 2 locks or unlocks the private space.
 */
public final class StateAction implements ClickHandler {
    public final LoadingView state;
    public final int action;

    public StateAction(LoadingView state, int action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public void run() {
        Context context = state.getContext();
        switch (action) {
            case 0:
                send(context, state.secondarySender);
                break;
            case 1:
                send(context, state.primarySender);
                break;
            default: {
                // The private space is the profile of type 2; its quiet mode is its lock.
                UserManagerCompat userManager = UserManagerCompat.getInstance(context);
                UserHandle user = userManager.getUserProfiles().stream()
                        .filter(new PrivateProfileFilter(2, userManager))
                        .findAny()
                        .orElse(null);
                if (user != null) {
                    context.getSystemService(UserManager.class).requestQuietModeEnabled(!userManager.isQuietModeEnabled(user), user);
                }
                break;
            }
        }
    }

    private static void send(Context context, IntentSender sender) {
        try {
            context.startIntentSender(sender, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            ErrorLogger.error("Private space intent failed: " + e);
        }
    }
}
