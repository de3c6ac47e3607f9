// Stand-in for Expo Video's ButtonOptions record: the app builds it only with every option at its
// default (Kotlin's defaults constructor: the mask of defaulted parameters and its marker).
package expo.modules.video.records;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ButtonOptions {
    public ButtonOptions(boolean option1, boolean option2, boolean option3, boolean option4, Object option5,
            boolean option6, boolean option7, boolean option8, int defaultsMask, DefaultConstructorMarker marker) {
    }
}
