package app.messages;

import java.io.IOException;

/**
 * Message with no fields; writing emits nothing and its size is always 0.
 */
public final class Ping extends com.google.protobuf.GeneratedMessageLite<Ping, Ping.Builder> implements PingOrBuilder {
    public static final Ping DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.Parser<Ping> PARSER;

    public Ping() {
    }

    @Override
    public void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        final int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Zero is cached as well, so later calls return through the cached check.
        return this.memoizedSerializedSize = 0;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return Ping.DEFAULT_INSTANCE;
            }

            case 1: {
                final com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                final Ping other = (Ping) arg1;
                // No fields, so there is nothing to merge and this is returned unchanged.
                return this;
            }

            case 2: {
                final com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean b = false;
                while (!b) {
                    try {
                        final int tag = input.readTag();
                        // Every nonzero tag is unknown here; tag 0 or a false result from e(tag)
                        // ends reading.
                        if (tag != 0 && input.skipField(tag)) {
                            continue;
                        }
                        b = true;
                    }
                    catch (com.google.protobuf.InvalidProtocolBufferException cause) {
                        throw new RuntimeException(cause);
                    }
                    catch (IOException ex) {
                        // IOExceptions are rewrapped so callers see one unchecked failure type for
                        // every read error.
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()));
                    }
                }
                return Ping.DEFAULT_INSTANCE;
            }

            case 3: {
                return null;
            }

            case 4: {
                return new Ping();
            }

            case 5: {
                return new Builder();
            }

            case 6: {
                return Ping.DEFAULT_INSTANCE;
            }

            case 7: {
                // Double-checked creation under the class lock; volatile PARSER keeps publication
                // correct across threads.
                if (Ping.PARSER == null) {
                    synchronized (Ping.class) {
                        if (Ping.PARSER == null) {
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
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ping, Builder> implements PingOrBuilder
    {
        private Builder() {
            super(Ping.DEFAULT_INSTANCE);
        }
    }
}
