/*
 * Declares no members and only extends MessageLiteOrBuilder for Reading and its Builder.
 */
package app.messages;

public interface ReadingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
