/*
 * Carries a bool at field 1 and a string at field 2 and converts them to and from the protobuf
 * binary format. Builder setters fill a copy-on-write instance. writeTo and getSerializedSize
 * encode only fields that differ from their defaults, and MERGE_FROM_STREAM decodes them by tag.
 * The library reaches every other operation through dynamicMethod, and the class-wide state is the
 * frozen DEFAULT_INSTANCE and the lazily created PARSER.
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
 * Request of game.Game/CyraLiaUsePower: lifts the player's block when enabled.
 */
public final class UsePowerRequest extends GeneratedMessageLite<UsePowerRequest, UsePowerRequest.Builder> {
    /**
     * Created and frozen in the static block at class load; builders and the parser start from it,
     * so it is never edited.
     */
    public static final UsePowerRequest DEFAULT_INSTANCE;
    public static volatile Parser<UsePowerRequest> PARSER;
    public boolean enabled;
    /**
     * Set to the empty string in the constructor so the isEmpty() checks in writeTo,
     * getSerializedSize and VISIT never meet null on a fresh instance.
     */
    public String token;

    public UsePowerRequest() {
        this.token = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (this.enabled) {
            output.writeBool(1, this.enabled);
        }
        if (!this.token.isEmpty()) {
            output.writeString(2, this.token);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (this.enabled) {
            // Example: enabled true adds a tag byte and a value byte, 2; a token "abc" adds a tag
            // byte, a length byte and 3 bytes, 5; total 7.
            size += CodedOutputStream.computeBoolSize(1, this.enabled);
        }
        if (!this.token.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.token);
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
                // The has-flags passed to each visit call match the default tests in writeTo, so a
                // merging visitor takes a field from other only when it is set there; a false
                // enabled in other never clears a true one.
                Visitor visitor = (Visitor) arg0;
                UsePowerRequest other = (UsePowerRequest) arg1;
                this.enabled = visitor.visitBoolean(this.enabled, this.enabled,
                        other.enabled, other.enabled);
                this.token = visitor.visitString(!this.token.isEmpty(), this.token,
                        !other.token.isEmpty(), other.token);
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
                            this.enabled = input.readBool();
                        } else if (tag == 18) {
                            // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException,
                            // which the catch below rethrows inside a RuntimeException.
                            this.token = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated or map fields, so nothing needs freezing.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new UsePowerRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (UsePowerRequest.class) {
                        if (PARSER == null) {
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
        DEFAULT_INSTANCE = new UsePowerRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UsePowerRequest, Builder> {
        /**
         * The base builder takes its working instance from NEW_MUTABLE_INSTANCE, leaving
         * DEFAULT_INSTANCE untouched.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.enabled = value;
            return this;
        }

        /**
         * copyOnWrite first copies an instance already returned by build(), so built messages keep
         * their value; a null value would make later serialization throw NullPointerException.
         */
        public Builder setToken(String value) {
            copyOnWrite();
            instance.token = value;
            return this;
        }
    }
}
