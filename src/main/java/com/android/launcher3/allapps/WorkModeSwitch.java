package com.android.launcher3.allapps;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.AttributeSet;
import android.widget.Switch;

import com.android.launcher3.compat.UserManagerCompat;

/**
 * The work tab's switch: on while the work profile runs; turning it off pauses the work profile
 * (quiet mode) and on resumes it. Its state follows the profiles (update), not the tap itself.
 */
public class WorkModeSwitch extends Switch {
    public WorkModeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // The state changes once the profile's quiet mode did (update).
    }

    @Override
    public void toggle() {
        UserManagerCompat users = UserManagerCompat.getInstance(getContext());
        UserManager userManager = getContext().getSystemService(UserManager.class);
        for (UserHandle user : users.getUserProfiles()) {
            if (users.getUserIconInfo(user).isWorkProfile()) {
                userManager.requestQuietModeEnabled(isChecked(), user);
            }
        }
    }

    public void update() {
        super.setChecked(!UserManagerCompat.getInstance(getContext()).isAnyProfileQuietModeEnabled());
    }
}
