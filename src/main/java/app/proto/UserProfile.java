/*
 * A protobuf-lite message holding six string fields, numbered 1 to 6 on the wire, with its
 * builder. writeTo and getSerializedSize both emit only non-empty strings in field-number order;
 * they must keep the same conditions, or the computed size will not match the bytes written.
 * dynamicMethod serves the library: MERGE_FROM_STREAM reads tags and stores each known field, and
 * VISIT combines this message with another through a visitor. GET_PARSER lazily builds one shared
 * parser from the immutable DEFAULT_INSTANCE that the static initializer creates.
 */
package app.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UserProfile extends
        GeneratedMessageLite<UserProfile, UserProfile.Builder> implements
        UserProfileOrBuilder {
    /**
     * Shared immutable instance with all six fields empty; the builder and the parser are based on
     * it.
     */
    public static final UserProfile DEFAULT_INSTANCE;
    public static volatile Parser<UserProfile> PARSER;
    /**
     * Field 1 on the wire; an empty value counts as unset and is not written.
     */
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    public String avatarUrl;
    public String address;

    /**
     * Every field starts as the empty string. The isEmpty checks in writeTo, getSerializedSize and
     * VISIT would throw NullPointerException if a field held null.
     */
    public UserProfile() {
        this.firstName = "";
        this.lastName = "";
        this.email = "";
        this.phone = "";
        this.avatarUrl = "";
        this.address = "";
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty strings are skipped, so a profile whose fields are all empty encodes to zero
        // bytes.
        if (!this.firstName.isEmpty()) {
            output.writeString(1, this.firstName);
        }
        if (!this.lastName.isEmpty()) {
            output.writeString(2, this.lastName);
        }
        if (!this.email.isEmpty()) {
            output.writeString(3, this.email);
        }
        if (!this.phone.isEmpty()) {
            output.writeString(4, this.phone);
        }
        if (!this.avatarUrl.isEmpty()) {
            output.writeString(5, this.avatarUrl);
        }
        if (!this.address.isEmpty()) {
            output.writeString(6, this.address);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means no size has been cached yet; any other value is returned without recomputing.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.firstName.isEmpty()) {
            // Each term counts the tag, the length prefix and the UTF-8 bytes; a 5-byte ASCII
            // first name, for example, adds 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeStringSize(1, this.firstName);
        }
        if (!this.lastName.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.lastName);
        }
        if (!this.email.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.email);
        }
        if (!this.phone.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.phone);
        }
        if (!this.avatarUrl.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.avatarUrl);
        }
        if (!this.address.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, this.address);
        }
        // Caches the total so that later calls return it at once.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Performs the operation selected by {@code method}.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method,
                                      Object arg0,
                                      Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                UserProfile other = (UserProfile) arg1;
                // visitString receives each side's value together with whether it is non-empty;
                // the visitor chooses the result, which replaces this message's field.
                this.firstName = visitor.visitString(
                    !this.firstName.isEmpty(), this.firstName,
                    !other.firstName.isEmpty(), other.firstName);
                this.lastName = visitor.visitString(!this.lastName.isEmpty(),
                    this.lastName, !other.lastName.isEmpty(), other.lastName);
                this.email = visitor.visitString(!this.email.isEmpty(), this.email,
                    !other.email.isEmpty(), other.email);
                this.phone = visitor.visitString(!this.phone.isEmpty(), this.phone,
                    !other.phone.isEmpty(), other.phone);
                this.avatarUrl = visitor.visitString(!this.avatarUrl.isEmpty(),
                    this.avatarUrl, !other.avatarUrl.isEmpty(),
                    other.avatarUrl);
                this.address = visitor.visitString(!this.address.isEmpty(),
                    this.address, !other.address.isEmpty(),
                    other.address);
                // Returns this message after all six fields have been visited.
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions =
                    (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done)
                    try {
                        int tag = input.readTag();
                        // A tag packs the field number and the wire type as number * 8 + type.
                        // Strings use type 2, so field 1 gives 10, field 2 gives 18, and field 6
                        // gives 50.
                        if (tag != 0) {
                            if (tag == 10) {
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8; if
                                // a field appears twice, the last value read is kept.
                                this.firstName = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.lastName = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.email = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.phone = input.readStringRequireUtf8();
                            } else if (tag == 42) {
                                this.avatarUrl = input.readStringRequireUtf8();
                            } else if (tag == 50) {
                                this.address = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are rethrown unchecked; an IOException first becomes an
                        // InvalidProtocolBufferException with the same message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new
                            RuntimeException(new
                            InvalidProtocolBufferException(
                            e.getMessage()));
                    }
                // Leaves the switch and returns DEFAULT_INSTANCE at the end, as GET_DEFAULT_INSTANCE also does.
                break;
            case MAKE_IMMUTABLE:
                // All fields are immutable strings, so nothing needs freezing.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Once the volatile PARSER is set, it is read without taking the lock; the second
                // check under the class lock stops racing threads from building two parsers.
                if (PARSER == null) {
                    synchronized (UserProfile.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Any other operation is rejected.
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE =
                new UserProfile();
        // Freezes the shared default before any builder or parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends
                                         GeneratedMessageLite.Builder<UserProfile, UserProfile.Builder> implements
                                                                                                                UserProfileOrBuilder {
        // The parameter is unused; it only gives this constructor its signature.
        public Builder(ProtoEnumSwitchMap switchMap) {
            // Starts the builder from the shared default instance.
            super(UserProfile.DEFAULT_INSTANCE);
        }
    }
}
