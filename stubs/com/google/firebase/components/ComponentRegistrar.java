// Stand-in for Firebase's com.google.firebase.components.ComponentRegistrar (the app reads its components
// as its own bundled `Component`, which the served interface's types don't fit): only the member the
// app calls.
package com.google.firebase.components;

public class ComponentRegistrar {
    public <T> T getComponents() {
        throw new UnsupportedOperationException();
    }
}
