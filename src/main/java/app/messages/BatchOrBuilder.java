/*
 * Declares no members of its own and inherits everything from MessageLiteOrBuilder.
 */
package app.messages;

public interface BatchOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
