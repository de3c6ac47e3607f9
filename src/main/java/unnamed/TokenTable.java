package unnamed;

/** Material's token table that threshold defaults copy: eight tokens and the set of them. */
public final class TokenTable {
    public static final TokenSpec valueA = new TokenSpec(0);
    public static final TokenSpec valueB = new TokenSpec(1);
    public static final TokenSpec valueC = new TokenSpec(2);
    public static final TokenSpec valueD = new TokenSpec(3);
    public static final TokenSpec valueE = new TokenSpec(4);
    public static final TokenSpec valueF = new TokenSpec(5);
    public static final TokenSpec valueG = new TokenSpec(6);
    public static final TokenSpec valueH = new TokenSpec(7);
    public static final TokenSet valueI = new TokenSet(valueA, valueB, valueC, valueD, valueE, valueF, valueG, valueH);
}
