package com.google.firebase.components;

import unnamed.*;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ComponentRegistrar {
    public <T> T getComponents() {
        throw new UnsupportedOperationException();
    }
}
