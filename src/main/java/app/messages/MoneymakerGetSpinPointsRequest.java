/*
 * Defines a protobuf-lite message with no fields: it writes no bytes, reports a size of 0 and
 * skips every tag it reads while parsing. One immutable DEFAULT_INSTANCE backs the builder, the
 * lazily created parser and any marshaller that references it, and dynamicMethod routes the
 * library's operations to these pieces.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class MoneymakerGetSpinPointsRequest extends GeneratedMessageLite<MoneymakerGetSpinPointsRequest,
    MoneymakerGetSpinPointsRequest.MoneymakerGetSpinPointsRequestBuilder> implements GetSpinPointsRequestOrBuilder {

    public static final MoneymakerGetSpinPointsRequest DEFAULT_INSTANCE;
    public static volatile Parser<MoneymakerGetSpinPointsRequest> PARSER;

    static {
        // Built and frozen once during class initialization; every builder and the parser start
        // from it.
        DEFAULT_INSTANCE = new MoneymakerGetSpinPointsRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
    }

    @java.lang.Override
    public int getSerializedSize() {
        int size;
        // -1 means the size has not been computed yet; with no fields it is always 0, cached after
        // the first call.
        if ((size = memoizedSerializedSize) != -1) {
            return size;
        }
        memoizedSerializedSize = 0;
        return memoizedSerializedSize;
    }

    @java.lang.Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            // Returns a non-null value unconditionally, because a message with no fields has
            // nothing that could be missing.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no fields to merge, so visiting leaves the message unchanged.
            case VISIT:
                Visitor visitor = (Visitor) arg1;
                MoneymakerGetSpinPointsRequest other = (MoneymakerGetSpinPointsRequest) arg2;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // the message has no fields, so every tag is skipped
                                if (!input.skipField(tag)) {
                                    // skipField returns false on an end-group tag, which also
                                    // stops reading.
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as unchecked exceptions; an IOException is
                        // rewrapped so that the cause is always an InvalidProtocolBufferException
                        // carrying the original message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(
                            e.getMessage()));
                    }
                }
                // Falls through to the final return, so merging from a stream yields
                // DEFAULT_INSTANCE.
                break;
            case MAKE_IMMUTABLE:
                // There is no mutable state to freeze.
                return null;
            case NEW_MUTABLE_INSTANCE:
                // new instance
                return new MoneymakerGetSpinPointsRequest();
            case NEW_BUILDER:
                // builder
                return new MoneymakerGetSpinPointsRequestBuilder();
            case GET_DEFAULT_INSTANCE:
                // default instance
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation of the single shared parser, kept in the volatile PARSER
                // field.
                if (PARSER == null) {
                    synchronized (MoneymakerGetSpinPointsRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                // parser
                return PARSER;
            default:
                // Any operation not listed above is rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class MoneymakerGetSpinPointsRequestBuilder extends Builder<MoneymakerGetSpinPointsRequest,
        MoneymakerGetSpinPointsRequestBuilder> implements GetSpinPointsRequestOrBuilder {
        /**
         * The constructor is private, so builders come only from the NEW_BUILDER case, each
         * starting from DEFAULT_INSTANCE.
         */
        private MoneymakerGetSpinPointsRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
