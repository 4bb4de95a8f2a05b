/*
 * Describes the twelve unary calls of the gRPC service user.User and provides a stub type for
 * calling it. Each getter builds its MethodDescriptor once and stores it in a volatile static
 * field. The descriptor carries the full method name, the call type, a tracing flag, and
 * protobuf-lite marshallers made from the request and response types' DEFAULT_INSTANCE. The static
 * initializer calls all twelve getters, so every descriptor exists once the class is initialized,
 * and each getter also builds its descriptor safely when called directly. newStub wraps a Channel
 * in a UserServiceStub that uses default call options.
 */
package app.proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;

public final class UserServiceMethods {
    /**
     * Cached descriptors, one per call. Each is null until its getter builds it, and volatile so
     * other threads see only a fully built descriptor.
     */
    public static volatile MethodDescriptor<RegisterGoogleRequest, AuthResponse> registerGoogleMethod;
    public static volatile MethodDescriptor<RegisterFacebookRequest, AuthResponse> registerFacebookMethod;
    public static volatile MethodDescriptor<RegisterRequest, AuthResponse> registerMethod;
    /**
     * Get takes the field-less Empty request and answers with UserData.
     */
    public static volatile MethodDescriptor<Empty, UserData> getMethod;
    public static volatile MethodDescriptor<AppUsageRequest, AppUsageResponse> appUsageMethod;
    public static volatile MethodDescriptor<RecoverRequest, SuccessResult> recoverMethod;
    public static volatile MethodDescriptor<RecoverVerifyRequest, SuccessResult> recoverVerifyMethod;
    public static volatile MethodDescriptor<EmailVerifyRequest, EmailVerifyResponse> emailVerifyMethod;
    public static volatile MethodDescriptor<AddReferralRequest, AddReferralResponse> addReferralMethod;
    public static volatile MethodDescriptor<UpdatePasswordRequest, SimpleResult> updatePasswordMethod;
    /**
     * UpdateProfile answers with UserProfile; its response marshaller is built from
     * UserProfile.DEFAULT_INSTANCE.
     */
    public static volatile MethodDescriptor<UpdateProfileRequest, UserProfile> updateProfileMethod;
    /**
     * Terminate also sends Empty and answers with TerminateResponse.
     */
    public static volatile MethodDescriptor<Empty, TerminateResponse> terminateMethod;

