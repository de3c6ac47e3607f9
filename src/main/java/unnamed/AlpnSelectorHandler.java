/*
 * Answers calls made on a dynamic proxy by matching the called method's name, return type and
 * arguments. It reports support, records when the peer is unsupported, hands out the configured
 * protocol list, picks a protocol from an offered list, and records a chosen one. Results stay in
 * the public selected and unsupported fields for the caller to read after the exchange, and any
 * other call is invoked reflectively on this handler.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AlpnSelectorHandler implements InvocationHandler {
    public String selected;
    public boolean unsupported;
    public final ArrayList protocols;

    public AlpnSelectorHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // These calls throw NullPointerException when obj or method is null.
        obj.getClass();
        method.getClass();
        // A null argument array is replaced so that the length checks below also work for calls
        // with no arguments.
        if (args == null) {
            args = new Object[0];
        }

        String methodName = method.getName();

        Class returnType = method.getReturnType();

        if (Objects2.areEqual(methodName, "supports") && Objects2.areEqual(boolean.class, returnType)) {
            return Boolean.TRUE;
        }

        if (Objects2.areEqual(methodName, "unsupported") && Objects2.areEqual(void.class, returnType)) {
            this.unsupported = true;
            return null;
        }

        if (Objects2.areEqual(methodName, "protocols") && args.length == 0) {
            return this.protocols;
        }

        if ((Objects2.areEqual(methodName, "selectProtocol") || Objects2.areEqual(methodName, "select")) && String.class.equals(returnType) && args.length == 1 && (args[0] instanceof List)) {
            List list = (List) args[0];
            // The offered order decides: offered ["h2", "http/1.1"] with protocols ["http/1.1"]
            // selects "http/1.1".
            for (int i = 0; i < list.size(); i++) {
                Object item = list.get(i);
                item.getClass();
                String protocol = (String) item;
                if (this.protocols.contains(protocol)) {
                    this.selected = protocol;
                    return protocol;
                }
            }

            // With no match, the first configured protocol is used, so protocols must not be empty
            // here.
            String fallbackValue = (String) this.protocols.get(0);
            this.selected = fallbackValue;
            return fallbackValue;
        }

        if ((Objects2.areEqual(methodName, "protocolSelected") || Objects2.areEqual(methodName, "selected")) && args.length == 1) {
            Object value = args[0];
            value.getClass();
            this.selected = (String) value;
            return null;
        }

        // Unmatched methods run on this handler itself, with a copy of the arguments.
        return method.invoke(this, Arrays.copyOf(args, args.length));
    }
}
