/*
 * Wraps a FlagState created with false, and bases equality and hash code only on that wrapped
 * state, so holders with equal states compare equal.
 */
package unnamed;

public final class FlagStateHolder extends WritableValue {
	public final FlagState flagState;
	
	public FlagStateHolder() {
		FlagStateTag tag = FlagState.TAG;
		flagState = new FlagState(false);
	}
	
	@Override
	public final boolean equals(Object obj) {
		return obj == this||(obj instanceof FlagStateHolder && ((FlagStateHolder) obj).flagState.equals(flagState));
	}
	
	@Override
	public final int hashCode() {
		return flagState.hashCode();
	}
}
