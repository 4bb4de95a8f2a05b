/*
 * Holds a success flag at field 1 and a message string at field 2 and converts them to and from
 * the protobuf binary format. Setters on the Builder work on a copy-on-write instance. The size
 * and write paths drop fields left at their defaults, and MERGE_FROM_STREAM matches fields by tag.
 * dynamicMethod dispatches every other library operation, sharing the frozen DEFAULT_INSTANCE and
 * a PARSER made on first request.
 */
package app.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Answer of user.User/AddReferral.
 */
public final class AddReferralResponse extends GeneratedMessageLite<AddReferralResponse, AddReferralResponse.Builder> {
    public static final AddReferralResponse DEFAULT_INSTANCE;
    public static volatile Parser<AddReferralResponse> PARSER;
    public boolean success;
    /**
     * Initialized to the empty string in the constructor; empty means unset on the wire, and the
     * isEmpty() checks rely on it not being null.
     */
    public String message;

    public AddReferralResponse() {
        this.message = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (this.success) {
            output.writeBool(1, this.success);
        }
        if (!this.message.isEmpty()) {
            output.writeString(2, this.message);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (this.success) {
            // Example: success true costs 2 bytes (tag and value); a message of 10 ASCII
            // characters costs a tag byte, a length byte and 10 bytes, 12; together 14.
            size += CodedOutputStream.computeBoolSize(1, this.success);
        }
        if (!this.message.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.message);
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
                AddReferralResponse other = (AddReferralResponse) arg1;
                // Merging ORs success, since a bool serves as its own has-flag, and takes other's
                // message only when it is non-empty; equality compares both fields.
                this.success = visitor.visitBoolean(this.success, this.success,
                        other.success, other.success);
                this.message = visitor.visitString(!this.message.isEmpty(), this.message,
                        !other.message.isEmpty(), other.message);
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
                            this.success = input.readBool();
                        } else if (tag == 18) {
                            // Invalid UTF-8 fails here and surfaces as a RuntimeException from the
                            // catch below.
                            this.message = input.readStringRequireUtf8();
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
                // There is nothing mutable beyond the two scalars, so freezing needs no work.
                return null;
            case NEW_MUTABLE_INSTANCE:
                // Returns an all-default instance; the builder and the parser each begin from one,
                // so DEFAULT_INSTANCE stays as it was.
                return new AddReferralResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (AddReferralResponse.class) {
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
        // Made before any builder or parser can exist, and frozen at once.
        DEFAULT_INSTANCE = new AddReferralResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AddReferralResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSuccess(boolean value) {
            // Copies the instance first if build() already returned it, so messages built earlier
            // do not change.
            copyOnWrite();
            instance.success = value;
            return this;
        }

        public Builder setMessage(String value) {
            // Accepts any string; null would be stored and break later serialization with a
            // NullPointerException.
            copyOnWrite();
            instance.message = value;
            return this;
        }
    }
}
