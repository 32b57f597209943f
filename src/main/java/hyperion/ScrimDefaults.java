/*
 * Empty final subclass of BaseScrim; every behaviour is inherited.
 */
package hyperion;

public final class ScrimDefaults extends BaseScrim {
}
