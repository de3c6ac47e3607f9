// Stand-in for React Native's inspector TracingState (whether a performance trace is recording): only named as a type here.
package com.facebook.react.devsupport.inspector;

public enum TracingState {
}
