/*
 * Holds two strings, oldPassword and newPassword, as a protocol buffer lite message with fields 1
 * and 2. writeTo emits only non-empty values, and getSerializedSize sums those same fields, so
 * both must keep the same numbers. dynamicMethod serves the runtime's merge, decode, copy and
 * builder requests. Builder sets values on a private copy, and PARSER decodes into new instances
 * created from the frozen DEFAULT_INSTANCE.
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
 * Request of user.User/UpdatePassword.
 */
public final class UpdatePasswordRequest extends GeneratedMessageLite<UpdatePasswordRequest, UpdatePasswordRequest.Builder> {
    /**
     * Immutable template with both strings empty.
     */
    public static final UpdatePasswordRequest DEFAULT_INSTANCE;
    public static volatile Parser<UpdatePasswordRequest> PARSER;
    /**
     * Both strings start empty, the proto default, so empty values are never written.
     */
    public String oldPassword;
    public String newPassword;

    public UpdatePasswordRequest() {
        this.oldPassword = "";
        this.newPassword = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (!this.oldPassword.isEmpty()) {
            // Field 1 as length-delimited; field 2 follows with the same wire type.
            output.writeString(1, this.oldPassword);
        }
        if (!this.newPassword.isEmpty()) {
            output.writeString(2, this.newPassword);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.oldPassword.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.oldPassword);
        }
        if (!this.newPassword.isEmpty()) {
            // Example: oldPassword "abc" adds 5 bytes and newPassword "abcdef" adds 8 (tag,
            // length, 6 chars), giving 13.
            size += CodedOutputStream.computeStringSize(2, this.newPassword);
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
                UpdatePasswordRequest other = (UpdatePasswordRequest) arg1;
                // For each string the visitor treats non-empty as set, so an empty side yields to
                // the other.
                this.oldPassword = visitor.visitString(!this.oldPassword.isEmpty(), this.oldPassword,
                        !other.oldPassword.isEmpty(), other.oldPassword);
                this.newPassword = visitor.visitString(!this.newPassword.isEmpty(), this.newPassword,
                        !other.newPassword.isEmpty(), other.newPassword);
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
                            // Tag 10 is (1 << 3) | 2 for field 1; tag 18 below is (2 << 3) | 2 for
                            // field 2; both require valid UTF-8.
                            this.oldPassword = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.newPassword = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            // skipField returns false at an end-group tag, which ends the loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures are rethrown unchecked, with I/O errors first wrapped in
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                // Values read above stay on this instance, not on the returned default.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new UpdatePasswordRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (UpdatePasswordRequest.class) {
                        if (PARSER == null) {
                            // New instances are created from DEFAULT_INSTANCE and then filled
                            // through MERGE_FROM_STREAM.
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
        DEFAULT_INSTANCE = new UpdatePasswordRequest();
        // Frozen so the template every builder and parse starts from stays empty.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpdatePasswordRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setOldPassword(String value) {
            // copyOnWrite first, so the change lands on the builder's own copy.
            copyOnWrite();
            instance.oldPassword = value;
            return this;
        }

        public Builder setNewPassword(String value) {
            copyOnWrite();
            instance.newPassword = value;
            return this;
        }
    }
}
