/*
 * Routes a module function call whose converted arguments arrive as an Object array to the
 * module's EditorRegistry. Kind 0 focuses an editor; every other kind retires one.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ScrollView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bodies of module functions that take their converted arguments as an Object array; kind picks
 * the body.
 */
public final class ModuleCallback implements Function1 {
    public final Object module;
    public final int kind;

    public ModuleCallback(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // These casts throw ClassCastException if the module or the arguments have other types.
        Object[] args = (Object[]) obj;
        EditorRegistry registry = ((InvitationPresentationModule) this.module).getRegistry();
        switch (this.kind) {
            case 0:
                // Reads the id, the scroll view and the edit text from indexes 0, 1 and 2, in that
                // order.
                registry.focus((String) args[0], (ScrollView) args[1], (EditText) args[2]);
                return Unit.INSTANCE;
            default:
                registry.retire((String) args[0]);
                return Unit.INSTANCE;
        }
    }
}
