/*
 * A message type with one shared DEFAULT_INSTANCE, which is registered with LiteMessage at class
 * load. dynamicMethod answers numbered requests about the type.
 */
package unnamed;

public final class LiteMessageImpl extends LiteMessage implements DynamicMethodOwner {
	private static final LiteMessageImpl DEFAULT_INSTANCE = new LiteMessageImpl();
	private int bitField0;
	private int bitField1;

	@Override
	public final Object dynamicMethod(int index, LiteMessage other) {
    	int op = index - 1;
    	Object result;
    	if (op != 0) {
    		if (op != 2) {
    			result = null;
    			if (op != 3) {
    				if (op != 4) {
    					if (op == 5) {
    						result = DEFAULT_INSTANCE;
    					}
    				} else {
    					result = new MessageDefault(29, DEFAULT_INSTANCE);
    				}
    			} else {
    				result = new LiteMessageImpl();
    			}
    		} else {
    			Object[] objects = new Object[]{"", ""};
        		result = new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
    		}
    	} else {
    		result = (byte) 1;
    	}

    	return result;
    }

	static {
		LiteMessage.registerDefaultInstance(LiteMessageImpl.class, DEFAULT_INSTANCE);
	}
}
