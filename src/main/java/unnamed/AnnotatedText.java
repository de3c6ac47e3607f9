/*
 * Wraps a character sequence together with a selection, an optional composition range, an optional
 * labelled composition range, span and paragraph-style lists and a paragraph style, and delegates
 * every CharSequence method to the wrapped text. The constructor takes a bit mask whose set bits
 * drop single optional arguments. It passes each range through RangeUtils.coerceInLength with the
 * source length, so stored ranges are tied to that length. Equality and hashing combine the
 * ranges, spans, paragraph style and text.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

public final class AnnotatedText implements CharSequence {
   public final List _spansMutable;
   public final List _paragraphStylesMutable;
   public final StyleInfo paragraphStyle;
   public final CharSequence text;
   public final long selection;
   public final PackedRange composition;
   public final Pair compositionRange;

   /**
    * Bits 4, 8, 16, 32 and 64 of mask replace composition, compositionRange, spans,
    * paragraphStyles and paragraphStyle with null, whatever was passed; for example mask 20 (4 +
    * 16) drops the composition and the spans but keeps the rest.
    */
   public AnnotatedText(CharSequence source, long selection, PackedRange composition, Pair compositionRange, List spans, List paragraphStyles, StyleInfo paragraphStyle, int mask) {
      if ((mask & 4) != 0) {
         composition = null;
      }

      if ((mask & 8) != 0) {
         compositionRange = null;
      }

      Pair coercedRange = null;
      List spansValue = (mask & 16) != 0 ? null : spans;
      List paragraphStylesValue = (mask & 32) != 0 ? null : paragraphStyles;
      StyleInfo styleValue = (mask & 64) != 0 ? null : paragraphStyle;
      this._spansMutable = spansValue;
      this._paragraphStylesMutable = paragraphStylesValue;
      this.paragraphStyle = styleValue;
      // An AnnotatedText source is unwrapped to its inner text, so text never holds another
      // AnnotatedText.
      this.text = source instanceof AnnotatedText ? ((AnnotatedText) source).text : source;
      // Ranges are coerced against the length of source, not of the unwrapped text; both report
      // the same length because AnnotatedText.length delegates to its text.
      this.selection = RangeUtils.coerceInLength(source.length(), selection);
      PackedRange coercedComposition;
      if (composition != null) {
         long packed = composition.packed;
         long coerced = RangeUtils.coerceInLength(source.length(), packed);
         coercedComposition = new PackedRange(coerced);
      } else {
         coercedComposition = null;
      }

      this.composition = coercedComposition;
      // Only the PackedRange in second position is coerced; the first component is carried over
      // unchanged into a new Pair.
      if (compositionRange != null) {
         long packed = ((PackedRange) compositionRange.getSecond()).packed;
         long coerced = RangeUtils.coerceInLength(source.length(), packed);
         PackedRange range = new PackedRange(coerced);
         Object first = compositionRange.getFirst();
         coercedRange = new Pair<>(first, range);
      }

      this.compositionRange = coercedRange;
   }

   @Override
   public char charAt(int index) {
      return this.text.charAt(index);
   }

   /**
    * Needs the exact same class; text is compared by content through StringMatcher.contentEquals,
    * and the paragraph-style list is not compared.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         if (AnnotatedText.class != other.getClass()) {
            return false;
         } else {
            AnnotatedText otherText = (AnnotatedText) other;
            if (!PackedRange.rangesEqual(this.selection, otherText.selection)) {
               return false;
            } else if (!Equality.areEqual(this.composition, otherText.composition)) {
               return false;
            } else if (!Equality.areEqual(this.compositionRange, otherText.compositionRange)) {
               return false;
            } else if (!Equality.areEqual(this._spansMutable, otherText._spansMutable)) {
               return false;
            } else if (!StringMatcher.contentEquals(this.text, otherText.text)) {
               return false;
            } else if (!Equality.areEqual(this.paragraphStyle, otherText.paragraphStyle)) {
               return false;
            } else {
               return true;
            }
         }
      } else {
         return false;
      }
   }

   /**
    * Folds the fields into a 31-multiplier chain in which null fields add 0; the paragraph-style
    * list is left out, matching equals.
    */
   public int hashCode() {
      int result = this.text.hashCode() * 31;
      int stability = PackedRange.STABILITY;
      int combined = CodecStrings.combineHash(result, 31, this.selection);
      PackedRange composition = this.composition;
      int withComposition = (combined + (composition != null ? Long.hashCode(composition.packed) : 0)) * 31;
      Pair range = this.compositionRange;
      int withRange = (withComposition + (range != null ? range.hashCode() : 0)) * 31;
      List spans = this._spansMutable;
      int withSpans = (withRange + (spans != null ? spans.hashCode() : 0)) * 31;
      StyleInfo style = this.paragraphStyle;
      return withSpans + (style != null ? style.hashCode() : 0);
   }

   public int length() {
      return this.text.length();
   }

   public CharSequence subSequence(int start, int end) {
      return this.text.subSequence(start, end);
   }

   public String toString() {
      return this.text.toString();
   }
}
