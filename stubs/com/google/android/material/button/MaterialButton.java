// Stand-in for material's MaterialButton: ComparatorByKind reads its checked state as the field C0, a
// name no published build has, and the published AAR's widgets need material's R, which its
// classes.jar does not carry.
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    /** Whether the button is checked. */
    public boolean C0;

    public MaterialButton(Context context) {
        super(context);
    }
}
