package unnamed;

/* The app's own class, missing from the decompiled code: a type that CaptureBridge's second constructor only names (it keeps no token), so it has no members. */
public class ActionUpdateToken {
}