    /**
     * Returns the RegisterGoogle descriptor, building it on first use.
     */
    public static MethodDescriptor<RegisterGoogleRequest, AuthResponse> getRegisterGoogleMethod() {
        MethodDescriptor<RegisterGoogleRequest, AuthResponse> registerGoogleMethod;
        // Reads the volatile field once into a local, so the fast path costs a single volatile
        // read and the value returned is the one that was checked.
        if ((registerGoogleMethod = UserServiceMethods.registerGoogleMethod) == null) {
            synchronized (UserServiceMethods.class) {
                // Rechecked under the class lock, so two threads that both saw null still build
                // only one descriptor.
                if ((registerGoogleMethod = UserServiceMethods.registerGoogleMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    // Unary means one request message and one response message per call.
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "RegisterGoogle"));
                    // Marks calls made through this descriptor for sampling in local tracing.
                    builder.setSampledToLocalTracing(true);
                    // The marshallers are built from the message types' default instances; reading
                    // DEFAULT_INSTANCE initializes that message class first, so the instance is
                    // already set.
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(RegisterGoogleRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(AuthResponse.DEFAULT_INSTANCE));
                    // Writes the volatile field only after build has finished, so readers never
                    // see a partly set descriptor; the local copy is what gets returned.
                    UserServiceMethods.registerGoogleMethod =
                            registerGoogleMethod = builder.build();
                }
            }
        }
        return registerGoogleMethod;
    }

    /**
     * Same build-once pattern for RegisterFacebook; it shares the AuthResponse reply type with
     * RegisterGoogle and Register.
     */
    public static MethodDescriptor<RegisterFacebookRequest, AuthResponse> getRegisterFacebookMethod() {
        MethodDescriptor<RegisterFacebookRequest, AuthResponse> registerFacebookMethod;
        if ((registerFacebookMethod = UserServiceMethods.registerFacebookMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((registerFacebookMethod = UserServiceMethods.registerFacebookMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "RegisterFacebook"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(RegisterFacebookRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(AuthResponse.DEFAULT_INSTANCE));
                    UserServiceMethods.registerFacebookMethod =
                            registerFacebookMethod = builder.build();
                }
            }
        }
        return registerFacebookMethod;
    }

    /**
     * Builds the Register descriptor, "user.User/Register", with RegisterRequest in and
     * AuthResponse out.
     */
    public static MethodDescriptor<RegisterRequest, AuthResponse> getRegisterMethod() {
        MethodDescriptor<RegisterRequest, AuthResponse> registerMethod;
        if ((registerMethod = UserServiceMethods.registerMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((registerMethod = UserServiceMethods.registerMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "Register"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(RegisterRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(AuthResponse.DEFAULT_INSTANCE));
                    UserServiceMethods.registerMethod =
                            registerMethod = builder.build();
                }
            }
        }
        return registerMethod;
    }

    /**
     * Builds the Get descriptor, "user.User/Get". Its request marshaller is based on Empty, so
     * every request body encodes to zero bytes.
     */
    public static MethodDescriptor<Empty, UserData> getGetMethod() {
        MethodDescriptor<Empty, UserData> getMethod;
        if ((getMethod = UserServiceMethods.getMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((getMethod = UserServiceMethods.getMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "Get"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(Empty.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(UserData.DEFAULT_INSTANCE));
                    UserServiceMethods.getMethod =
                            getMethod = builder.build();
                }
            }
        }
        return getMethod;
    }

    /**
     * Builds the AppUsage descriptor, pairing AppUsageRequest with AppUsageResponse.
     */
    public static MethodDescriptor<AppUsageRequest, AppUsageResponse> getAppUsageMethod() {
        MethodDescriptor<AppUsageRequest, AppUsageResponse> appUsageMethod;
        if ((appUsageMethod = UserServiceMethods.appUsageMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((appUsageMethod = UserServiceMethods.appUsageMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "AppUsage"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(AppUsageRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(AppUsageResponse.DEFAULT_INSTANCE));
                    UserServiceMethods.appUsageMethod =
                            appUsageMethod = builder.build();
                }
            }
        }
        return appUsageMethod;
    }

    /**
     * Builds the Recover descriptor; Recover and RecoverVerify both reply with SuccessResult.
     */
    public static MethodDescriptor<RecoverRequest, SuccessResult> getRecoverMethod() {
        MethodDescriptor<RecoverRequest, SuccessResult> recoverMethod;
        if ((recoverMethod = UserServiceMethods.recoverMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((recoverMethod = UserServiceMethods.recoverMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "Recover"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(RecoverRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(SuccessResult.DEFAULT_INSTANCE));
                    UserServiceMethods.recoverMethod =
                            recoverMethod = builder.build();
                }
            }
        }
        return recoverMethod;
    }

    /**
     * Builds the RecoverVerify descriptor, "user.User/RecoverVerify", with RecoverVerifyRequest
     * in.
     */
    public static MethodDescriptor<RecoverVerifyRequest, SuccessResult> getRecoverVerifyMethod() {
        MethodDescriptor<RecoverVerifyRequest, SuccessResult> recoverVerifyMethod;
        if ((recoverVerifyMethod = UserServiceMethods.recoverVerifyMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((recoverVerifyMethod = UserServiceMethods.recoverVerifyMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "RecoverVerify"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(RecoverVerifyRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(SuccessResult.DEFAULT_INSTANCE));
                    UserServiceMethods.recoverVerifyMethod =
                            recoverVerifyMethod = builder.build();
                }
            }
        }
        return recoverVerifyMethod;
    }

    /**
     * Builds the EmailVerify descriptor, pairing EmailVerifyRequest with EmailVerifyResponse.
     */
    public static MethodDescriptor<EmailVerifyRequest, EmailVerifyResponse> getEmailVerifyMethod() {
        MethodDescriptor<EmailVerifyRequest, EmailVerifyResponse> emailVerifyMethod;
        if ((emailVerifyMethod = UserServiceMethods.emailVerifyMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((emailVerifyMethod = UserServiceMethods.emailVerifyMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "EmailVerify"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(EmailVerifyRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(EmailVerifyResponse.DEFAULT_INSTANCE));
                    UserServiceMethods.emailVerifyMethod =
                            emailVerifyMethod = builder.build();
                }
            }
        }
        return emailVerifyMethod;
    }

    /**
     * Builds the AddReferral descriptor, pairing AddReferralRequest with AddReferralResponse.
     */
    public static MethodDescriptor<AddReferralRequest, AddReferralResponse> getAddReferralMethod() {
        MethodDescriptor<AddReferralRequest, AddReferralResponse> addReferralMethod;
        if ((addReferralMethod = UserServiceMethods.addReferralMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((addReferralMethod = UserServiceMethods.addReferralMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "AddReferral"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(AddReferralRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(AddReferralResponse.DEFAULT_INSTANCE));
                    UserServiceMethods.addReferralMethod =
                            addReferralMethod = builder.build();
                }
            }
        }
        return addReferralMethod;
    }

    static {
        // Builds all twelve descriptors during class initialization. Their order does not matter,
        // because each getter depends only on its own field and on the message default instances.
        getRegisterGoogleMethod();
        getRegisterFacebookMethod();
        getRegisterMethod();
        getGetMethod();
        getAppUsageMethod();
        getRecoverMethod();
        getRecoverVerifyMethod();
        getEmailVerifyMethod();
        getAddReferralMethod();
        getUpdatePasswordMethod();
        getUpdateProfileMethod();
        getTerminateMethod();
    }

    /**
     * Builds the Terminate descriptor; like Get, it sends the zero-byte Empty message as its
     * request.
     */
    public static MethodDescriptor<Empty, TerminateResponse> getTerminateMethod() {
        MethodDescriptor<Empty, TerminateResponse> terminateMethod;
        if ((terminateMethod = UserServiceMethods.terminateMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((terminateMethod = UserServiceMethods.terminateMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "Terminate"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(Empty.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(TerminateResponse.DEFAULT_INSTANCE));
                    UserServiceMethods.terminateMethod =
                            terminateMethod = builder.build();
                }
            }
        }
        return terminateMethod;
    }

    /**
     * Builds the UpdatePassword descriptor, which replies with SimpleResult rather than
     * SuccessResult.
     */
    public static MethodDescriptor<UpdatePasswordRequest, SimpleResult> getUpdatePasswordMethod() {
        MethodDescriptor<UpdatePasswordRequest, SimpleResult> updatePasswordMethod;
        if ((updatePasswordMethod = UserServiceMethods.updatePasswordMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((updatePasswordMethod = UserServiceMethods.updatePasswordMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "UpdatePassword"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(UpdatePasswordRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(SimpleResult.DEFAULT_INSTANCE));
                    UserServiceMethods.updatePasswordMethod =
                            updatePasswordMethod = builder.build();
                }
            }
        }
        return updatePasswordMethod;
    }

    /**
     * Builds the UpdateProfile descriptor, whose reply is decoded as a UserProfile.
     */
    public static MethodDescriptor<UpdateProfileRequest, UserProfile> getUpdateProfileMethod() {
        MethodDescriptor<UpdateProfileRequest, UserProfile> updateProfileMethod;
        if ((updateProfileMethod = UserServiceMethods.updateProfileMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((updateProfileMethod = UserServiceMethods.updateProfileMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(
                            MethodDescriptor.generateFullMethodName("user.User", "UpdateProfile"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(UpdateProfileRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(
                            ProtoLiteUtils.marshaller(UserProfile.DEFAULT_INSTANCE));
                    UserServiceMethods.updateProfileMethod =
                            updateProfileMethod = builder.build();
                }
            }
        }
        return updateProfileMethod;
    }


    /**
     * Creates a stub bound to the given channel, using default call options.
     */
    public static UserServiceStub newStub(Channel channel) {
        return new UserServiceStub(channel);
    }

    /**
     * Carries a Channel and CallOptions for calls on this service; AbstractStub supplies the
     * option-changing methods.
     */
    public static final class UserServiceStub extends AbstractStub<UserServiceStub> {
        public UserServiceStub(Channel channel) {
            super(channel, CallOptions.DEFAULT);
        }

        public UserServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub's with-methods call this to make a copy holding the new call options, so
         * the original stub is left unchanged.
         */
        @Override
        public UserServiceStub build(Channel channel, CallOptions callOptions) {
            return new UserServiceStub(channel, callOptions);
        }
    }
}
