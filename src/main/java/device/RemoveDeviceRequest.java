/*
 * Holds the RemoveDevice request: a token string as field 1 and a flag as field 2. Its field
 * numbers and wire types match RegisterDeviceRequest, so the bytes of one decode as the other.
 * Encoding leaves out default values, and getSerializedSize follows the same rule. dynamicMethod
 * handles parsing, merging and instance creation for the lite runtime. The frozen DEFAULT_INSTANCE
 * seeds the Builder and the single parser.
 */
package device;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Request of device.Device/RemoveDevice.
 */
public final class RemoveDeviceRequest extends GeneratedMessageLite<RemoveDeviceRequest, RemoveDeviceRequest.Builder> {
    /**
     * Immutable empty request that the Builder and parser start from.
     */
    public static final RemoveDeviceRequest DEFAULT_INSTANCE;
    /**
     * Null until dynamicMethod first handles GET_PARSER.
     */
    public static volatile Parser<RemoveDeviceRequest> PARSER;
    public String token;
    public boolean enabled;

    public RemoveDeviceRequest() {
        // Never null by construction, because the encode, size and merge paths call isEmpty on
        // token.
        this.token = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (!this.token.isEmpty()) {
            output.writeString(1, this.token);
        }
        if (this.enabled) {
            output.writeBool(2, this.enabled);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.token.isEmpty()) {
            // Example: a 10-byte token costs 1 + 1 + 10 = 12 bytes.
            size += CodedOutputStream.computeStringSize(1, this.token);
        }
        if (this.enabled) {
            // A true flag adds its tag byte and one value byte; false adds nothing.
            size += CodedOutputStream.computeBoolSize(2, this.enabled);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // Returning a value here means valid, and with no required fields every instance
                // qualifies.
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                RemoveDeviceRequest other = (RemoveDeviceRequest) arg1;
                // Merging takes other's token only if it is non-empty.
                this.token = visitor.visitString(!this.token.isEmpty(), this.token,
                        !other.token.isEmpty(), other.token);
                // Merging ORs the flags in effect: a false in other keeps this value.
                this.enabled = visitor.visitBoolean(this.enabled, this.enabled,
                        other.enabled, other.enabled);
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
                            // Tag 10 means field 1, length-delimited; the string is checked as
                            // UTF-8.
                            this.token = input.readStringRequireUtf8();
                        } else if (tag == 16) {
                            // Tag 16 means field 2, varint; non-zero reads as true.
                            this.enabled = input.readBool();
                        } else if (!input.skipField(tag)) {
                            // skipField returning false signals an end-group tag, which closes the
                            // message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Every failure leaves as an unchecked exception wrapping
                        // InvalidProtocolBufferException, with earlier fields already applied to
                        // this instance.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                // Decoding fills this instance in place; the returned default instance carries no
                // parsed data.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new RemoveDeviceRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (RemoveDeviceRequest.class) {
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
        DEFAULT_INSTANCE = new RemoveDeviceRequest();
        // Frozen in the static block, which runs before any Builder can be made.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoveDeviceRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * value must be non-null for later encoding to work. copyOnWrite protects any message this
         * builder already produced.
         */
        public Builder setToken(String value) {
            copyOnWrite();
            instance.token = value;
            return this;
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.enabled = value;
            return this;
        }
    }
}
