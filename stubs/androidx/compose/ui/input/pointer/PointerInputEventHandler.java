package androidx.compose.ui.input.pointer;

/**
 * Stand-in for Jetpack Compose's pointer input handler (Compose's engine is not rebuilt): the app
 * only keeps handlers and compares them.
 */
public interface PointerInputEventHandler {
}
