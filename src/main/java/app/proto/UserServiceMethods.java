package app.proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;

/**
 * Lazily built gRPC descriptors for the "user.User" service. Each one is created at most once and
 * then shared by every caller.
 */
public final class UserServiceMethods {
    /**
     * The fields are volatile, so the unlocked first read in each getter never sees a partly built
     * descriptor.
     */
    public static volatile MethodDescriptor<RegisterGoogleRequest, AuthResponse> RegisterGoogleMethod;
    public static volatile MethodDescriptor<RegisterFacebookRequest, AuthResponse> RegisterFacebookMethod;
    public static volatile MethodDescriptor<RegisterRequest, AuthResponse> RegisterMethod;
    public static volatile MethodDescriptor<Empty, UserData> GetMethod;
    public static volatile MethodDescriptor<AppUsageRequest, AppUsageResponse> AppUsageMethod;
    public static volatile MethodDescriptor<RecoverRequest, SuccessResult> RecoverMethod;
    public static volatile MethodDescriptor<RecoverVerifyRequest, SuccessResult> RecoverVerifyMethod;
    public static volatile MethodDescriptor<EmailVerifyRequest, EmailVerifyResponse> EmailVerifyMethod;
    public static volatile MethodDescriptor<AddReferralRequest, AddReferralResponse> AddReferralMethod;
    public static volatile MethodDescriptor<UpdatePasswordRequest, SimpleResult> UpdatePasswordMethod;
    public static volatile MethodDescriptor<UpdateProfileRequest, UserProfile> UpdateProfileMethod;
    public static volatile MethodDescriptor<Empty, TerminateResponse> TerminateMethod;

