/*
 * Hand-built protobuf-lite message with two scalar fields: an int32 at field 1 and an int64 at
 * field 2. Builder setters copy, then write, one instance. writeTo and getSerializedSize encode it
 * and skip zero fields. dynamicMethod serves the library's generic operations, including parsing
 * from a stream through the lazily made PARSER. DEFAULT_INSTANCE, made immutable in the static
 * block, is the template every builder and parser starts from.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Request of game.Game/CyraLiaPush: the count of balloon colour index (0 to 5); index -1 only loads
 * the player's state.
 */
public final class CyraLiaPushRequest extends GeneratedMessageLite<CyraLiaPushRequest, CyraLiaPushRequest.Builder> {
    public static final CyraLiaPushRequest DEFAULT_INSTANCE;
    public static volatile Parser<CyraLiaPushRequest> PARSER;
    /**
     * Zero is both the default and "not set": it is never written, and a missing field reads back
     * as zero.
     */
    public int index;
    public long value;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (this.index != 0) {
            output.writeInt32(1, this.index);
        }
        if (this.value != 0L) {
            output.writeInt64(2, this.value);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (this.index != 0) {
            // Example: index 3 takes one tag byte plus one value byte, 2 in all; a negative int32
            // is written as a 10-byte varint, so 11.
            size += CodedOutputStream.computeInt32Size(1, this.index);
        }
        if (this.value != 0L) {
            size += CodedOutputStream.computeInt64Size(2, this.value);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                CyraLiaPushRequest other = (CyraLiaPushRequest) arg1;
                // Each side counts as set only when it is non-zero, and the visitor uses those
                // flags to choose which value to keep.
                this.index = visitor.visitInt(this.index != 0, this.index,
                        other.index != 0, other.index);
                this.value = visitor.visitLong(this.value != 0L, this.value,
                        other.value != 0L, other.value);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A zero tag ends the input; unknown fields are skipped.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.index = input.readInt32();
                        } else if (tag == 16) {
                            this.value = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // A plain IOException is rewrapped so callers see the same
                        // InvalidProtocolBufferException cause as for bad data.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new CyraLiaPushRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (CyraLiaPushRequest.class) {
                        if (PARSER == null) {
                            // The parser builds each message by asking DEFAULT_INSTANCE for a new
                            // mutable instance and merging the stream into it.
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new CyraLiaPushRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CyraLiaPushRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setIndex(int value) {
            // copyOnWrite copies the instance before its first change, so DEFAULT_INSTANCE, which
            // the builder starts from, is never altered.
            copyOnWrite();
            instance.index = value;
            return this;
        }

        public Builder setValue(long value) {
            copyOnWrite();
            instance.value = value;
            return this;
        }
    }
}
