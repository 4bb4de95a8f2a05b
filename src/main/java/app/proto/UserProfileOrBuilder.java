package app.proto;

import c.f.f.MessageLiteOrBuilder;

/**
 * Shared by UserProfile and its Builder, so either can be used where this type is expected.
 */
public interface UserProfileOrBuilder extends
        MessageLiteOrBuilder {}
