/*
 * Protobuf-lite message pairing a currency name (field 1, a string) with a rate (field 2, a
 * double). FetchRewardsResponse holds a list of these and parses each one with this class's
 * parser. Encoding, size and decoding handle the two fields in field order and leave out an empty
 * name or a 0.0 rate. The immutable DEFAULT_INSTANCE seeds the Builder and the parser.
 */
package currency;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * The value of one unit of a currency (TOKEN, COIN or GEM).
 */
public final class ExchangeRate extends GeneratedMessageLite<ExchangeRate, ExchangeRate.Builder> {
    public static final ExchangeRate DEFAULT_INSTANCE;
    public static volatile Parser<ExchangeRate> PARSER;
    public String currency;
    /**
     * Field 2. -0.0 compares equal to 0.0, so it is also left off the wire and decodes as 0.0.
     */
    public double rate;

    public ExchangeRate() {
        this.currency = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (!this.currency.isEmpty()) {
            // Tag byte 10 is (1 << 3) | 2, a length-delimited field 1.
            output.writeString(1, this.currency);
        }
        if (this.rate != 0.0) {
            // Tag byte 17 is (2 << 3) | 1, a fixed 64-bit field 2.
            output.writeDouble(2, this.rate);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.currency.isEmpty()) {
            // Example: "COIN" at rate 1.5 takes 1 + 1 + 4 = 6 bytes for the name plus 9 for the
            // rate, 15 in all.
            size += CodedOutputStream.computeStringSize(1, this.currency);
        }
        if (this.rate != 0.0) {
            size += CodedOutputStream.computeDoubleSize(2, this.rate);
        }
        // Later calls return this stored value, so the fields must not change after the first
        // call.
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
                ExchangeRate other = (ExchangeRate) arg1;
                // The non-default flags passed here match the tests writeTo uses, so an empty name
                // counts as unset in both.
                this.currency = visitor.visitString(!this.currency.isEmpty(), this.currency,
                        !other.currency.isEmpty(), other.currency);
                this.rate = visitor.visitDouble(this.rate != 0.0, this.rate,
                        other.rate != 0.0, other.rate);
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
                            // Tag 10 must stay in step with the writeString(1, ...) above; a
                            // mismatch would send the name to skipField and drop it.
                            this.currency = input.readStringRequireUtf8();
                        } else if (tag == 17) {
                            // Tag 17 pairs with writeDouble(2, ...); a value with another wire
                            // type for field 2 gets a different tag and is skipped.
                            this.rate = input.readDouble();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so a parse error leaves it
                        // as an unchecked RuntimeException wrapping the
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance has currency "" and rate 0.0, the same state the encoder treats
                // as empty.
                return new ExchangeRate();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (ExchangeRate.class) {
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
        DEFAULT_INSTANCE = new ExchangeRate();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExchangeRate, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCurrency(String value) {
            // copyOnWrite gives the builder its own instance before this write, so the shared
            // default stays unchanged.
            copyOnWrite();
            instance.currency = value;
            return this;
        }

        public Builder setRate(double value) {
            // Setting 0.0 sends no rate field at all, and the receiver then reads 0.0.
            copyOnWrite();
            instance.rate = value;
            return this;
        }
    }
}
