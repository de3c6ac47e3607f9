// Stand-in for Expo UI's TweenSpecParams record (a tween animation's parameters): only named as a type here.
package expo.modules.ui.convertibles;

public final class TweenSpecParams {
}
