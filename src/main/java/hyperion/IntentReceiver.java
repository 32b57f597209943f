/*
 * Declares a receiver that adds nothing to BaseReceiver.
 */
package hyperion;

public final class IntentReceiver extends BaseReceiver {}
