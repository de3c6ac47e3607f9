/*
 * Matcher that owns a TokenBuffer and a fixed delimiter offset. match takes one of two paths.
 * While the input is not done, it returns null until input.index reaches the delimiter, then a
 * result positioned at input.base plus the delimiter. Once the input is done, and the buffer has a
 * last token, it stores in matched whether the group's current token is an EndToken or a
 * TokenBuffer, then returns a result at input.tail. peekToken exposes the buffer itself as the
 * current token, and isComplete always reports true.
 */
package unnamed;

public final class DelimitedParser extends BaseMatcher {
   public final TokenBuffer buffer = new TokenBuffer();
   public final int delimiter;
   public boolean matched;

   public DelimitedParser(int delimiter) {
      this.delimiter = delimiter;
   }

   public final boolean accepts(Token token) {
      if (this.matched) {
         Token head = (Token)this.buffer.head;
      }

      return true;
   }

   public final Token peekToken() {
      return this.buffer;
   }

   public final boolean isComplete() {
      return true;
   }

   public final MatchResult match(MatchInput input) {
      MatchResult result;
      if (input.done) {
         // An empty buffer, one with no last token, gives no result at the end of the input.
         if (this.buffer.last == null) {
            return null;
         } else {
            Token active = input.group().peekToken();
            boolean matched = false;
            if (active instanceof EndToken || active instanceof TokenBuffer) {
               matched = true;
            }

            this.matched = matched;
            result = MatchResult.at(input.tail);
         }
      } else {
         // Example: with delimiter 3 and base 10, index 2 returns null, while index 3 or more
         // yields position 13 with -1 and false as the other fields.
         if (input.index < this.delimiter) {
            return null;
         }

         int position = input.base + this.delimiter;
         result = new MatchResult(-1, position, false);
      }

      return result;
   }
}
