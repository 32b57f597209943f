/*
 * A navigator registered under the name "navigation". Both factory methods return a new
 * NavigationDelegate bound to this navigator, and the provider goes to BaseNavigator.
 */
package hyperion;

@NavigatorName("navigation")
public final class NavigationNavigator extends BaseNavigator {
  @Override public final RouteGraph createDestination() {
    return new NavigationDelegate(this);
  }

  @Override public final RouteNode createState() {
    return new NavigationDelegate(this);
  }

  public NavigationNavigator(NavigatorProvider navigatorProvider) {
    super(navigatorProvider);
  }
}
