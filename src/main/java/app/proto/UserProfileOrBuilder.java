/*
 * Interface with no members of its own, shared by UserProfile and its builder.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserProfileOrBuilder extends
        MessageLiteOrBuilder {}
