/*
 * Defines a protobuf-lite message that has no fields, along with its builder. It writes nothing
 * and reports a size of 0, so its encoded form is zero bytes. The library drives it through
 * dynamicMethod, which answers each requested operation. Parsing reads and skips every field it
 * meets, visiting changes nothing, and several operations return the shared DEFAULT_INSTANCE. The
 * static initializer creates that instance and makes it immutable, and GET_PARSER later builds the
 * shared parser from it on first request.
 */
package app.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Empty extends
        GeneratedMessageLite<Empty, Empty.Builder> implements EmptyOrBuilder {
    /**
     * Shared immutable instance, set once by the static initializer; builders start from it and
     * the parser is built from it.
     */
    public static final Empty DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request; volatile, so a thread that reads it as non-null
     * also sees a fully built parser.
     */
    public static volatile Parser<Empty> PARSER;

    public Empty() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Performs the operation selected by {@code method}.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method,
                                      Object arg0,
                                      Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                // The message has no fields, so nothing can be missing and a fixed non-null value
                // is returned.
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Empty other = (Empty) arg1;
                // There are no fields to merge, so the other message is ignored and this instance
                // comes back unchanged.
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions =
                    (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done)
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of input, and skipField returns false on an
                        // end-group tag; any other tag is skipped because this message defines no
                        // fields.
                        if (tag == 0 || !input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in RuntimeException; an IOException is first turned into an
                        // InvalidProtocolBufferException that keeps its message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new
                            RuntimeException(new
                            InvalidProtocolBufferException(
                            e.getMessage()));
                    }
                // Leaves the switch and returns DEFAULT_INSTANCE at the end, as GET_DEFAULT_INSTANCE also does.
                break;
            case MAKE_IMMUTABLE:
                // There is no state to freeze, so no work is done.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new Empty();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The first check skips the lock once the parser exists; the second, under the
                // class lock, keeps two threads that both saw null from building two parsers.
                if (PARSER == null) {
                    synchronized (Empty.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // Any cached value other than -1 is returned as is; otherwise the size is 0, since there
        // are no fields, and 0 is cached.
        if (size != -1) return size;

        this.memoizedSerializedSize = 0;
        return 0;
    }

    /**
     * Writes no bytes, which matches the size of 0.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
    }

    static {
        DEFAULT_INSTANCE =
                new Empty();
        // Freezes the default instance so that code sharing it cannot change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends
                                         GeneratedMessageLite.Builder<Empty, Builder> implements
                                                                                                     EmptyOrBuilder {
        /**
         * Starts the builder from the shared default instance.
         */
        public Builder() {
            super(Empty.DEFAULT_INSTANCE);
        }

        // The parameter is unused; it only gives this constructor its signature.
        public Builder(ProtoEnumSwitchMap switchMap) {
            super(Empty.DEFAULT_INSTANCE);
        }
    }
}
