/*
 * Declares no members and only extends MessageLiteOrBuilder for Ping and its Builder.
 */
package app.messages;

public interface PingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
