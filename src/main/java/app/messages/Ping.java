/*
 * Defines a protobuf lite message with no fields. Nothing is written and the serialized size is
 * always zero, while parsing reads and skips each field until the input ends or skipField returns
 * false. dynamicMethod hands out instances, builders, the default instance and a lazily built
 * parser. All of these are rooted in DEFAULT_INSTANCE, which the static block builds and freezes.
 */
package app.messages;

import java.io.IOException;

public final class Ping extends com.google.protobuf.GeneratedMessageLite<Ping, Ping.Builder> implements PingOrBuilder {
    public static final Ping DEFAULT_INSTANCE;
    /**
     * Built on first use in GET_PARSER. It is volatile so that the double-checked lock publishes a
     * complete parser.
     */
    public static volatile com.google.protobuf.Parser<Ping> PARSER;

    public Ping() {
    }

    /**
     * Writes nothing, which matches the size of 0 reported by getSerializedSize.
     */
    @Override
    public void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        final int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // With no fields the size is 0. Storing it in the cache lets later calls return at the
        // check above.
        return this.memoizedSerializedSize = 0;
    }

    // Dispatches on the requested operation.
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case IS_INITIALIZED: {
                return Ping.DEFAULT_INSTANCE;
            }

            case VISIT: {
                final com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                final Ping other = (Ping) arg1;
                // There are no fields to combine, so the visitor and other go unused and this is
                // returned unchanged.
                return this;
            }

            case MERGE_FROM_STREAM: {
                final com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        final int tag = input.readTag();
                        // Every nonzero tag is unknown here; tag 0 or a false result from skipField
                        // ends reading.
                        if (tag != 0 && input.skipField(tag)) {
                            continue;
                        }
                        done = true;
                    }
                    catch (com.google.protobuf.InvalidProtocolBufferException cause) {
                        // Parse errors are rethrown unchecked. An IOException is wrapped in
                        // InvalidProtocolBufferException first.
                        throw new RuntimeException(cause);
                    }
                    catch (IOException ex) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()));
                    }
                }
                // skipField discards the skipped bytes, so this object stays empty. The shared
                // default is returned.
                return Ping.DEFAULT_INSTANCE;
            }

            case MAKE_IMMUTABLE: {
                // There is no mutable state to freeze.
                return null;
            }

            case NEW_MUTABLE_INSTANCE: {
                return new Ping();
            }

            case NEW_BUILDER: {
                return new Builder();
            }

            case GET_DEFAULT_INSTANCE: {
                return Ping.DEFAULT_INSTANCE;
            }

            case GET_PARSER: {
                if (Ping.PARSER == null) {
                    synchronized (Ping.class) {
                        if (Ping.PARSER == null) {
                            // Created once under the class lock and reused by every later call.
                            Ping.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(Ping.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Ping.PARSER;
            }

            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new Ping();
        // Frozen before the Builder or the parser can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ping, Builder> implements PingOrBuilder
    {
        /**
         * Private, so outside code gets a Builder only through NEW_BUILDER in dynamicMethod.
         */
        private Builder() {
            super(Ping.DEFAULT_INSTANCE);
        }
    }
}
