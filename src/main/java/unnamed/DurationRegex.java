package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A compiled pattern matched against whole strings.
 */
public final class DurationRegex {
    public final Pattern pattern;

    public DurationRegex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** The match of the whole input, or null when the input does not match as a whole. */
    public RegexMatch match(CharSequence input) {
        Matcher matcher = pattern.matcher(input);
        return matcher.matches() ? new RegexMatch(matcher) : null;
    }
}
