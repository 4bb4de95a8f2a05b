/*
 * Carries a measurement as a protobuf lite message with five fields: a double value, a name, a
 * unit, and a double minimum and maximum, under field numbers 1 to 5. writeTo and
 * getSerializedSize apply the same tests and skip any field at its default of 0.0 or the empty
 * string, so the cached size matches the bytes written. In dynamicMethod, parsing maps each wire
 * tag to one field, so a later occurrence overwrites an earlier one, and unknown tags are skipped.
 * DEFAULT_INSTANCE is frozen in the static block and seeds the Builder and the lazily built
 * parser.
 */
package app.messages;

import java.io.IOException;

public final class Reading extends com.google.protobuf.GeneratedMessageLite<Reading, Reading.Builder> implements ReadingOrBuilder {
    public static final Reading DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.Parser<Reading> PARSER;
    /**
     * Written only when it is != 0.0. Because -0.0 == 0.0 in Java, -0.0 is never written and reads
     * back as 0.0, while NaN is written.
     */
    public double value;
    /**
     * Starts as the empty string, which is never written. A null here would throw
     * NullPointerException at isEmpty in writeTo and getSerializedSize.
     */
    public String name;
    public String unit;
    public double minimum;
    public double maximum;

    public Reading() {
        this.name = "";
        this.unit = "";
    }

    @Override
    public void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
        if (this.value != 0.0) {
            // writeDouble emits a 1-byte tag followed by 8 fixed bytes.
            output.writeDouble(1, this.value);
        }
        if (!this.name.isEmpty()) {
            output.writeString(2, this.name);
        }
        if (!this.unit.isEmpty()) {
            output.writeString(3, this.unit);
        }
        if (this.minimum != 0.0) {
            output.writeDouble(4, this.minimum);
        }
        if (this.maximum != 0.0) {
            output.writeDouble(5, this.maximum);
        }
    }

    @Override
    public int getSerializedSize() {
        final int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Each double that is present adds 9 bytes. For example, with value 1.5 and name "t" the
        // size is 9 + (1 tag + 1 length + 1 byte) = 12.
        int size = 0;
        if (this.value != 0.0) {
            // Field numbers here must match those used in writeTo, or the cached size disagrees
            // with the bytes written.
            size = com.google.protobuf.CodedOutputStream.computeDoubleSize(1, this.value);
        }
        if (!this.name.isEmpty()) {
            // A string costs a tag, a varint length and its UTF-8 byte count, so a name with
            // non-ASCII characters costs more than its char count.
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, this.name);
        }
        if (!this.unit.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, this.unit);
        }
        if (this.minimum != 0.0) {
            size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, this.minimum);
        }
        if (this.maximum != 0.0) {
            size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, this.maximum);
        }
        return this.memoizedSerializedSize = size;
    }

    // Dispatches on the requested operation.
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case IS_INITIALIZED: {
                return Reading.DEFAULT_INSTANCE;
            }

            case VISIT: {
                final com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                final Reading other = (Reading) arg1;
                // The has flags given to the visitor come from non-default values, so a field at
                // 0.0 or empty counts as unset.
                this.value = visitor.visitDouble(this.value != 0.0, this.value, other.value != 0.0, other.value);
                this.name = visitor.visitString(!this.name.isEmpty(), this.name, !other.name.isEmpty(), other.name);
                this.unit = visitor.visitString(!this.unit.isEmpty(), this.unit, !other.unit.isEmpty(), other.unit);
                this.minimum = visitor.visitDouble(this.minimum != 0.0, this.minimum, other.minimum != 0.0, other.minimum);
                this.maximum = visitor.visitDouble(this.maximum != 0.0, this.maximum, other.maximum != 0.0, other.maximum);
                return this;
            }

            case MERGE_FROM_STREAM: {
                final com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        final int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        }
                        else if (tag == 9) {
                            // Tag 9 is field 1 with the 64-bit wire type. Field 1 arriving under
                            // any other wire type falls through to skipField.
                            this.value = input.readDouble();
                        }
                        else if (tag == 18) {
                            // Tag 18 is field 2, length-delimited. Invalid UTF-8 raises
                            // InvalidProtocolBufferException, which the catch below rethrows
                            // unchecked.
                            this.name = input.readStringRequireUtf8();
                        }
                        else if (tag == 26) {
                            // Tag 26 is field 3, length-delimited, and must also be valid UTF-8.
                            this.unit = input.readStringRequireUtf8();
                        }
                        else if (tag == 33) {
                            // Tags 33 and 41 are fields 4 and 5 with the 64-bit wire type.
                            this.minimum = input.readDouble();
                        }
                        else if (tag == 41) {
                            this.maximum = input.readDouble();
                        }
                        else {
                            // Unknown tags are passed to skipField; the loop ends when it returns false
                            // or tag 0 arrives.
                            if (input.skipField(tag)) {
                                continue;
                            }
                            done = true;
                        }
                    }
                    catch (com.google.protobuf.InvalidProtocolBufferException cause) {
                        // Parse failures leave as an unchecked RuntimeException. Plain
                        // IOExceptions are wrapped in InvalidProtocolBufferException first.
                        throw new RuntimeException(cause);
                    }
                    catch (IOException ex) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()));
                    }
                }
                // The parsed data stays in this object's fields. The shared default is what gets
                // returned.
                return Reading.DEFAULT_INSTANCE;
            }

            case MAKE_IMMUTABLE: {
                // Strings and doubles need nothing frozen.
                return null;
            }

            case NEW_MUTABLE_INSTANCE: {
                return new Reading();
            }

            case NEW_BUILDER: {
                return new Builder();
            }

            case GET_DEFAULT_INSTANCE: {
                return Reading.DEFAULT_INSTANCE;
            }

            case GET_PARSER: {
                if (Reading.PARSER == null) {
                    synchronized (Reading.class) {
                        if (Reading.PARSER == null) {
                            // Built once under the class lock and shared by every later call.
                            Reading.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(Reading.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Reading.PARSER;
            }

            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new Reading();
        // Frozen before the Builder or the parser use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Reading, Builder> implements ReadingOrBuilder
    {
        /**
         * Private, so outside code gets a Builder only through NEW_BUILDER in dynamicMethod.
         */
        private Builder() {
            super(Reading.DEFAULT_INSTANCE);
        }
    }
}
