/*
 * Holds a user record of eight strings and one 64-bit number as a protobuf-lite message with field
 * numbers 1 to 9. writeTo and getSerializedSize walk the fields in the same order and skip any
 * field at its default (empty string or 0), so the two agree byte for byte; getSerializedSize also
 * caches its sum. dynamicMethod is the library's single entry point: it parses tags from a stream,
 * merges another instance field by field, and supplies the frozen DEFAULT_INSTANCE, new instances,
 * builders and a shared parser. Builder setters copy-on-write before changing a field.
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
 * The signed-in user's record, as user.User/Get answers it. balance is the COIN balance.
 */
public final class UserData extends GeneratedMessageLite<UserData, UserData.Builder> {
    public static final UserData DEFAULT_INSTANCE;
    public static volatile Parser<UserData> PARSER;
    /**
     * The constructor sets each string to "" rather than null, and the isEmpty checks in writeTo,
     * getSerializedSize and VISIT depend on that.
     */
    public String fullName;
    public String email;
    public String mobileNumber;
    /**
     * Field 4 is encoded as a varint int64, so a negative value takes the full 10 bytes on the
     * wire, and 0 is never written.
     */
    public long balance;
    public String referralCode;
    public String loginMethod;
    public String dateOfBirth;
    public String gender;
    public String imageUrl;

    public UserData() {
        this.fullName = "";
        this.email = "";
        this.mobileNumber = "";
        this.referralCode = "";
        this.loginMethod = "";
        this.dateOfBirth = "";
        this.gender = "";
        this.imageUrl = "";
    }

    /**
     * Does the same as NEW_BUILDER in dynamicMethod: it returns a builder seeded with
     * DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (!this.fullName.isEmpty()) {
            output.writeString(1, this.fullName);
        }
        if (!this.email.isEmpty()) {
            output.writeString(2, this.email);
        }
        if (!this.mobileNumber.isEmpty()) {
            output.writeString(3, this.mobileNumber);
        }
        if (this.balance != 0L) {
            // Example: a balance of 150 writes tag byte 32 (field 4, varint) and then the two
            // varint bytes of 150, three bytes in all.
            output.writeInt64(4, this.balance);
        }
        if (!this.referralCode.isEmpty()) {
            output.writeString(5, this.referralCode);
        }
        if (!this.loginMethod.isEmpty()) {
            output.writeString(6, this.loginMethod);
        }
        if (!this.dateOfBirth.isEmpty()) {
            output.writeString(7, this.dateOfBirth);
        }
        if (!this.gender.isEmpty()) {
            output.writeString(8, this.gender);
        }
        if (!this.imageUrl.isEmpty()) {
            output.writeString(9, this.imageUrl);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.fullName.isEmpty()) {
            // Example: a fullName of "Ann" adds 1 tag byte, 1 length byte and 3 UTF-8 bytes, 5 in
            // total.
            size += CodedOutputStream.computeStringSize(1, this.fullName);
        }
        if (!this.email.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.email);
        }
        if (!this.mobileNumber.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.mobileNumber);
        }
        if (this.balance != 0L) {
            size += CodedOutputStream.computeInt64Size(4, this.balance);
        }
        if (!this.referralCode.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.referralCode);
        }
        if (!this.loginMethod.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, this.loginMethod);
        }
        if (!this.dateOfBirth.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, this.dateOfBirth);
        }
        if (!this.gender.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, this.gender);
        }
        if (!this.imageUrl.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, this.imageUrl);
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
                // For each field, the visitor is told whether this and other hold a non-default
                // value, and it returns the value to keep. With the library's merge visitor, a
                // non-empty or non-zero value from other replaces this one.
                Visitor visitor = (Visitor) arg0;
                UserData other = (UserData) arg1;
                this.fullName = visitor.visitString(!this.fullName.isEmpty(), this.fullName,
                        !other.fullName.isEmpty(), other.fullName);
                this.email = visitor.visitString(!this.email.isEmpty(), this.email,
                        !other.email.isEmpty(), other.email);
                this.mobileNumber = visitor.visitString(!this.mobileNumber.isEmpty(), this.mobileNumber,
                        !other.mobileNumber.isEmpty(), other.mobileNumber);
                this.balance = visitor.visitLong(this.balance != 0L, this.balance,
                        other.balance != 0L, other.balance);
                this.referralCode = visitor.visitString(!this.referralCode.isEmpty(), this.referralCode,
                        !other.referralCode.isEmpty(), other.referralCode);
                this.loginMethod = visitor.visitString(!this.loginMethod.isEmpty(), this.loginMethod,
                        !other.loginMethod.isEmpty(), other.loginMethod);
                this.dateOfBirth = visitor.visitString(!this.dateOfBirth.isEmpty(), this.dateOfBirth,
                        !other.dateOfBirth.isEmpty(), other.dateOfBirth);
                this.gender = visitor.visitString(!this.gender.isEmpty(), this.gender,
                        !other.gender.isEmpty(), other.gender);
                this.imageUrl = visitor.visitString(!this.imageUrl.isEmpty(), this.imageUrl,
                        !other.imageUrl.isEmpty(), other.imageUrl);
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
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8, which ends up wrapped in a RuntimeException below. If
                            // a field appears more than once in the input, it keeps the last value
                            // read.
                            this.fullName = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.email = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.mobileNumber = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            this.balance = input.readInt64();
                        } else if (tag == 42) {
                            this.referralCode = input.readStringRequireUtf8();
                        } else if (tag == 50) {
                            this.loginMethod = input.readStringRequireUtf8();
                        } else if (tag == 58) {
                            this.dateOfBirth = input.readStringRequireUtf8();
                        } else if (tag == 66) {
                            this.gender = input.readStringRequireUtf8();
                        } else if (tag == 74) {
                            this.imageUrl = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O errors become a protobuf parse error, so every failure reaches
                        // the caller as a RuntimeException around that type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new UserData();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (UserData.class) {
                        if (PARSER == null) {
                            // The parser builds each message from DEFAULT_INSTANCE through
                            // NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM above.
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
        // Created and frozen at class load, before any builder or parser can ask for it.
        DEFAULT_INSTANCE = new UserData();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserData, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFullName(String value) {
            // copyOnWrite first copies the instance if it has already been built, so a message
            // returned earlier by build() keeps its values; every setter below follows the same
            // pattern.
            copyOnWrite();
            instance.fullName = value;
            return this;
        }

        public Builder setEmail(String value) {
            copyOnWrite();
            instance.email = value;
            return this;
        }

        public Builder setMobileNumber(String value) {
            copyOnWrite();
            instance.mobileNumber = value;
            return this;
        }

        /**
         * A balance of 0 is the default, and writeTo leaves it out.
         */
        public Builder setBalance(long value) {
            copyOnWrite();
            instance.balance = value;
            return this;
        }

        public Builder setReferralCode(String value) {
            copyOnWrite();
            instance.referralCode = value;
            return this;
        }

        public Builder setLoginMethod(String value) {
            copyOnWrite();
            instance.loginMethod = value;
            return this;
        }

        public Builder setDateOfBirth(String value) {
            copyOnWrite();
            instance.dateOfBirth = value;
            return this;
        }

        public Builder setGender(String value) {
            copyOnWrite();
            instance.gender = value;
            return this;
        }

        public Builder setImageUrl(String value) {
            copyOnWrite();
            instance.imageUrl = value;
            return this;
        }
    }
}
