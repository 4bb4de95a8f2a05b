package app.messages;

import java.io.IOException;

/**
 * Message holding a label and two long times; 0 and "" are treated as unset.
 */
public final class Stamp extends com.google.protobuf.GeneratedMessageLite<Stamp, Stamp.Builder> implements StampOrBuilder {
    public static final Stamp DEFAULT_INSTANCE;
    public String label;
    public long startTime;
    public long endTime;
    public static volatile com.google.protobuf.Parser<Stamp> PARSER;

    public Stamp() {
        // Label starts as "" so isEmpty never meets null in write, size or merge.
        this.label = "";
    }

    @Override
    public void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!this.label.isEmpty()) {
            output.writeString(1, this.label);
        }
        // A time of 0 is skipped and reads back identical to an absent one.
        if (this.startTime != 0L) {
            output.writeInt64(2, this.startTime);
        }
        if (this.endTime != 0L) {
            output.writeInt64(3, this.endTime);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached after the first call; changing fields afterwards leaves it stale.
        final int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int i = 0;
        if (!this.label.isEmpty()) {
            i = 0 + com.google.protobuf.CodedOutputStream.computeStringSize(1, this.label);
        }
        if (this.startTime != 0L) {
            // Sizing uses c for the times because writing uses b; the two must stay paired.
            i += com.google.protobuf.CodedOutputStream.computeInt64Size(2, this.startTime);
        }
        if (this.endTime != 0L) {
            i += com.google.protobuf.CodedOutputStream.computeInt64Size(3, this.endTime);
        }
        return this.memoizedSerializedSize = i;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return Stamp.DEFAULT_INSTANCE;
            }

            case 1: {
                final com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                final Stamp stamp = (Stamp) arg1;
                this.label = visitor.visitString(!this.label.isEmpty(), this.label, !stamp.label.isEmpty(), stamp.label);
                // Presence for each time is its nonzero test, matching the write condition above.
                this.startTime = visitor.visitLong(this.startTime != 0L, this.startTime, stamp.startTime != 0L, stamp.startTime);
                this.endTime = visitor.visitLong(this.endTime != 0L, this.endTime, stamp.endTime != 0L, stamp.endTime);
                return this;
            }

            case 2: {
                final com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean b = false;
                while (!b) {
                    try {
                        final int i = input.readTag();
                        if (i == 0) {
                            b = true;
                        }
                        else if (i == 10) {
                            this.label = input.readStringRequireUtf8();
                        }
                        else if (i == 16) {
                            this.startTime = input.readInt64();
                        }
                        else if (i == 24) {
                            this.endTime = input.readInt64();
                        }
                        else {
                            // Unrecognized tags go to e(i); a false result stops reading early.
                            if (input.skipField(i)) {
                                continue;
                            }
                            b = true;
                        }
                    }
                    catch (com.google.protobuf.InvalidProtocolBufferException cause) {
                        throw new RuntimeException(cause);
                    }
                    catch (IOException ex) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()));
                    }
                }
                return Stamp.DEFAULT_INSTANCE;
            }

            case 3: {
                return null;
            }

            case 4: {
                return new Stamp();
            }

            case 5: {
                return new Builder();
            }

            case 6: {
                return Stamp.DEFAULT_INSTANCE;
            }

            case 7: {
                // Double-checked creation so only one PARSER is ever stored for Stamp.
                if (Stamp.PARSER == null) {
                    synchronized (Stamp.class) {
                        if (Stamp.PARSER == null) {
                            Stamp.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(Stamp.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Stamp.PARSER;
            }

            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new Stamp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Stamp, Builder> implements StampOrBuilder
    {
        private Builder() {
            super(Stamp.DEFAULT_INSTANCE);
        }
    }
}
