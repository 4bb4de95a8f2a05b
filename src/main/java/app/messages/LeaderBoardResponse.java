/*
 * Holds a repeated list of LeaderboardEntry messages as field 1 of a protobuf lite message. Each
 * entry is encoded as its own length-delimited record under that field, in list order. Parsing
 * appends one entry per tag-10 record using LeaderboardEntry's parser. Callers fill the list
 * through newBuilder and addEntries. The list may start out unmodifiable, so both the parse path
 * and addEntries swap in a mutable copy before the first add, and MAKE_IMMUTABLE freezes it again.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Answer of a today leaderboard, best score first.
 */
public final class LeaderBoardResponse extends GeneratedMessageLite<LeaderBoardResponse, LeaderBoardResponse.Builder> {
    public static final LeaderBoardResponse DEFAULT_INSTANCE;
    public static volatile Parser<LeaderBoardResponse> PARSER;
    /**
     * Empty by default. An empty list writes nothing and adds nothing to the size.
     */
    public Internal.ProtobufList<LeaderboardEntry> entries;

    public LeaderBoardResponse() {
        // Starts every instance with the library's empty list. Code that adds must first check
        // isModifiable and copy.
        this.entries = emptyProtobufList();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        for (int i = 0; i < this.entries.size(); i++) {
            // One record per entry, all under field 1. An empty list produces zero bytes.
            output.writeMessage(1, this.entries.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < this.entries.size(); i++) {
            // Each entry costs a tag byte, a length varint and its own size. An entry holding only
            // playerName "ab" has size 1 + 1 + 2 = 4, so it adds 1 + 1 + 4 = 6 here.
            size += CodedOutputStream.computeMessageSize(1, this.entries.get(i));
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
                LeaderBoardResponse other = (LeaderBoardResponse) arg1;
                // visitList combines the two lists. The result is assigned back because the
                // visitor may return a new list rather than change this one.
                this.entries = visitor.visitList(this.entries, other.entries);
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
                            // The list may be the frozen empty list or one frozen by
                            // MAKE_IMMUTABLE; adding to it directly would fail, so a mutable copy
                            // replaces it first.
                            if (!this.entries.isModifiable()) {
                                this.entries = mutableCopy(this.entries);
                            }
                            // Each tag-10 record is read as a nested length-delimited message with
                            // LeaderboardEntry's parser and appended, so entries keep the order
                            // they had in the stream.
                            this.entries.add(input.readMessage(
                                    LeaderboardEntry.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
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
                // Freezes the list so that a finished message, including DEFAULT_INSTANCE, cannot
                // be changed through entries.
                this.entries.makeImmutable();
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new LeaderBoardResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (LeaderBoardResponse.class) {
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
        // The constructor's empty list is frozen here along with the instance.
        DEFAULT_INSTANCE = new LeaderBoardResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LeaderBoardResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Appends one entry to the builder's copy. copyOnWrite runs first so the add never reaches
         * DEFAULT_INSTANCE.
         */
        public Builder addEntries(LeaderboardEntry value) {
            copyOnWrite();
            // Same copy-before-add rule as the parse path, since the copied instance may still
            // hold an unmodifiable list.
            if (!instance.entries.isModifiable()) {
                instance.entries = mutableCopy(instance.entries);
            }
            instance.entries.add(value);
            return this;
        }
    }
}
