/*
 * Protobuf-lite message carrying a repeated list of ExchangeRate entries as field 1. writeTo emits
 * each entry as its own length-delimited field 1 in list order, and getSerializedSize sums the
 * same sizes entry by entry. Decoding appends one entry for each field 1 it meets, parsed with
 * ExchangeRate's parser. The list starts as an unmodifiable empty list and is swapped for a
 * mutable copy before the first add, both while parsing and in the Builder.
 */
package currency;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Answer of currency.Currency/FetchRewards: the rate of each currency.
 */
public final class FetchRewardsResponse extends GeneratedMessageLite<FetchRewardsResponse, FetchRewardsResponse.Builder> {
    public static final FetchRewardsResponse DEFAULT_INSTANCE;
    public static volatile Parser<FetchRewardsResponse> PARSER;
    /**
     * Starts as emptyProtobufList(), which cannot be changed, so every add first checks
     * isModifiable and replaces the list with mutableCopy.
     */
    public Internal.ProtobufList<ExchangeRate> rates;

    public FetchRewardsResponse() {
        this.rates = emptyProtobufList();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        for (int i = 0; i < this.rates.size(); i++) {
            // Each entry becomes tag byte 10, its byte length, then its own encoding; an empty
            // list writes nothing.
            output.writeMessage(1, this.rates.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < this.rates.size(); i++) {
            // Example: one 15-byte ExchangeRate costs 1 tag + 1 length + 15 = 17 bytes, so two
            // such entries cost 34.
            size += CodedOutputStream.computeMessageSize(1, this.rates.get(i));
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
                FetchRewardsResponse other = (FetchRewardsResponse) arg1;
                // visitList passes both lists to the visitor, and the list it returns is kept.
                this.rates = visitor.visitList(this.rates, other.rates);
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
                            // Needed because the list may still be the unmodifiable empty list,
                            // and adding to that list would throw.
                            if (!this.rates.isModifiable()) {
                                this.rates = mutableCopy(this.rates);
                            }
                            // One entry arrives per tag and is appended, so the order on the wire
                            // is kept in the list.
                            this.rates.add(input.readMessage(
                                    ExchangeRate.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
                        } else if (!input.skipField(tag)) {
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
                // Freezes the list so that an immutable instance such as DEFAULT_INSTANCE cannot
                // be changed through it; a later add goes through mutableCopy.
                this.rates.makeImmutable();
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new FetchRewardsResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (FetchRewardsResponse.class) {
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
        DEFAULT_INSTANCE = new FetchRewardsResponse();
        // This also freezes the default's empty list, which is why the first add in parsing or in
        // the Builder must copy it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FetchRewardsResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addRates(ExchangeRate value) {
            copyOnWrite();
            // The builder's copy may still share the unmodifiable empty list, so it is replaced
            // with a mutable copy before the add.
            if (!instance.rates.isModifiable()) {
                instance.rates = mutableCopy(instance.rates);
            }
            instance.rates.add(value);
            return this;
        }
    }
}
