/*
 * Protobuf-lite message answering an exchange request with an int32 code (field 1) and a text
 * message (field 2). Encoding, size and decoding all cover the same two fields and leave out a
 * zero code or an empty message. dynamicMethod routes the GeneratedMessageLite operations to that
 * logic, and the immutable DEFAULT_INSTANCE from the static block seeds the Builder and the
 * parser.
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
 * Answer of currency.Currency/ExchangeCurrency.
 */
public final class ExchangeCurrencyResponse extends GeneratedMessageLite<ExchangeCurrencyResponse, ExchangeCurrencyResponse.Builder> {
    public static final ExchangeCurrencyResponse DEFAULT_INSTANCE;
    public static volatile Parser<ExchangeCurrencyResponse> PARSER;
    /**
     * Field 1, a varint; its default of 0 is never written.
     */
    public int code;
    public String message;

    public ExchangeCurrencyResponse() {
        this.message = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (this.code != 0) {
            // Writes tag byte 8 (field 1, wire type 0) and then the varint. A negative code is
            // sign-extended to 64 bits, so it takes 10 bytes after the tag.
            output.writeInt32(1, this.code);
        }
        if (!this.message.isEmpty()) {
            output.writeString(2, this.message);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (this.code != 0) {
            // Example: code 200 takes 1 tag byte plus 2 varint bytes, 3 in all, while code -1
            // takes 11.
            size += CodedOutputStream.computeInt32Size(1, this.code);
        }
        if (!this.message.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.message);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // This returns a non-null value whatever the fields hold, because no field here is
                // checked.
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ExchangeCurrencyResponse other = (ExchangeCurrencyResponse) arg1;
                // visitInt gets the same has-value flags as the string field, with 0 standing for
                // unset.
                this.code = visitor.visitInt(this.code != 0, this.code,
                        other.code != 0, other.code);
                this.message = visitor.visitString(!this.message.isEmpty(), this.message,
                        !other.message.isEmpty(), other.message);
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
                        } else if (tag == 8) {
                            // readInt32 accepts the 10-byte sign-extended form, so a negative code
                            // written by writeTo decodes back unchanged.
                            this.code = input.readInt32();
                        } else if (tag == 18) {
                            this.message = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            // skipField returns false for an end-group tag, which also stops the
                            // loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance has message set to "", so the isEmpty checks never meet null.
                return new ExchangeCurrencyResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (ExchangeCurrencyResponse.class) {
                        if (PARSER == null) {
                            // The parser makes its instances through DEFAULT_INSTANCE, which the
                            // static block has already set, because class initialisation runs
                            // before any method here.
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
        DEFAULT_INSTANCE = new ExchangeCurrencyResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExchangeCurrencyResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCode(int value) {
            // copyOnWrite copies the shared default before this write, so other builders and
            // parsed messages are not affected.
            copyOnWrite();
            instance.code = value;
            return this;
        }

        public Builder setMessage(String value) {
            // A null value makes the later isEmpty calls in writeTo and getSerializedSize throw
            // NullPointerException.
            copyOnWrite();
            instance.message = value;
            return this;
        }
    }
}
