/*
 * Encodes one leaderboard row as a protobuf lite message with five fields: three UTF-8 strings
 * (fields 1, 2 and 5), an int64 score (3) and an int32 rank (4). writeTo, getSerializedSize and
 * the stream case of dynamicMethod walk the same fields in the same order, and each one skips a
 * field left at its default. Rows are made through newBuilder and the setters, each of which
 * copies the instance before changing it. The runtime drives parsing, merging and freezing through
 * dynamicMethod, starting from the frozen DEFAULT_INSTANCE.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * One leaderboard row: name, level text, score, rank from 1 and the time of the last score.
 */
public final class LeaderboardEntry extends GeneratedMessageLite<LeaderboardEntry, LeaderboardEntry.Builder> {
    public static final LeaderboardEntry DEFAULT_INSTANCE;
    public static volatile Parser<LeaderboardEntry> PARSER;
    /**
     * Field 1. An empty string is treated as unset and is not written.
     */
    public String playerName;
    public String level;
    /**
     * Field 3, int64. Zero is the default and is omitted; a negative score still encodes as a
     * ten-byte varint.
     */
    public long score;
    /**
     * Field 4, int32. Zero means unset and is omitted, so a rank of 0 cannot be told apart from no
     * rank after a round trip.
     */
    public int rank;
    public String timestamp;

    /**
     * Strings start as "" rather than null, so the isEmpty checks in writeTo, getSerializedSize
     * and VISIT work on a fresh instance.
     */
    public LeaderboardEntry() {
        this.playerName = "";
        this.level = "";
        this.timestamp = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        if (!this.playerName.isEmpty()) {
            // Written in field-number order 1 to 5, which is also the order getSerializedSize sums
            // them.
            output.writeString(1, this.playerName);
        }
        if (!this.level.isEmpty()) {
            output.writeString(2, this.level);
        }
        if (this.score != 0L) {
            // Varint encoding. A score of 5 takes one value byte, while any negative score takes
            // ten.
            output.writeInt64(3, this.score);
        }
        if (this.rank != 0) {
            output.writeInt32(4, this.rank);
        }
        if (!this.timestamp.isEmpty()) {
            output.writeString(5, this.timestamp);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.playerName.isEmpty()) {
            // Tag byte, length varint, then the UTF-8 bytes. A row with playerName "ab", score 5
            // and rank 1 (other fields default) sums to 4 + 2 + 2 = 8 bytes.
            size += CodedOutputStream.computeStringSize(1, this.playerName);
        }
        if (!this.level.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.level);
        }
        if (this.score != 0L) {
            // One tag byte plus the varint length of the score. A score of 300 gives 1 + 2 = 3,
            // and any negative score gives 1 + 10 = 11.
            size += CodedOutputStream.computeInt64Size(3, this.score);
        }
        if (this.rank != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.rank);
        }
        if (!this.timestamp.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.timestamp);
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
                LeaderboardEntry other = (LeaderboardEntry) arg1;
                // For each field, the flags mark which side holds a non-default value, so a merge
                // can keep this value where other's is empty or zero. The same five fields are
                // visited as are written.
                this.playerName = visitor.visitString(!this.playerName.isEmpty(), this.playerName,
                        !other.playerName.isEmpty(), other.playerName);
                this.level = visitor.visitString(!this.level.isEmpty(), this.level,
                        !other.level.isEmpty(), other.level);
                this.score = visitor.visitLong(this.score != 0L, this.score,
                        other.score != 0L, other.score);
                this.rank = visitor.visitInt(this.rank != 0, this.rank,
                        other.rank != 0, other.rank);
                this.timestamp = visitor.visitString(!this.timestamp.isEmpty(), this.timestamp,
                        !other.timestamp.isEmpty(), other.timestamp);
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
                            // Tag 10 is field 1 with wire type 2 (length-delimited). The bytes
                            // must be valid UTF-8, or an InvalidProtocolBufferException is thrown
                            // and then wrapped by the catch below.
                            this.playerName = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.level = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            // Tag 24 is field 3 as a varint. If a field repeats in the stream, the
                            // later value overwrites the earlier one.
                            this.score = input.readInt64();
                        } else if (tag == 32) {
                            // Tag 32 is field 4 as a varint.
                            this.rank = input.readInt32();
                        } else if (tag == 42) {
                            // Tag 42 is field 5, length-delimited, and like the other strings it
                            // must be valid UTF-8.
                            this.timestamp = input.readStringRequireUtf8();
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
                // Strings and numbers are immutable values, so there is nothing extra to freeze.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new LeaderboardEntry();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (LeaderboardEntry.class) {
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
        // Frozen before any Builder or parser can use it, so the shared default row stays all
        // empty or zero.
        DEFAULT_INSTANCE = new LeaderboardEntry();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LeaderboardEntry, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Each setter calls copyOnWrite before assigning, so the instance the builder started
         * from, including DEFAULT_INSTANCE, is left unchanged.
         */
        public Builder setPlayerName(String value) {
            copyOnWrite();
            instance.playerName = value;
            return this;
        }

        public Builder setLevel(String value) {
            copyOnWrite();
            instance.level = value;
            return this;
        }

        public Builder setScore(long value) {
            copyOnWrite();
            instance.score = value;
            return this;
        }

        /**
         * Any int is accepted. Setting 0 makes the rank disappear from the encoding, because zero
         * is the default.
         */
        public Builder setRank(int value) {
            copyOnWrite();
            instance.rank = value;
            return this;
        }

        public Builder setTimestamp(String value) {
            copyOnWrite();
            instance.timestamp = value;
            return this;
        }
    }
}
