/*
 * Carries a string appName at field 1, an int32 seconds at field 2 and a bool enabled at field 3
 * through the protobuf binary format. Builder setters fill a copy-on-write instance. writeTo and
 * getSerializedSize skip fields at their defaults (empty, 0, false), so zero seconds is never
 * sent, and MERGE_FROM_STREAM reads each field back by tag. Every other library operation goes
 * through dynamicMethod, which shares the frozen DEFAULT_INSTANCE and a lazily created PARSER.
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
 * Request of user.User/AppUsage: seconds of use today, under appName.
 */
public final class AppUsageRequest extends GeneratedMessageLite<AppUsageRequest, AppUsageRequest.Builder> {
    public static final AppUsageRequest DEFAULT_INSTANCE;
    public static volatile Parser<AppUsageRequest> PARSER;
    public String appName;
    public int seconds;
    public boolean enabled;

    public AppUsageRequest() {
        // Only appName needs setting; seconds and enabled already start at 0 and false.
        this.appName = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (!this.appName.isEmpty()) {
            output.writeString(1, this.appName);
        }
        if (this.seconds != 0) {
            // int32 is written as a plain varint, so a negative value takes 10 bytes on the wire.
            output.writeInt32(2, this.seconds);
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
        if (!this.appName.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.appName);
        }
        if (this.seconds != 0) {
            // Example: appName "abc" gives 1 + 1 + 3 = 5; seconds 300 gives a tag byte and a
            // 2-byte varint, 3; enabled true gives 2; total 10.
            size += CodedOutputStream.computeInt32Size(2, this.seconds);
        }
        if (this.enabled) {
            size += CodedOutputStream.computeBoolSize(3, this.enabled);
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
                AppUsageRequest other = (AppUsageRequest) arg1;
                this.appName = visitor.visitString(!this.appName.isEmpty(), this.appName,
                        !other.appName.isEmpty(), other.appName);
                // Each has-flag mirrors the default test in writeTo, so a merge takes other's
                // seconds only when it is nonzero and other's appName only when it is non-empty,
                // while enabled ends up true if either side is true.
                this.seconds = visitor.visitInt(this.seconds != 0, this.seconds,
                        other.seconds != 0, other.seconds);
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
                            this.appName = input.readStringRequireUtf8();
                        } else if (tag == 16) {
                            // A later occurrence of the same field overwrites an earlier one.
                            this.seconds = input.readInt32();
                        } else if (tag == 24) {
                            this.enabled = input.readBool();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // I/O errors are reported like parse errors, wrapped first in
                        // InvalidProtocolBufferException and then in RuntimeException.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new AppUsageRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (AppUsageRequest.class) {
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
        DEFAULT_INSTANCE = new AppUsageRequest();
        // Frozen once at class load, before any builder or parser builds on it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppUsageRequest, Builder> {
        private Builder() {
            // The base builder takes a fresh instance from NEW_MUTABLE_INSTANCE.
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite leaves messages already built unchanged; a null name would later make
         * isEmpty() throw.
         */
        public Builder setAppName(String value) {
            copyOnWrite();
            instance.appName = value;
            return this;
        }

        /**
         * Any int is accepted; 0 is treated as unset and never written, and negatives grow the
         * encoding to 10 bytes for the field value.
         */
        public Builder setSeconds(int value) {
            copyOnWrite();
            instance.seconds = value;
            return this;
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            instance.enabled = value;
            return this;
        }
    }
}
