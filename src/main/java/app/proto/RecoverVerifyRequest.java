/*
 * Carries an e-mail address, a token and a new password as three protobuf string fields, converted
 * to and from wire bytes by the lite runtime. Each Builder starts from the shared immutable
 * DEFAULT_INSTANCE and copies it on its first set. writeTo and getSerializedSize cover the same
 * fields in field-number order and leave out empty strings. dynamicMethod answers the runtime's
 * parse, merge, instance and parser requests. The static block creates DEFAULT_INSTANCE, which
 * builders and the parser both depend on.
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
 * Request of user.User/RecoverVerify: the e-mail, the reset token and the new password.
 */
public final class RecoverVerifyRequest extends GeneratedMessageLite<RecoverVerifyRequest, RecoverVerifyRequest.Builder> {
    public static final RecoverVerifyRequest DEFAULT_INSTANCE;
    public static volatile Parser<RecoverVerifyRequest> PARSER;
    public String email;
    public String token;
    /**
     * Field 3; like the other two strings, empty means unset and nothing is written for it.
     */
    public String newPassword;

    public RecoverVerifyRequest() {
        // All three strings start empty instead of null, since writeTo, getSerializedSize and
        // VISIT call isEmpty on each.
        this.email = "";
        this.token = "";
        this.newPassword = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (!this.email.isEmpty()) {
            output.writeString(1, this.email);
        }
        if (!this.token.isEmpty()) {
            output.writeString(2, this.token);
        }
        if (!this.newPassword.isEmpty()) {
            output.writeString(3, this.newPassword);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.email.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.email);
        }
        if (!this.token.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.token);
        }
        if (!this.newPassword.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.newPassword);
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
                RecoverVerifyRequest other = (RecoverVerifyRequest) arg1;
                // Non-emptiness serves as each side's presence flag, so empty strings count as
                // unset in merges and comparisons.
                this.email = visitor.visitString(!this.email.isEmpty(), this.email,
                        !other.email.isEmpty(), other.email);
                this.token = visitor.visitString(!this.token.isEmpty(), this.token,
                        !other.token.isEmpty(), other.token);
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
                            // Tag 10 is field 1 with wire type 2 (length-delimited), that is (1 <<
                            // 3) | 2.
                            this.email = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.token = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // Tag 26 is field 3 with the same wire type; invalid UTF-8 in any of
                            // the three strings fails its read.
                            this.newPassword = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            // skipField returns false for an end-group tag, which also stops the
                            // loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O errors are first rewrapped as InvalidProtocolBufferException
                        // with the same message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                // An empty mutable instance for the runtime to fill, so DEFAULT_INSTANCE is not
                // written into.
                return new RecoverVerifyRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (RecoverVerifyRequest.class) {
                        if (PARSER == null) {
                            // Created from DEFAULT_INSTANCE, which the static block has set by the
                            // time this runs.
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
        DEFAULT_INSTANCE = new RecoverVerifyRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RecoverVerifyRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setEmail(String value) {
            copyOnWrite();
            instance.email = value;
            return this;
        }

        public Builder setToken(String value) {
            copyOnWrite();
            instance.token = value;
            return this;
        }

        public Builder setNewPassword(String value) {
            // Copies the shared default before the first change, so DEFAULT_INSTANCE never takes
            // this value.
            copyOnWrite();
            instance.newPassword = value;
            return this;
        }
    }
}
