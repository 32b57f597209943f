package hyperion;

import java.util.regex.Matcher;

/** Finding the next match of a pattern in an input, as a match result (Kotlin's Regex.find). */
public final class RegexMatches {
    private RegexMatches() {
    }

    /** The first match at or after from, or null when there is none. */
    public static MultiRoleHolder find(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new MultiRoleHolder(matcher, input);
    }
}
