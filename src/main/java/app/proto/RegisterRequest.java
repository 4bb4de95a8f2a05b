/*
 * Holds four values, three strings and one boolean, as a protocol buffer lite message with fields
 * 1 to 4. writeTo emits each field only when it differs from its default, and getSerializedSize
 * adds up the same fields so the two stay in step. dynamicMethod merges, decodes, copies and
 * builds instances for the runtime. Builder sets each field on a private copy, and PARSER decodes
 * into new instances created from the frozen DEFAULT_INSTANCE.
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
 * Request of user.User/Register: e-mail, password and user name; newAccount is true to sign up a
 * new account and false to log in.
 */
public final class RegisterRequest extends GeneratedMessageLite<RegisterRequest, RegisterRequest.Builder> {
    /**
     * Frozen empty template: all three strings empty and newAccount false.
     */
    public static final RegisterRequest DEFAULT_INSTANCE;
    public static volatile Parser<RegisterRequest> PARSER;
    public String email;
    public String password;
    public String userName;
    /**
     * Left false unless set; false is the proto default, so it is only written when true.
     */
    public boolean newAccount;

    public RegisterRequest() {
        this.email = "";
        this.password = "";
        this.userName = "";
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
        if (!this.password.isEmpty()) {
            output.writeString(2, this.password);
        }
        if (!this.userName.isEmpty()) {
            output.writeString(3, this.userName);
        }
        if (this.newAccount) {
            // Tag 4 as a varint; with true the field takes 2 bytes.
            output.writeBool(4, this.newAccount);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.email.isEmpty()) {
            // Example: email "a@b" adds 5 bytes (tag, length, 3 chars); with password and userName
            // empty and newAccount true adding 2, the total is 7.
            size += CodedOutputStream.computeStringSize(1, this.email);
        }
        if (!this.password.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.password);
        }
        if (!this.userName.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.userName);
        }
        if (this.newAccount) {
            // One tag byte plus one byte for the value.
            size += CodedOutputStream.computeBoolSize(4, this.newAccount);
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
                RegisterRequest other = (RegisterRequest) arg1;
                // For each string the presence flag is non-empty, so an empty value on either side
                // counts as unset and the visitor picks from the other.
                this.email = visitor.visitString(!this.email.isEmpty(), this.email,
                        !other.email.isEmpty(), other.email);
                this.password = visitor.visitString(!this.password.isEmpty(), this.password,
                        !other.password.isEmpty(), other.password);
                this.userName = visitor.visitString(!this.userName.isEmpty(), this.userName,
                        !other.userName.isEmpty(), other.userName);
                // For the boolean the value serves as its own presence flag, so false counts as
                // unset.
                this.newAccount = visitor.visitBoolean(this.newAccount, this.newAccount,
                        other.newAccount, other.newAccount);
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
                            // Tag 10 is field 1, wire type 2; 18 and 26 below are fields 2 and 3
                            // with the same type, each checked as UTF-8.
                            this.email = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.password = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.userName = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            // Tag 32 is field 4 shifted left by 3 with wire type 0, a varint.
                            this.newAccount = input.readBool();
                        } else if (!input.skipField(tag)) {
                            // skipField returns false at an end-group tag, which ends the loop
                            // like a zero tag.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both catch branches end in a RuntimeException whose cause is an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                // The fields read above were stored on this instance; DEFAULT_INSTANCE carries
                // none of them.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new RegisterRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (RegisterRequest.class) {
                        if (PARSER == null) {
                            // The parser gets a new mutable message from DEFAULT_INSTANCE and
                            // merges the bytes into it.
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
        DEFAULT_INSTANCE = new RegisterRequest();
        // Frozen so no builder or parse can change the shared defaults.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RegisterRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setEmail(String value) {
            // Each setter calls copyOnWrite first so only the builder's own copy changes.
            copyOnWrite();
            instance.email = value;
            return this;
        }

        public Builder setPassword(String value) {
            copyOnWrite();
            instance.password = value;
            return this;
        }

        public Builder setUserName(String value) {
            copyOnWrite();
            instance.userName = value;
            return this;
        }

        public Builder setNewAccount(boolean value) {
            copyOnWrite();
            instance.newAccount = value;
            return this;
        }
    }
}
