/*
 * Hand-built protobuf-lite message with four fields: a string at 1, an int32 at 2, a bool at 3 and
 * an int64 at 4. writeTo and getSerializedSize walk the fields in the same order and leave out
 * each one at its default. dynamicMethod parses by tag, merges through a visitor, and hands out
 * builders, new instances and the lazily made parser. Builders start from DEFAULT_INSTANCE, which
 * is created and made immutable in the static block.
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
 * Answer of game.Game/CyraLiaPush: the player's name and level, and whether play is blocked for the
 * rest of the day, with the seconds remaining until the block ends.
 */
public final class CyraLiaPushResponse extends GeneratedMessageLite<CyraLiaPushResponse, CyraLiaPushResponse.Builder> {
    public static final CyraLiaPushResponse DEFAULT_INSTANCE;
    public static volatile Parser<CyraLiaPushResponse> PARSER;
    public String playerName;
    public int level;
    /**
     * False is the default, so a false value is not written and an absent field reads back as
     * false.
     */
    public boolean blocked;
    /**
     * Like level, zero here counts as unset and is left out of the encoding.
     */
    public long remaining;

    /**
     * Starting at the empty string rather than null lets writeTo, getSerializedSize and VISIT call
     * isEmpty() without a null check.
     */
    public CyraLiaPushResponse() {
        this.playerName = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (!this.playerName.isEmpty()) {
            output.writeString(1, this.playerName);
        }
        if (this.level != 0) {
            output.writeInt32(2, this.level);
        }
        if (this.blocked) {
            output.writeBool(3, this.blocked);
        }
        if (this.remaining != 0L) {
            output.writeInt64(4, this.remaining);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.playerName.isEmpty()) {
            // Example: "Ann" costs one tag byte, one length byte and three UTF-8 bytes, 5 in all;
            // the length prefix grows past one byte from 128 bytes of text.
            size += CodedOutputStream.computeStringSize(1, this.playerName);
        }
        if (this.level != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.level);
        }
        if (this.blocked) {
            // A true bool costs 2 bytes: one tag byte and a one-byte varint.
            size += CodedOutputStream.computeBoolSize(3, this.blocked);
        }
        if (this.remaining != 0L) {
            size += CodedOutputStream.computeInt64Size(4, this.remaining);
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
                CyraLiaPushResponse other = (CyraLiaPushResponse) arg1;
                this.playerName = visitor.visitString(!this.playerName.isEmpty(), this.playerName,
                        !other.playerName.isEmpty(), other.playerName);
                this.level = visitor.visitInt(this.level != 0, this.level,
                        other.level != 0, other.level);
                // The bool doubles as its own set flag, since only true differs from the default.
                this.blocked = visitor.visitBoolean(this.blocked, this.blocked,
                        other.blocked, other.blocked);
                this.remaining = visitor.visitLong(this.remaining != 0L, this.remaining,
                        other.remaining != 0L, other.remaining);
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
                        } else if (tag == 10) {
                            // Text that is not valid UTF-8 raises InvalidProtocolBufferException,
                            // which the catch below turns into a RuntimeException.
                            this.playerName = input.readStringRequireUtf8();
                        } else if (tag == 16) {
                            // Tag 16 here, and 24 and 32 below, are fields 2, 3 and 4 with varint
                            // wire type 0: the field number times 8.
                            this.level = input.readInt32();
                        } else if (tag == 24) {
                            this.blocked = input.readBool();
                        } else if (tag == 32) {
                            this.remaining = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // An IOException from the stream is rewrapped as
                        // InvalidProtocolBufferException, so both failures surface with one cause
                        // type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new CyraLiaPushResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (CyraLiaPushResponse.class) {
                        if (PARSER == null) {
                            // The parser makes each message through NEW_MUTABLE_INSTANCE and fills
                            // it through MERGE_FROM_STREAM above.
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
        DEFAULT_INSTANCE = new CyraLiaPushResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CyraLiaPushResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPlayerName(String value) {
            // copyOnWrite gives the builder its own copy before the first change, so
            // DEFAULT_INSTANCE stays untouched and messages already built are not altered.
            copyOnWrite();
            instance.playerName = value;
            return this;
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            instance.level = value;
            return this;
        }

        public Builder setBlocked(boolean value) {
            copyOnWrite();
            instance.blocked = value;
            return this;
        }

        public Builder setRemaining(long value) {
            copyOnWrite();
            instance.remaining = value;
            return this;
        }
    }
}
