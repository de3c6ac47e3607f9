/*
 * Immutable value holding a prompt string and two flags, with value-based equals, hashCode and
 * toString over all three fields. The constructor rejects a null prompt, so equals, hashCode and
 * toString can read it directly.
 */
package unnamed;

public final class AuthenticationPromptOptions {

    public final String authenticationPrompt;
    public final boolean requireAuthentication;
    public final boolean requireConfirmation;

    public AuthenticationPromptOptions(String authenticationPrompt, boolean requireAuthentication, boolean requireConfirmation) {
        // getClass() throws NullPointerException on a null prompt, so every instance holds a
        // non-null prompt, which hashCode relies on when it calls hashCode on it.
        authenticationPrompt.getClass();
        this.authenticationPrompt = authenticationPrompt;
        this.requireAuthentication = requireAuthentication;
        this.requireConfirmation = requireConfirmation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthenticationPromptOptions)) {
            return false;
        } else {
            AuthenticationPromptOptions authenticationpromptoptions = (AuthenticationPromptOptions) other;
            // The prompt is checked first, then each flag in turn; the first mismatch returns
            // false.
            if (!Objects2.areEqual(this.authenticationPrompt, authenticationpromptoptions.authenticationPrompt)) {
                return false;
            } else if (requireAuthentication != authenticationpromptoptions.requireAuthentication) {
                return false;
            } else {
                return requireConfirmation == authenticationpromptoptions.requireConfirmation;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes.mix receives the prompt hash times 31, the multiplier 31 and
        // requireAuthentication; the requireConfirmation hash is added to its result, so all three
        // fields that equals compares take part.
        return Boolean.hashCode(this.requireConfirmation) + Hashes.mix(
                this.authenticationPrompt.hashCode() * 31, 31, this.requireAuthentication
        );
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, e.g.
        // AuthenticationPromptOptions(authenticationPrompt=Unlock, requireAuthentication=true,
        // requireConfirmation=false).
        StringBuilder stringbuilder = new StringBuilder("AuthenticationPromptOptions(authenticationPrompt=");
        stringbuilder.append(this.authenticationPrompt);
        stringbuilder.append(", requireAuthentication=");
        stringbuilder.append(this.requireAuthentication);
        stringbuilder.append(", requireConfirmation=");
        stringbuilder.append(this.requireConfirmation);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
