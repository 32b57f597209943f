/*
 * An IntListener whose onEvent ignores every value it receives.
 */
package hyperion;

public final class NoOpIntListener implements IntListener {
    @Override
    public final void onEvent(int i) {
    }
}
