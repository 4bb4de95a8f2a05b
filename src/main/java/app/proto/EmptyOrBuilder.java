package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by Empty and its Builder, so either can be used where this type is expected.
 */
public interface EmptyOrBuilder extends MessageLiteOrBuilder {}
