/*
 * Provides a shared INSTANCE and registers one adapter with AdapterRegistry when the class first
 * initializes.
 */
package unnamed;

public final class ConsumerStub implements Encoder {
	public static final ConsumerStub INSTANCE = new ConsumerStub();

	@Override
	public final void accept(Object value, Object args) {
		if (value == null) {
			CallbackArgs callbackArgs = (CallbackArgs) args;
			throw null;
		}
		throw new ClassCastException();
	}

	static {
		Class<CaptureSupport> first = CaptureSupport.class;
		Class<CaptureSupport> second = CaptureSupport.class;
		Class<CaptureSupport> third = CaptureSupport.class;
		// The adapter is built from the inside out: RegistryAction(1) is bound to CaptureSupport,
		// and that result is wrapped with 2, 3 and 4 in turn, with each wrap bound to
		// CaptureSupport again.
		AdapterRegistry.register(AdapterRegistry.bind(CaptureSupport.class, AdapterRegistry.wrap(AdapterRegistry.bind(third, AdapterRegistry.wrap(AdapterRegistry.bind(second, AdapterRegistry.wrap(AdapterRegistry.bind(first, new RegistryAction(1)), 2)), 3)), 4)));
	}
}
