package unnamed;

import java.util.Arrays;
import java.util.List;

/** A set of design tokens. */
public final class TokenSet {
    public final List<TokenSpec> tokens;

    public TokenSet(TokenSpec... tokens) {
        this.tokens = Arrays.asList(tokens);
    }
}
