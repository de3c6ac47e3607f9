/*
 * A Writer whose output goes into a caller-owned StringBuilder. Flushing and closing do nothing,
 * so writes after close still append.
 */
package unnamed;

import java.io.Writer;

/**
 * A Writer that appends to a StringBuilder.
 */
public final class StringBuilderWriter extends Writer {
    public final StringBuilder builder;

    public StringBuilderWriter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        builder.append(chars, offset, length);
    }

    @Override
    public void write(String text, int offset, int length) {
        // StringBuilder.append takes start and end, so offset 2 and length 3 append characters 2
        // to 4.
        builder.append(text, offset, offset + length);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
