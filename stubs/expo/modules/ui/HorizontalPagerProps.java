// Stand-in for Expo UI's HorizontalPagerProps view props: only the members this app calls.
package expo.modules.ui;

public final class HorizontalPagerProps {
}
