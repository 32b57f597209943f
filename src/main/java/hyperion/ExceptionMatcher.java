package hyperion;

import okio.Okio;

/**
 * Okio's isAndroidGetsocknameError under the name the sources call it by: whether an
 * AssertionError is Android's "getsockname failed" bug, which is really an IOException.
 */
public final class ExceptionMatcher {
    private ExceptionMatcher() {
    }

    public static boolean matches(AssertionError e) {
        return Okio.isAndroidGetsocknameError(e);
    }
}
