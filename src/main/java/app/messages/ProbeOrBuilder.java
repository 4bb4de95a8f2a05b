/*
 * Declares no members of its own and only extends MessageLiteOrBuilder.
 */
package app.messages;

public interface ProbeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
