package hyperion;

/**
 * What the navigators of a navigation controller are registered with (the navigation library's
 * NavigatorProvider); a graph navigator keeps it to reach the navigators of its destinations.
 */
public class NavigatorProvider {
}
