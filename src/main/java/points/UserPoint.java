/*
 * Protobuf-lite message with a currency type string and three double amounts, encoded as fields 1
 * to 4. writeTo and getSerializedSize skip an empty string or a zero double, and the size is
 * cached after the first sum. dynamicMethod lets the runtime parse the fields back by tag, merge
 * two messages field by field and obtain new instances, builders and the shared parser.
 * GetUserPointsResponse parses its list elements with this type's parser, and the static block
 * freezes the DEFAULT_INSTANCE the Builder and that parser start from.
 */
package points;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * One currency's points: gained today in x, spent today in y and the balance in z.
 */
public final class UserPoint extends GeneratedMessageLite<UserPoint, UserPoint.Builder> {
    public static final UserPoint DEFAULT_INSTANCE;
    public static volatile Parser<UserPoint> PARSER;
    /**
     * Starts empty, not null, since writing, sizing and VISIT call isEmpty on it, so
     * setCurrencyType must not be given null.
     */
    public String currencyType;
    /**
     * The doubles default to 0.0 and need no setup in the constructor.
     */
    public double x;
    public double y;
    public double z;

    public UserPoint() {
        this.currencyType = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (!this.currencyType.isEmpty()) {
            output.writeString(1, this.currencyType);
        }
        // The test is a comparison with 0.0: -0.0 equals 0.0 in Java, so it is not written and
        // reads back as 0.0, while NaN differs from every value and is written.
        if (this.x != 0.0) {
            output.writeDouble(2, this.x);
        }
        if (this.y != 0.0) {
            output.writeDouble(3, this.y);
        }
        if (this.z != 0.0) {
            output.writeDouble(4, this.z);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.currencyType.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.currencyType);
        }
        // Each double costs nine bytes, one tag byte and eight fixed bytes; a three-letter
        // currency with x 5.0, y 0.0 and z 12.5 sums to 5 plus 9 plus 9, so 23.
        if (this.x != 0.0) {
            size += CodedOutputStream.computeDoubleSize(2, this.x);
        }
        if (this.y != 0.0) {
            size += CodedOutputStream.computeDoubleSize(3, this.y);
        }
        if (this.z != 0.0) {
            size += CodedOutputStream.computeDoubleSize(4, this.z);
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
                UserPoint other = (UserPoint) arg1;
                this.currencyType = visitor.visitString(!this.currencyType.isEmpty(), this.currencyType,
                        !other.currencyType.isEmpty(), other.currencyType);
                // For a double the value is its own presence flag: a field counts as set only when
                // it is not 0.0.
                this.x = visitor.visitDouble(this.x != 0.0, this.x,
                        other.x != 0.0, other.x);
                this.y = visitor.visitDouble(this.y != 0.0, this.y,
                        other.y != 0.0, other.y);
                this.z = visitor.visitDouble(this.z != 0.0, this.z,
                        other.z != 0.0, other.z);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A zero tag ends the input; unknown fields are skipped.
                        int tag = input.readTag();
                        // A tag is the field number shifted left three bits plus the wire type: 10
                        // is field 1 length-delimited, and 17, 25 and 33 are fields 2 to 4 with
                        // the 64-bit wire type 1 that doubles use.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.currencyType = input.readStringRequireUtf8();
                        } else if (tag == 17) {
                            // readDouble consumes eight little-endian bytes.
                            this.x = input.readDouble();
                        } else if (tag == 25) {
                            this.y = input.readDouble();
                        } else if (tag == 33) {
                            this.z = input.readDouble();
                        } else if (!input.skipField(tag)) {
                            // A false from skipField, on an end-group tag, ends the loop just as a
                            // zero tag does; skipped unknown fields are dropped, not stored.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Comes before the IOException catch because
                        // InvalidProtocolBufferException is its subclass; both routes end in a
                        // RuntimeException.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only scalar fields, so there is nothing to freeze.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new UserPoint();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (UserPoint.class) {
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
        DEFAULT_INSTANCE = new UserPoint();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each setter calls copyOnWrite first, so changing the Builder after build() leaves the built
     * message as it was.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UserPoint, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCurrencyType(String value) {
            copyOnWrite();
            instance.currencyType = value;
            return this;
        }

        public Builder setX(double value) {
            copyOnWrite();
            instance.x = value;
            return this;
        }

        public Builder setY(double value) {
            copyOnWrite();
            instance.y = value;
            return this;
        }

        public Builder setZ(double value) {
            copyOnWrite();
            instance.z = value;
            return this;
        }
    }
}
