package unnamed;

/**
 * The tables of a UTF-8 decoding automaton. LEAD_BYTES, indexed by a lead byte's low seven bits
 * (bytes 0x80-0xFF), holds the code point bits the byte carries above its low eight bits and the
 * start state below them. A state is ACCEPT (-1), ERROR (-2), or the offset of its row in
 * TRANSITIONS, which is indexed by the next byte's high four bits; only continuation bytes
 * (0x80-0xBF) lead on, and the first ones after E0, ED, F0 and F4 are narrowed so that overlong
 * forms, surrogates and code points past U+10FFFF are refused.
 */
public final class Utf8Tables {
    public static final byte ACCEPT = -1;
    public static final byte ERROR = -2;
    /** One more continuation byte. */
    public static final byte TAIL1 = 0;
    /** Two more. */
    public static final byte TAIL2 = 16;
    /** Three more. */
    public static final byte TAIL3 = 32;
    /** After E0: A0-BF, then one more. */
    public static final byte AFTER_E0 = 48;
    /** After ED: 80-9F, then one more. */
    public static final byte AFTER_ED = 64;
    /** After F0: 90-BF, then two more. */
    public static final byte AFTER_F0 = 80;
    /** After F4: 80-8F, then two more. */
    public static final byte AFTER_F4 = 96;

    public static final short[] LEAD_BYTES = new short[128];
    public static final byte[] TRANSITIONS = new byte[112];

    static {
        for (int lead = 0x80; lead <= 0xff; lead++) {
            int bits;
            byte state;
            if (lead >= 0xc2 && lead <= 0xdf) {
                bits = lead & 0x1f;
                state = TAIL1;
            } else if (lead >= 0xe0 && lead <= 0xef) {
                bits = lead & 0x0f;
                state = lead == 0xe0 ? AFTER_E0 : lead == 0xed ? AFTER_ED : TAIL2;
            } else if (lead >= 0xf0 && lead <= 0xf4) {
                bits = lead & 0x07;
                state = lead == 0xf0 ? AFTER_F0 : lead == 0xf4 ? AFTER_F4 : TAIL3;
            } else {
                bits = 0;
                state = ERROR;
            }
            LEAD_BYTES[lead & 0x7f] = (short) ((bits << 8) | (state & 0xff));
        }
        java.util.Arrays.fill(TRANSITIONS, ERROR);
        for (int nibble = 8; nibble <= 11; nibble++) {
            TRANSITIONS[TAIL1 + nibble] = ACCEPT;
            TRANSITIONS[TAIL2 + nibble] = TAIL1;
            TRANSITIONS[TAIL3 + nibble] = TAIL2;
        }
        TRANSITIONS[AFTER_E0 + 0xa] = TAIL1;
        TRANSITIONS[AFTER_E0 + 0xb] = TAIL1;
        TRANSITIONS[AFTER_ED + 0x8] = TAIL1;
        TRANSITIONS[AFTER_ED + 0x9] = TAIL1;
        TRANSITIONS[AFTER_F0 + 0x9] = TAIL2;
        TRANSITIONS[AFTER_F0 + 0xa] = TAIL2;
        TRANSITIONS[AFTER_F0 + 0xb] = TAIL2;
        TRANSITIONS[AFTER_F4 + 0x8] = TAIL2;
    }

    private Utf8Tables() {
    }
}
