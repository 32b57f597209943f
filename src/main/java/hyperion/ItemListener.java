package hyperion;

import androidx.lifecycle.LifecycleObserver;

/**
 * The common type of the launcher's item listeners; each kind of listener adds the calls it
 * gets.
 */
public interface ItemListener extends LifecycleObserver {
}
