package hyperion;

/** The companion of LaunchService (LaunchService.binder); it holds nothing of its own. */
public final class BinderHolder {
}
