/*
 * Holds the DeviceSettings request: two strings and a flag, encoded in protobuf wire format as
 * fields 1, 2 and 3. writeTo and getSerializedSize both leave out a field at its default (empty
 * string or false), so they agree on the bytes. dynamicMethod is how the lite runtime parses,
 * merges, creates instances and gets the parser. An immutable DEFAULT_INSTANCE, built in the
 * static block, seeds every Builder and the shared parser, and each Builder changes only its own
 * copy.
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
 * Request of device.Device/DeviceSettings: a setting's name in first and its value in second.
 */
public final class DeviceSettingsRequest extends GeneratedMessageLite<DeviceSettingsRequest, DeviceSettingsRequest.Builder> {
    /**
     * Shared empty message. GET_DEFAULT_INSTANCE, GET_PARSER and every Builder start from it, so
     * it must not change after the static block.
     */
    public static final DeviceSettingsRequest DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER and null before that.
     */
    public static volatile Parser<DeviceSettingsRequest> PARSER;
    public String first;
    public String second;
    /**
     * False by default, and false is never written, so a false flag and an absent one decode the
     * same.
     */
    public boolean enabled;

    /**
     * The strings start empty, not null, because writeTo, getSerializedSize and VISIT all call
     * isEmpty on them.
     */
    public DeviceSettingsRequest() {
        this.first = "";
        this.second = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (!this.first.isEmpty()) {
            output.writeString(1, this.first);
        }
        if (!this.second.isEmpty()) {
            output.writeString(2, this.second);
        }
        if (this.enabled) {
            output.writeBool(3, this.enabled);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.first.isEmpty()) {
            // Example: first = "abc" costs 5 bytes: one tag byte, one length byte and three data
            // bytes. The length is counted in UTF-8 bytes, so non-ASCII characters add more.
            size += CodedOutputStream.computeStringSize(1, this.first);
        }
        if (!this.second.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.second);
        }
        if (this.enabled) {
            // A true flag costs 2 bytes: the tag byte 24 and the value byte 1.
            size += CodedOutputStream.computeBoolSize(3, this.enabled);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // No field is required, so there is nothing to check before the message counts as
                // initialized.
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                DeviceSettingsRequest other = (DeviceSettingsRequest) arg1;
                // Under the merge visitor, a string takes other's value only when other's is
                // non-empty. Merging an empty message therefore leaves this one unchanged.
                this.first = visitor.visitString(!this.first.isEmpty(), this.first,
                        !other.first.isEmpty(), other.first);
                this.second = visitor.visitString(!this.second.isEmpty(), this.second,
                        !other.second.isEmpty(), other.second);
                // For a bool, presence is the value itself, so merging an other whose enabled is
                // false never clears a true here.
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
                            // Tag 10 is (1 << 3) | 2: field 1, length-delimited. Bytes that are
                            // not valid UTF-8 raise InvalidProtocolBufferException.
                            this.first = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            // Tag 18 is (2 << 3) | 2: field 2, length-delimited.
                            this.second = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            // Tag 24 is (3 << 3) | 0: field 3, a varint. Any non-zero varint reads
                            // as true.
                            this.enabled = input.readBool();
                        } else if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, and that also ends this
                            // message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave it
                        // wrapped in RuntimeException. Fields read before the failure stay set on
                        // this instance.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                // The parsed values are already in this instance's fields; the returned object is
                // not the result.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // With no repeated or nested fields there is nothing to freeze.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new DeviceSettingsRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (DeviceSettingsRequest.class) {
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
        DEFAULT_INSTANCE = new DeviceSettingsRequest();
        // Runs when the class initializes, so the instance is frozen before newBuilder or the
        // parser can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Works on a private copy of the message; build produces the result.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DeviceSettingsRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFirst(String value) {
            // copyOnWrite gives the builder a fresh copy first if it has already been built, so a
            // message already handed out does not change. value must not be null, since writeTo
            // calls isEmpty on it.
            copyOnWrite();
            instance.first = value;
            return this;
        }

        public Builder setSecond(String value) {
            copyOnWrite();
            instance.second = value;
            return this;
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.enabled = value;
            return this;
        }
    }
}
