/*
 * Empty extension of MessageLiteOrBuilder with no added methods or constants.
 */
package app.messages;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TreasureHuntMessageOrBuilder extends MessageLiteOrBuilder {
}
