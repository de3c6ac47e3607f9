/*
 * Implements SpanProvider using only inherited defaults, adding no members.
 */
package unnamed;

public final class DefaultSpanProvider implements SpanProvider {
}
