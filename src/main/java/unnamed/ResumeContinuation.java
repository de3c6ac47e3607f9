/*
 * A continuation frame that, when resumed, stores the result, sets the sign bit of label and
 * re-enters owner.resume with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationFrame {
	public int label;
	public Object result;
	public final ContinuationOwner owner;

	public ResumeContinuation(ContinuationOwner owner, ContinuationFrame frame) {
		super(frame);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.resume(null, this);
	}
}
