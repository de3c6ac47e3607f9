package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class SlideAnimator {

    public final int direction;

    public SlideAnimator(int direction) {
        this.direction = direction;
    }

    /**
     * Escapes bytes C-style: double quote, apostrophe, backslash and control codes 7-13 get
     * backslash escapes, printable ASCII 32-126 passes through, and every other byte becomes a
     * backslash plus three octal digits.
     */
    public static String escapeBytes(ByteSequence byteString) {
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int byteIndex = 0; byteIndex < byteString.size(); ++byteIndex) {
            byte b = byteString.byteAt(byteIndex);
            if (b == 34) {
                sb.append("\\\"");
            } else if (b != 39) {
                if (b != 92) {
                    switch (b) {
                        case 7: sb.append("\\a"); break;
                        case 8: sb.append("\\b"); break;
                        case 9: sb.append("\\t"); break;
                        case 10: sb.append("\\n"); break;
                        case 11: sb.append("\\v"); break;
                        case 12: sb.append("\\f"); break;
                        case 13: sb.append("\\r"); break;
                        default:
                            // Masking each digit group keeps digits within 0-7 even for negative
                            // bytes, so byte 200 (stored as -56) becomes \310.
                            if (b >= 32 && b <= 126) {
                                sb.append((char) b);
                            } else {
                                // Non-printable bytes become a three-digit octal escape
                                sb
                                        .append('\\')
                                        .append((char) ('0' + ((b >>> 6) & 3)))
                                        .append((char) ('0' + ((b >>> 3) & 7)))
                                        .append((char) ('0' + (b & 7)));
                            }
                    }
                } else {
                    sb.append("\\\\");
                }
            } else {
                sb.append("\\'");
            }
        }
        return sb.toString();
    }

    public final ViewPropertyAnimator slideView(View view, int distance) {
        // 0 slides vertically, 1 slides horizontally in the negative direction, anything else horizontally
        switch (this.direction) {
            case 0:
                return view.animate().translationY(distance);
            case 1:
                return view.animate().translationX(-distance);
            default:
                return view.animate().translationX(distance);
        }
    }
}
