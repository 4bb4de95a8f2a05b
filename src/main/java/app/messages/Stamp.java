/*
 * Holds a label and two 64-bit times as a protobuf lite message under field numbers 1 to 3.
 * writeTo leaves out an empty label and zero times, and getSerializedSize applies the same tests
 * to compute and cache the byte count. dynamicMethod parses tags 10, 16 and 24 into the three
 * fields and skips all other tags. It also combines two messages through the visitor and hands out
 * instances, builders and a lazily built parser, all based on the frozen DEFAULT_INSTANCE.
 */
package app.messages;

import java.io.IOException;

public final class Stamp extends com.google.protobuf.GeneratedMessageLite<Stamp, Stamp.Builder> implements StampOrBuilder {
    public static final Stamp DEFAULT_INSTANCE;
    /**
     * Defaults to the empty string, which is never written. A null would throw at isEmpty in
     * writeTo and getSerializedSize.
     */
    public String label;
    /**
     * The times are sent as int64 varints only when non-zero, and a negative time always takes 10
     * bytes on the wire.
     */
    public long startTime;
    public long endTime;
    public static volatile com.google.protobuf.Parser<Stamp> PARSER;

    public Stamp() {
        this.label = "";
    }

    @Override
    public void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!this.label.isEmpty()) {
            // The label goes out length-delimited under field 1 as UTF-8.
            output.writeString(1, this.label);
        }
        if (this.startTime != 0L) {
            output.writeInt64(2, this.startTime);
        }
        if (this.endTime != 0L) {
            output.writeInt64(3, this.endTime);
        }
    }

    @Override
    public int getSerializedSize() {
        final int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Worked example: with label "ab", startTime 1 and endTime 0, the size is (1 tag + 1
        // length + 2 bytes) + (1 tag + 1 byte) = 6.
        int size = 0;
        if (!this.label.isEmpty()) {
            size = com.google.protobuf.CodedOutputStream.computeStringSize(1, this.label);
        }
        if (this.startTime != 0L) {
            // Sizing uses computeInt64Size for the times because writing uses writeInt64; the two
            // must stay paired.
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, this.startTime);
        }
        if (this.endTime != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, this.endTime);
        }
        return this.memoizedSerializedSize = size;
    }

    // Dispatches on the requested operation.
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case IS_INITIALIZED: {
                return Stamp.DEFAULT_INSTANCE;
            }

            case VISIT: {
                final com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                final Stamp other = (Stamp) arg1;
                // Each field counts as set to the visitor only when it is not at its default,
                // either empty or 0L.
                this.label = visitor.visitString(!this.label.isEmpty(), this.label, !other.label.isEmpty(), other.label);
                this.startTime = visitor.visitLong(this.startTime != 0L, this.startTime, other.startTime != 0L, other.startTime);
                this.endTime = visitor.visitLong(this.endTime != 0L, this.endTime, other.endTime != 0L, other.endTime);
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
                        else if (tag == 10) {
                            // Tag 10 is field 1, length-delimited, and invalid UTF-8 raises
                            // InvalidProtocolBufferException.
                            this.label = input.readStringRequireUtf8();
                        }
                        else if (tag == 16) {
                            // Tag 16 is field 2 and tag 24 is field 3, both with the varint wire
                            // type. If the same tag appears again, the later value replaces the
                            // earlier one.
                            this.startTime = input.readInt64();
                        }
                        else if (tag == 24) {
                            this.endTime = input.readInt64();
                        }
                        else {
                            // Unrecognized tags go to skipField; a false result stops reading early.
                            if (input.skipField(tag)) {
                                continue;
                            }
                            done = true;
                        }
                    }
                    catch (com.google.protobuf.InvalidProtocolBufferException cause) {
                        // Parse errors become unchecked RuntimeExceptions. An IOException is
                        // wrapped in InvalidProtocolBufferException first.
                        throw new RuntimeException(cause);
                    }
                    catch (IOException ex) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()));
                    }
                }
                // The result stays in this object's fields. The shared default is what gets
                // returned.
                return Stamp.DEFAULT_INSTANCE;
            }

            case MAKE_IMMUTABLE: {
                // A String and two longs need nothing frozen.
                return null;
            }

            case NEW_MUTABLE_INSTANCE: {
                return new Stamp();
            }

            case NEW_BUILDER: {
                return new Builder();
            }

            case GET_DEFAULT_INSTANCE: {
                return Stamp.DEFAULT_INSTANCE;
            }

            case GET_PARSER: {
                if (Stamp.PARSER == null) {
                    synchronized (Stamp.class) {
                        if (Stamp.PARSER == null) {
                            // Built once under the class lock and returned to every later caller.
                            Stamp.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(Stamp.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Stamp.PARSER;
            }

            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new Stamp();
        // Frozen before the Builder or the parser touch it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Stamp, Builder> implements StampOrBuilder
    {
        /**
         * Private, so outside code gets a Builder only through NEW_BUILDER in dynamicMethod.
         */
        private Builder() {
            super(Stamp.DEFAULT_INSTANCE);
        }
    }
}
