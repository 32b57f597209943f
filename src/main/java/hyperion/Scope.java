package hyperion;

/** An OAuth scope a Play-services client asks for (ClientSettings.scopes). */
public final class Scope {
}
