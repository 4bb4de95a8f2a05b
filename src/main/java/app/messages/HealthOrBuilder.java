/*
 * Declares no members of its own and only extends MessageLiteOrBuilder.
 */
package app.messages;

public interface HealthOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
