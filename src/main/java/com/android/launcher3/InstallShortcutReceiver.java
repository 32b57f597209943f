package com.android.launcher3;

import android.content.Context;

import hyperion.ShortcutKey;

import java.util.HashSet;

/**
 * Shortcuts whose install on the workspace is queued (requested while the launcher could not add
 * them yet). The model keeps such a shortcut pinned even when no workspace item uses it.
 */
public final class InstallShortcutReceiver {
    public static int ftqY9qcwcDVacVfWy93xa7cyf = 0;
    private static final HashSet<ShortcutKey> pending = new HashSet<>();

    /** The keys of the deep shortcuts waiting to be installed. */
    public static HashSet<ShortcutKey> getPendingShortcutKeys(Context context) {
        synchronized (pending) {
            return new HashSet<>(pending);
        }
    }

    public static void queue(ShortcutKey key) {
        synchronized (pending) {
            pending.add(key);
        }
    }

    public static void remove(ShortcutKey key) {
        synchronized (pending) {
            pending.remove(key);
        }
    }
}
