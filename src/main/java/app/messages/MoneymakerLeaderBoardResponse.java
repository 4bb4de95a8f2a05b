/*
 * An empty protobuf-lite message type: writeTo emits nothing, getSerializedSize gives zero, and
 * parsing reads tags only to skip them. The remaining framework requests arrive through
 * dynamicMethod, which supplies the frozen DEFAULT_INSTANCE, new instances, builders and a parser
 * made once and then reused. Because the builder and the parser are both created from
 * DEFAULT_INSTANCE, the static block has to finish before either is requested.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * A game.Game message that no job of this app reads, so it has no fields.
 */
public final class MoneymakerLeaderBoardResponse extends GeneratedMessageLite<MoneymakerLeaderBoardResponse, MoneymakerLeaderBoardResponse.Builder> {
    public static final MoneymakerLeaderBoardResponse DEFAULT_INSTANCE;
    /**
     * Left null until GET_PARSER first runs; volatile so the first, unlocked null check reads a
     * completely built parser.
     */
    public static volatile Parser<MoneymakerLeaderBoardResponse> PARSER;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // No fields, so the size is always 0.
        return this.memoizedSerializedSize = 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Each case answers one framework request; only the stream merge does real work.
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // A zero tag ends the input; unknown fields are skipped.
                        int tag = input.readTag();
                        // skipField returns false for an end-group tag, so reaching a group's end
                        // stops this message as well.
                        if (tag == 0 || !input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Turning plain I/O failures into InvalidProtocolBufferException gives all
                        // read errors one cause type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                // No field values were stored, so the shared empty instance is the result.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new MoneymakerLeaderBoardResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (MoneymakerLeaderBoardResponse.class) {
                        if (PARSER == null) {
                            // Creates messages starting from DEFAULT_INSTANCE, which the static
                            // block must already have set.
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
        DEFAULT_INSTANCE = new MoneymakerLeaderBoardResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Adds nothing to the base builder, since there are no fields to set.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MoneymakerLeaderBoardResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
