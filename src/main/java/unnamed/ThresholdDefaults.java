/*
 * Re-exposes nine token values from TokenTable as this class's own static constants, assigned once
 * when the class is first initialized.
 */
package unnamed;

public abstract class ThresholdDefaults {
    public static final TokenSpec valueA;
    public static final TokenSpec valueB;
    public static final TokenSpec valueC;
    public static final TokenSpec valueD;
    public static final TokenSpec valueE;
    public static final TokenSpec valueF;
    public static final TokenSpec valueG;
    public static final TokenSpec valueH;
    public static final TokenSet valueI;

    static {
        // 100 lies within [0, 100], so this range check passes and the error is not raised.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            ArgumentErrors.raise("The percent should be in the range of [0, 100]");
        }
        valueA = TokenTable.valueA;
        valueB = TokenTable.valueB;
        valueC = TokenTable.valueC;
        valueD = TokenTable.valueD;
        valueE = TokenTable.valueE;
        valueF = TokenTable.valueF;
        valueG = TokenTable.valueG;
        valueH = TokenTable.valueH;
        valueI = TokenTable.valueI;
    }
}
