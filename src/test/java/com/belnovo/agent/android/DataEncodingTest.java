/*
 * Unit tests for the message classes: writing registered fields under their tags, round-tripping
 * and merging protobuf-style messages, creating lite builders, and choosing a schema factory.
 * value() builds a ProtoValue by setting its fields and presence bits directly. The round-trip
 * test then feeds that value's bytes through CodedInput into a fresh builder and compares field by
 * field. The tests share nothing except static singletons such as TypeRegistrar.INSTANCE and
 * DeviceInfo's default instance.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.AdapterRegistry;
import unnamed.CodedInput;
import unnamed.DeviceInfo;
import unnamed.DeviceInfoBuilder;
import unnamed.ExtensionRegistry;
import unnamed.FactoryRegistry;
import unnamed.FieldDescriptor;
import unnamed.InvalidMessageException;
import unnamed.Message;
import unnamed.PayloadMessage;
import unnamed.ProtoBuilder;
import unnamed.ProtoEncoderContext;
import unnamed.ProtoValue;
import unnamed.SchemaInfo;
import unnamed.SchemaInfoFactory;
import unnamed.TypeRegistrar;

public final class DataEncodingTest {
    @Test
    public void aRegistrarsFieldsAreWrittenUnderTheirTags() throws Exception {
        // Reading INSTANCE loads the registrar's class before fieldsOf is asked for Message's
        // fields.
        assertTrue(TypeRegistrar.INSTANCE != null);
        List<FieldDescriptor> fields = AdapterRegistry.fieldsOf(Message.class);
        assertEquals(3, fields.size());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // add returns the context, so the calls chain; fields are written in call order, one after
        // another.
        new ProtoEncoderContext(out).add(fields.get(0), 150).add(fields.get(1), "hi").add(fields.get(2), true);
        // Each field appears as its tag followed by its value, in the order the fields were added.
        assertArrayEquals(new byte[] {0x08, (byte) 0x96, 0x01, 0x12, 2, 'h', 'i', 0x18, 1}, out.toByteArray());
        // A descriptor made from a name alone carries no tag, so add refuses it with
        // IllegalArgumentException instead of writing anything.
        assertThrows(IllegalArgumentException.class, () -> new ProtoEncoderContext(out).add(FieldDescriptor.of("untagged"), 1));
    }

    /**
     * Presence bits are set by hand. |= 5 marks bits 1 and 4 for the count's fields, and a payload
     * adds bit 2. value(7, "hello") therefore ends with bitField0 == 7, and value(9, null) with 5.
     */
    private static ProtoValue value(int count, String text) {
        ProtoBuilder builder = ProtoBuilder.create();
        builder.count = count;
        builder.bitField0 |= 5;
        if (text != null) {
            // The payload starts from a partial build of the default instance, and its text and
            // presence bit are then set directly.
            PayloadMessage payload = PayloadMessage.newBuilder(PayloadMessage.defaultInstance).buildPartial();
            payload.text = text;
            payload.bitField0 = 1;
            builder.payload = payload;
            builder.bitField0 |= 2;
        }
        return (ProtoValue) builder.build();
    }

    @Test
    public void aMessageSurvivesItsOwnBytesAndMergesFieldByField() throws Exception {
        byte[] bytes = value(7, "hello").toByteArray();
        ProtoBuilder parsed = ProtoBuilder.create();
        parsed.mergeFrom(new CodedInput(bytes), ExtensionRegistry.EMPTY);
        ProtoValue copy = parsed.buildPartial();
        assertEquals(7, copy.count);
        assertEquals("hello", copy.payload.text);
        // 7 is the 5 set in value() plus the payload's 2, so every presence bit survived the trip
        // through bytes.
        assertEquals(7, copy.bitField0);
        // Re-encoding the parsed copy gives exactly the original bytes.
        assertArrayEquals(bytes, copy.toByteArray());

        // A later message's set fields win; a payload merges into the one already there.
        parsed.mergeFrom(value(9, null));
        assertEquals(9, parsed.buildPartial().count);
        assertEquals("hello", parsed.buildPartial().payload.text);

        // Bytes cut short fail, but what was read before the cut is merged.
        ProtoBuilder cut = ProtoBuilder.create();
        byte[] truncated = Arrays.copyOf(new byte[] {0x18, 4, 0x12, 5, 0x0a}, 5);
        assertThrows(InvalidMessageException.class, () -> cut.mergeFrom(new CodedInput(truncated), ExtensionRegistry.EMPTY));
        assertEquals(4, cut.buildPartial().count);
    }

    @Test
    public void aLiteMessagesBuilderEditsAFreshInstance() {
        // Builders share the one default instance, but each gets a fresh instance to edit. Changes
        // made through one builder therefore never reach the other builder or the default.
        DeviceInfoBuilder first = DeviceInfo.newBuilder();
        DeviceInfoBuilder second = DeviceInfo.newBuilder();
        assertTrue(first.instance instanceof DeviceInfo);
        assertNotSame(first.defaultInstance, first.instance);
        assertSame(first.defaultInstance, second.defaultInstance);
        assertNotSame(first.instance, second.instance);
    }

    @Test
    public void schemaLookupAsksTheFirstFactoryThatSupportsTheType() {
        // An empty SchemaInfo, compared only by identity.
        SchemaInfo strings = new SchemaInfo() { };
        FactoryRegistry registry = new FactoryRegistry();
        // Order matters here. The first factory supports only String. The second claims every type
        // but answers null, so infoFor(String) must stop at the first factory that supports the
        // type.
        registry.factories = new SchemaInfoFactory[] {
            new SchemaInfoFactory() {
                public boolean supports(Class type) { return type == String.class; }
                public SchemaInfo infoFor(Class type) { return strings; }
            },
            new SchemaInfoFactory() {
                public boolean supports(Class type) { return true; }
                public SchemaInfo infoFor(Class type) { return null; }
            },
        };
        assertSame(strings, registry.infoFor(String.class));
        registry.factories = new SchemaInfoFactory[0];
        // With no factories left, the lookup fails and the message names the type's full class
        // name.
        UnsupportedOperationException none = assertThrows(UnsupportedOperationException.class, () -> registry.infoFor(Integer.class));
        assertEquals("No factory is available for message type: java.lang.Integer", none.getMessage());
    }
}
