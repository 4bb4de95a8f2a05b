/*
 * Protobuf-lite reply carrying a list of UserPoint messages and an update time string. writeTo and
 * getSerializedSize emit each list element as its own field 1 entry and the time as field 2, and
 * parsing appends each nested UserPoint it reads through that type's parser. The points list
 * starts as the shared empty list and is frozen by MAKE_IMMUTABLE, so both the parser and the
 * Builder copy it to a modifiable list before their first add. The static block creates and
 * freezes the DEFAULT_INSTANCE that the Builder and the parser start from.
 */
package points;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Answer of points.Points/GetUserPoints.
 */
public final class GetUserPointsResponse extends GeneratedMessageLite<GetUserPointsResponse, GetUserPointsResponse.Builder> {
    public static final GetUserPointsResponse DEFAULT_INSTANCE;
    public static volatile Parser<GetUserPointsResponse> PARSER;
    /**
     * Repeated field 1; while it is not modifiable it must be replaced through mutableCopy before
     * anything is added.
     */
    public Internal.ProtobufList<UserPoint> points;
    /**
     * Starts empty, not null, since isEmpty is called on it when writing, sizing and merging.
     */
    public String updateTime;

    public GetUserPointsResponse() {
        this.points = emptyProtobufList();
        this.updateTime = "";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers here must match the tags read in dynamicMethod and the sizes summed in
        // getSerializedSize. A field at its default value is not written.
        for (int i = 0; i < this.points.size(); i++) {
            // An empty list writes nothing; two points write two separate tag-10 entries, each a
            // length prefix followed by that UserPoint's own bytes.
            output.writeMessage(1, this.points.get(i));
        }
        if (!this.updateTime.isEmpty()) {
            output.writeString(2, this.updateTime);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < this.points.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the nested message's
            // getSerializedSize, which that message caches itself.
            size += CodedOutputStream.computeMessageSize(1, this.points.get(i));
        }
        if (!this.updateTime.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.updateTime);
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
                GetUserPointsResponse other = (GetUserPointsResponse) arg1;
                // A list has no default to test against, so the visitor gets both whole lists to
                // combine.
                this.points = visitor.visitList(this.points, other.points);
                this.updateTime = visitor.visitString(!this.updateTime.isEmpty(), this.updateTime,
                        !other.updateTime.isEmpty(), other.updateTime);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A zero tag ends the input; unknown fields are skipped.
                        int tag = input.readTag();
                        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited: the
                        // field number shifted left three bits plus wire type 2.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Copies only while the list is still the shared empty one or a frozen
                            // one, so later elements are added in place.
                            if (!this.points.isModifiable()) {
                                this.points = mutableCopy(this.points);
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes as a UserPoint, passing the registry down.
                            this.points.add(input.readMessage(
                                    UserPoint.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
                        } else if (tag == 18) {
                            this.updateTime = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Must precede the IOException catch, since it is a subclass and would
                        // otherwise be unreachable.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so a built message cannot be changed through it, which is why
                // every add first checks isModifiable.
                this.points.makeImmutable();
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new GetUserPointsResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is created.
                if (PARSER == null) {
                    synchronized (GetUserPointsResponse.class) {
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
        DEFAULT_INSTANCE = new GetUserPointsResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetUserPointsResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs before the list check, so the element lands in the Builder's own copy
         * and not in a message already built.
         */
        public Builder addPoints(UserPoint value) {
            copyOnWrite();
            if (!instance.points.isModifiable()) {
                instance.points = mutableCopy(instance.points);
            }
            instance.points.add(value);
            return this;
        }

        public Builder setUpdateTime(String value) {
            copyOnWrite();
            instance.updateTime = value;
            return this;
        }
    }
}
