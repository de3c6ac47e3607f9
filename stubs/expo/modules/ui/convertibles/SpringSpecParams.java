// Stand-in for Expo UI's SpringSpecParams record (a spring animation's parameters): only named as a type here.
package expo.modules.ui.convertibles;

public final class SpringSpecParams {
}
