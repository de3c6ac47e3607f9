/*
 * Pairs a schema template with an object array and decodes a flags integer from a char string, in
 * which each char holds a 13-bit group, least significant group first.
 */
package unnamed;

public final class EncodedSchema {
  public final MessageInfo template;
  public final Object[] objects;
  public final int flags;

  public EncodedSchema(SchemaSource schema, Object[] array) {
    this.template = schema;
    this.objects = array;
    final String string = "";
    // Chars below 0xD800 end the value; others carry 13 more low bits each.
    char first = string.charAt(0);
    // A first char below 0xD800 is the whole value, so flags equals its code.
    if (first < '\ud800') {
      this.flags = first;
      return;
    }
    int n = first & 0x1FFF;
    int index = 1;
    int n3 = 13;
    char next;
    while (true) {
      next = string.charAt(index);
      index++;
      if (next < '\ud800') {
        break;
      }
      n |= (next & 0x1FFF) << n3;
      n3 += 13;
    }
    // The terminating char supplies the top bits: a first char of 0xE001 (low bits 1) followed by
    // 0x0002 gives 1 | 2 << 13 = 16385.
    this.flags = n | next << n3;
  }
}
