/*
 * Protobuf-lite message holding an amount and two currency names, encoded as fields 1, 2 and 3.
 * writeTo and getSerializedSize both leave out fields at their defaults (0.0 and the empty
 * string), so the two must stay in step. dynamicMethod is the single entry point
 * GeneratedMessageLite calls for visiting, parsing, new instances and the parser. The immutable
 * DEFAULT_INSTANCE, built in the static block, seeds the Builder and the parser.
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
 * Request of currency.Currency/ExchangeCurrency: converts amount of fromCurrency into toCurrency.
 */
public final class ExchangeCurrencyRequest extends GeneratedMessageLite<ExchangeCurrencyRequest, ExchangeCurrencyRequest.Builder> {
    public static final ExchangeCurrencyRequest DEFAULT_INSTANCE;
    public static volatile Parser<ExchangeCurrencyRequest> PARSER;
    /**
     * Field 1; at 0.0 it is left off the wire and decodes back to 0.0.
     */
    public double amount;
    /**
     * Starts as the empty string. writeTo and getSerializedSize call isEmpty on it, so it must not
     * be null.
     */
    public String fromCurrency;
    public String toCurrency;

    public ExchangeCurrencyRequest() {
        this.fromCurrency = "";
        this.toCurrency = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (this.amount != 0.0) {
            // Writes tag byte 9, which is field 1 shifted left 3 bits with wire type 1, then the 8
            // bytes of the double.
            output.writeDouble(1, this.amount);
        }
        if (!this.fromCurrency.isEmpty()) {
            // Writes tag byte 18 (field 2, wire type 2), a length and then the UTF-8 bytes; "USD"
            // takes 1 + 1 + 3 = 5 bytes.
            output.writeString(2, this.fromCurrency);
        }
        if (!this.toCurrency.isEmpty()) {
            output.writeString(3, this.toCurrency);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Worked total: amount 12.5 with "USD" and "EUR" gives 9 + 5 + 5 = 19 bytes.
        if (this.amount != 0.0) {
            size += CodedOutputStream.computeDoubleSize(1, this.amount);
        }
        if (!this.fromCurrency.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.fromCurrency);
        }
        if (!this.toCurrency.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.toCurrency);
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
                ExchangeCurrencyRequest other = (ExchangeCurrencyRequest) arg1;
                // Each field goes to the visitor with flags telling whether this message and the
                // other hold a non-default value. The visitor's return becomes the new value, so
                // the same code serves every kind of visitor.
                this.amount = visitor.visitDouble(this.amount != 0.0, this.amount,
                        other.amount != 0.0, other.amount);
                this.fromCurrency = visitor.visitString(!this.fromCurrency.isEmpty(), this.fromCurrency,
                        !other.fromCurrency.isEmpty(), other.fromCurrency);
                this.toCurrency = visitor.visitString(!this.toCurrency.isEmpty(), this.toCurrency,
                        !other.toCurrency.isEmpty(), other.toCurrency);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Decodes into this instance in place; if a field number repeats in the input, the
                // later value overwrites the earlier one.
                while (!done) {
                    try {
                        // A zero tag ends the input; unknown fields are skipped.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 9) {
                            this.amount = input.readDouble();
                        } else if (tag == 18) {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                            // that are not valid UTF-8, and the first catch turns that into a
                            // RuntimeException.
                            this.fromCurrency = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.toCurrency = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other I/O errors are first rewrapped as InvalidProtocolBufferException
                        // with the same message, so callers see one cause type either way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no list or message fields, so nothing needs freezing.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new ExchangeCurrencyRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (ExchangeCurrencyRequest.class) {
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
        // makeImmutable freezes the shared default; the Builder and the parser both start from it.
        DEFAULT_INSTANCE = new ExchangeCurrencyRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExchangeCurrencyRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAmount(double value) {
            // copyOnWrite gives the builder its own instance before the first change, so the
            // DEFAULT_INSTANCE passed to super is not written.
            copyOnWrite();
            instance.amount = value;
            return this;
        }

        public Builder setFromCurrency(String value) {
            copyOnWrite();
            instance.fromCurrency = value;
            return this;
        }

        public Builder setToCurrency(String value) {
            copyOnWrite();
            instance.toCurrency = value;
            return this;
        }
    }
}