    /**
     * Reads the field once into a local and locks only when it is null. It then rechecks under the
     * lock, so two threads can never both build the descriptor.
     */
    public static MethodDescriptor<RegisterGoogleRequest, app.proto.AuthResponse> getRegisterGoogleMethod() {
        MethodDescriptor<RegisterGoogleRequest, app.proto.AuthResponse> RegisterGoogleMethod;
        if ((RegisterGoogleMethod = UserServiceMethods.RegisterGoogleMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((RegisterGoogleMethod = UserServiceMethods.RegisterGoogleMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    // UNARY means one request message in and one response message out.
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // generateFullMethodName joins service and method with a slash, giving
                    // "user.User/RegisterGoogle". This name must match the server's exactly.
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "RegisterGoogle"));
                    builder.setSampledToLocalTracing(true);
                    // The marshaller takes a DEFAULT_INSTANCE to learn which message type to
                    // parse. Request and response types must match the server's definition.
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(RegisterGoogleRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(AuthResponse.DEFAULT_INSTANCE));
                    // Published only after build() completes, so other threads never see a
                    // half-configured descriptor.
                    UserServiceMethods.RegisterGoogleMethod =
                            RegisterGoogleMethod = builder.build();
                }
            }
        }
        return RegisterGoogleMethod;
    }

    public static MethodDescriptor<RegisterFacebookRequest, app.proto.AuthResponse> getRegisterFacebookMethod() {
        MethodDescriptor<RegisterFacebookRequest, app.proto.AuthResponse> RegisterFacebookMethod;
        if ((RegisterFacebookMethod = UserServiceMethods.RegisterFacebookMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((RegisterFacebookMethod = UserServiceMethods.RegisterFacebookMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "RegisterFacebook"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(RegisterFacebookRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(AuthResponse.DEFAULT_INSTANCE));
                    UserServiceMethods.RegisterFacebookMethod =
                            RegisterFacebookMethod = builder.build();
                }
            }
        }
        return RegisterFacebookMethod;
    }

    public static MethodDescriptor<RegisterRequest, app.proto.AuthResponse> getRegisterMethod() {
        MethodDescriptor<RegisterRequest, app.proto.AuthResponse> RegisterMethod;
        if ((RegisterMethod = UserServiceMethods.RegisterMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((RegisterMethod = UserServiceMethods.RegisterMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Gives "user.User/Register", sharing AuthResponse with the two calls above.
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "Register"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(RegisterRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(AuthResponse.DEFAULT_INSTANCE));
                    UserServiceMethods.RegisterMethod =
                            RegisterMethod = builder.build();
                }
            }
        }
        return RegisterMethod;
    }

    public static MethodDescriptor<Empty, app.proto.UserData> getGetMethod() {
        MethodDescriptor<Empty, app.proto.UserData> GetMethod;
        if ((GetMethod = UserServiceMethods.GetMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((GetMethod = UserServiceMethods.GetMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Gives "user.User/Get". The request is Empty, so it carries no fields.
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "Get"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(Empty.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(UserData.DEFAULT_INSTANCE));
                    UserServiceMethods.GetMethod =
                            GetMethod = builder.build();
                }
            }
        }
        return GetMethod;
    }

    public static MethodDescriptor<AppUsageRequest, app.proto.AppUsageResponse> getAppUsageMethod() {
        MethodDescriptor<AppUsageRequest, AppUsageResponse> AppUsageMethod;
        if ((AppUsageMethod = UserServiceMethods.AppUsageMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((AppUsageMethod = UserServiceMethods.AppUsageMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Gives "user.User/AppUsage".
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "AppUsage"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(AppUsageRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(AppUsageResponse.DEFAULT_INSTANCE));
                    UserServiceMethods.AppUsageMethod =
                            AppUsageMethod = builder.build();
                }
            }
        }
        return AppUsageMethod;
    }

    public static MethodDescriptor<RecoverRequest, app.proto.SuccessResult> getRecoverMethod() {
        MethodDescriptor<RecoverRequest, app.proto.SuccessResult> RecoverMethod;
        if ((RecoverMethod = UserServiceMethods.RecoverMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((RecoverMethod = UserServiceMethods.RecoverMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Gives "user.User/Recover".
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "Recover"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(RecoverRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(SuccessResult.DEFAULT_INSTANCE));
                    UserServiceMethods.RecoverMethod =
                            RecoverMethod = builder.build();
                }
            }
        }
        return RecoverMethod;
    }

    public static MethodDescriptor<RecoverVerifyRequest, app.proto.SuccessResult> getRecoverVerifyMethod() {
        MethodDescriptor<RecoverVerifyRequest, app.proto.SuccessResult> RecoverVerifyMethod;
        if ((RecoverVerifyMethod = UserServiceMethods.RecoverVerifyMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((RecoverVerifyMethod = UserServiceMethods.RecoverVerifyMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Gives "user.User/RecoverVerify", replying with the same SuccessResult type
                    // as Recover.
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "RecoverVerify"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(RecoverVerifyRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(SuccessResult.DEFAULT_INSTANCE));
                    UserServiceMethods.RecoverVerifyMethod =
                            RecoverVerifyMethod = builder.build();
                }
            }
        }
        return RecoverVerifyMethod;
    }

    public static MethodDescriptor<EmailVerifyRequest, app.proto.EmailVerifyResponse> getEmailVerifyMethod() {
        MethodDescriptor<EmailVerifyRequest, app.proto.EmailVerifyResponse> EmailVerifyMethod;
        if ((EmailVerifyMethod = UserServiceMethods.EmailVerifyMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((EmailVerifyMethod = UserServiceMethods.EmailVerifyMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Gives "user.User/EmailVerify".
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "EmailVerify"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(EmailVerifyRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(EmailVerifyResponse.DEFAULT_INSTANCE));
                    UserServiceMethods.EmailVerifyMethod =
                            EmailVerifyMethod = builder.build();
                }
            }
        }
        return EmailVerifyMethod;
    }

    public static MethodDescriptor<AddReferralRequest, app.proto.AddReferralResponse> getAddReferralMethod() {
        MethodDescriptor<AddReferralRequest, AddReferralResponse> AddReferralMethod;
        if ((AddReferralMethod = UserServiceMethods.AddReferralMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((AddReferralMethod = UserServiceMethods.AddReferralMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Gives "user.User/AddReferral".
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "AddReferral"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(AddReferralRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(AddReferralResponse.DEFAULT_INSTANCE));
                    UserServiceMethods.AddReferralMethod =
                            AddReferralMethod = builder.build();
                }
            }
        }
        return AddReferralMethod;
    }

    static {
        // Builds every descriptor when the class loads, so later getter calls only read the
        // fields. Calling getters declared further down is fine, because methods need no
        // declaration order.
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

    public static MethodDescriptor<Empty, app.proto.TerminateResponse> getTerminateMethod() {
        MethodDescriptor<Empty, app.proto.TerminateResponse> TerminateMethod;
        if ((TerminateMethod = UserServiceMethods.TerminateMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((TerminateMethod = UserServiceMethods.TerminateMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Gives "user.User/Terminate". The request is Empty, so it carries no fields.
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "Terminate"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(Empty.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(TerminateResponse.DEFAULT_INSTANCE));
                    UserServiceMethods.TerminateMethod =
                            TerminateMethod = builder.build();
                }
            }
        }
        return TerminateMethod;
    }

    public static MethodDescriptor<UpdatePasswordRequest, app.proto.SimpleResult> getUpdatePasswordMethod() {
        MethodDescriptor<UpdatePasswordRequest, app.proto.SimpleResult> UpdatePasswordMethod;
        if ((UpdatePasswordMethod = UserServiceMethods.UpdatePasswordMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((UpdatePasswordMethod = UserServiceMethods.UpdatePasswordMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Gives "user.User/UpdatePassword".
                    builder.setFullMethodName(MethodDescriptor
                            .generateFullMethodName("user.User", "UpdatePassword"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(UpdatePasswordRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(ProtoLiteUtils
                            .marshaller(SimpleResult.DEFAULT_INSTANCE));
                    UserServiceMethods.UpdatePasswordMethod =
                            UpdatePasswordMethod = builder.build();
                }
            }
        }
        return UpdatePasswordMethod;
    }

    public static MethodDescriptor<UpdateProfileRequest, UserProfile> getUpdateProfileMethod() {
        MethodDescriptor<UpdateProfileRequest, UserProfile> UpdateProfileMethod;
        if ((UpdateProfileMethod = UserServiceMethods.UpdateProfileMethod) == null) {
            synchronized (UserServiceMethods.class) {
                if ((UpdateProfileMethod = UserServiceMethods.UpdateProfileMethod) == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Gives "user.User/UpdateProfile". The reply is a UserProfile message.
                    builder.setFullMethodName(
                            MethodDescriptor.generateFullMethodName("user.User", "UpdateProfile"));
                    builder.setSampledToLocalTracing(true);
                    builder.setRequestMarshaller(ProtoLiteUtils
                            .marshaller(UpdateProfileRequest.DEFAULT_INSTANCE));
                    builder.setResponseMarshaller(
                            ProtoLiteUtils.marshaller(UserProfile.DEFAULT_INSTANCE));
                    UserServiceMethods.UpdateProfileMethod =
                            UpdateProfileMethod = builder.build();
                }
            }
        }
        return UpdateProfileMethod;
    }


    /**
     * Every call returns a new stub bound to the given channel.
     */
    public static UserServiceStub newStub(Channel channel) {
        return new UserServiceStub(channel);
    }

    public static final class UserServiceStub extends AbstractStub<UserServiceStub> {
        public UserServiceStub(Channel channel) {
            super(channel, CallOptions.DEFAULT);
        }

        public UserServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public UserServiceStub build(Channel channel, CallOptions callOptions) {
            return new UserServiceStub(channel, callOptions);
        }
    }
}
