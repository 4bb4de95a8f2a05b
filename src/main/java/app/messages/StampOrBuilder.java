/*
 * Declares no members and only extends MessageLiteOrBuilder for Stamp and its Builder.
 */
package app.messages;

public interface StampOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
