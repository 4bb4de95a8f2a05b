/*
 * Holds a repeated list of 64-bit integers as a protobuf lite message under field number 1.
 * writeTo emits each element with its own tag, and getSerializedSize computes the matching byte
 * count and caches it. dynamicMethod answers the runtime's requests to parse, merge and freeze,
 * and to hand out new instances, builders and a lazily built parser. Parsing accepts both
 * one-value-per-tag and packed encodings, and copies the list before its first append whenever the
 * current list is unmodifiable. The static block builds and freezes DEFAULT_INSTANCE, and both the
 * Builder and the parser start from it.
 */
package app.messages;

import java.io.IOException;

public final class Batch extends com.google.protobuf.GeneratedMessageLite<Batch, Batch.Builder> implements BatchOrBuilder {
    public static final Batch DEFAULT_INSTANCE;
    /**
     * Starts as an empty list. The merge path checks isModifiable before appending and takes a
     * mutable copy if needed, so parsing never appends to a list that has been frozen.
     */
    public com.google.protobuf.Internal.LongList values;
    /**
     * Created lazily in GET_PARSER. It is volatile so that the double-checked lock there publishes
     * a fully built parser to every thread that reads it.
     */
    public static volatile com.google.protobuf.Parser<Batch> PARSER;

    public Batch() {
        this.values = emptyLongList();
    }

    @Override
    public void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
        // Called only to fill memoizedSerializedSize before writing. The returned size is ignored
        // here.
        this.getSerializedSize();
        for (int i = 0; i < this.values.size(); ++i) {
            // Each element gets its own tag byte 8 (field 1, varint wire type) and is never
            // packed. This is why getSerializedSize adds exactly one byte per element.
            output.writeInt64(1, this.values.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed, and any other value is returned as is. A change to
        // values after the first call is therefore not reflected in the cached size.
        final int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int j = 0; j < this.values.size(); ++j) {
            size += com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(this.values.getLong(j));
        }
        // Adds one tag byte per element on top of the varint bodies. For values [1, 300] the
        // bodies take 1 and 2 bytes, so the size is 3 + 2 = 5.
        return this.memoizedSerializedSize = size + this.values.size();
    }

    // Dispatches on the requested operation.
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case IS_INITIALIZED: {
                return Batch.DEFAULT_INSTANCE;
            }

            case VISIT: {
                final com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                final Batch other = (Batch) arg1;
                // Replaces values with whatever list the visitor returns for this list and the
                // other message's list.
                this.values = visitor.visitLongList(this.values, other.values);
                return this;
            }

            case MERGE_FROM_STREAM: {
                final com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        final int tag = input.readTag();
                        // readTag answers 0 at the end of input or at the current limit, which
                        // finishes the merge.
                        if (tag == 0) {
                            done = true;
                        }
                        else if (tag == 8) {
                            // Tag 8 is field 1 with the varint wire type, carrying one unpacked
                            // value per tag. A frozen list is copied before the first append.
                            if (!this.values.isModifiable()) {
                                this.values = mutableCopy(this.values);
                            }
                            this.values.addLong(input.readInt64());
                        }
                        else if (tag == 10) {
                            // Packed encoding: read values until the pushed limit is reached.
                            final int oldLimit = input.pushLimit(input.readRawVarint32());
                            // The copy is skipped when the packed run has zero length, so an empty
                            // run leaves a shared frozen list untouched.
                            if (!this.values.isModifiable()) {
                                // With no limit set this answers -1, which counts as no bytes
                                // left.
                                if (input.getBytesUntilLimit() > 0) {
                                    this.values = mutableCopy(this.values);
                                }
                            }
                            while (true) {
                                if (input.getBytesUntilLimit() <= 0) {
                                    break;
                                }
                                this.values.addLong(input.readInt64());
                            }
                            // Restores the enclosing limit so that the following tags are read
                            // from the rest of the message.
                            input.popLimit(oldLimit);
                        }
                        else {
                            // Unknown tags go to skipField; a false result ends the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                            done = true;
                        }
                    }
                    catch (com.google.protobuf.InvalidProtocolBufferException cause) {
                        // Protobuf parse errors leave as an unchecked RuntimeException. Plain
                        // IOExceptions are first wrapped in InvalidProtocolBufferException,
                        // keeping their message.
                        throw new RuntimeException(cause);
                    }
                    catch (IOException ex) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()));
                    }
                }
                // The parsed values live in this object's fields. The return value is always the
                // shared default instance.
                return Batch.DEFAULT_INSTANCE;
            }

            case MAKE_IMMUTABLE: {
                // Marks the list unmodifiable, so isModifiable then reports false and any later
                // merge copies the list first.
                this.values.makeImmutable();
                return null;
            }

            case NEW_MUTABLE_INSTANCE: {
                return new Batch();
            }

            case NEW_BUILDER: {
                return new Builder();
            }

            case GET_DEFAULT_INSTANCE: {
                return Batch.DEFAULT_INSTANCE;
            }

            case GET_PARSER: {
                if (Batch.PARSER == null) {
                    synchronized (Batch.class) {
                        if (Batch.PARSER == null) {
                            // Only a thread that finds PARSER still null while holding the class
                            // lock builds it. Every later call returns that same parser.
                            Batch.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(Batch.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Batch.PARSER;
            }

            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new Batch();
        // Freezing happens before any Builder or parser can reach the shared default, so its list
        // is already unmodifiable when they use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Batch, Builder> implements BatchOrBuilder
    {
        public Builder() {
            // Each Builder starts from the frozen default instance.
            super(Batch.DEFAULT_INSTANCE);
        }
    }
}
