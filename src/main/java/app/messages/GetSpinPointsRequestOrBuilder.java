package app.messages;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by MoneymakerGetSpinPointsRequest and its builder; it declares no accessors.
 */
public interface GetSpinPointsRequestOrBuilder extends MessageLiteOrBuilder {
}
