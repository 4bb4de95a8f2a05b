/*
 * Describes, for gRPC, the four unary calls of the device.Device service and hands out a stub
 * bound to a channel. Each getter builds its MethodDescriptor on first use and caches it in a
 * volatile static field. A descriptor pairs the full method name with marshallers that encode and
 * decode the lite message classes through their default instances. All four getters lock on
 * DeviceGrpc.class. GetUserInfo answers with UserInfoResponse, while RegisterDevice, RemoveDevice
 * and DeviceSettings all answer with RegisterDeviceResponse.
 */
package device;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;

/**
 * gRPC descriptors and stub of the "device.Device" service.
 */
public final class DeviceGrpc {

    /**
     * Service part of every full method name. generateFullMethodName joins it to a method name
     * with a slash, so the first descriptor is named "device.Device/GetUserInfo".
     */
    public static final String SERVICE_NAME = "device.Device";

    /**
     * Cache for getUserInfoMethod, null until the first call fills it. Because the field is
     * volatile, a thread that reads it without the lock sees the descriptor fully built.
     */
    public static volatile MethodDescriptor<UserInfoRequest, UserInfoResponse> userInfoMethod;

    /**
     * Builds the "GetUserInfo" descriptor at most once, with double-checked locking on the volatile field.
     */
    public static MethodDescriptor<UserInfoRequest, UserInfoResponse> getUserInfoMethod() {
        MethodDescriptor<UserInfoRequest, UserInfoResponse> method;
        // The outer read avoids the lock once the descriptor exists. The inner read, under the
        // lock, stops two threads that both saw null from each building a descriptor.
        if ((method = DeviceGrpc.userInfoMethod) == null) {
            synchronized (DeviceGrpc.class) {
                if ((method = DeviceGrpc.userInfoMethod) == null) {
                    // Assigns the field and the local in one expression, so this call returns the
                    // same object that later calls read. The marshallers parse through the parser
                    // that the given DEFAULT_INSTANCE supplies.
                    DeviceGrpc.userInfoMethod = method = MethodDescriptor.<UserInfoRequest, UserInfoResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetUserInfo"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(UserInfoRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(UserInfoResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return method;
    }

    /**
     * Cache for getRegisterDeviceMethod, filled the same way as userInfoMethod.
     */
    public static volatile MethodDescriptor<RegisterDeviceRequest, RegisterDeviceResponse> registerDeviceMethod;

    /**
     * Builds the "RegisterDevice" descriptor at most once, with double-checked locking on the volatile field.
     */
    public static MethodDescriptor<RegisterDeviceRequest, RegisterDeviceResponse> getRegisterDeviceMethod() {
        MethodDescriptor<RegisterDeviceRequest, RegisterDeviceResponse> method;
        if ((method = DeviceGrpc.registerDeviceMethod) == null) {
            synchronized (DeviceGrpc.class) {
                if ((method = DeviceGrpc.registerDeviceMethod) == null) {
                    DeviceGrpc.registerDeviceMethod = method = MethodDescriptor.<RegisterDeviceRequest, RegisterDeviceResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RegisterDevice"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(RegisterDeviceRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(RegisterDeviceResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return method;
    }

    /**
     * Cache for getRemoveDeviceMethod. Its response type is RegisterDeviceResponse, not a type of
     * its own.
     */
    public static volatile MethodDescriptor<RemoveDeviceRequest, RegisterDeviceResponse> removeDeviceMethod;

    /**
     * Builds the "RemoveDevice" descriptor at most once, with double-checked locking on the volatile field.
     */
    public static MethodDescriptor<RemoveDeviceRequest, RegisterDeviceResponse> getRemoveDeviceMethod() {
        MethodDescriptor<RemoveDeviceRequest, RegisterDeviceResponse> method;
        if ((method = DeviceGrpc.removeDeviceMethod) == null) {
            synchronized (DeviceGrpc.class) {
                if ((method = DeviceGrpc.removeDeviceMethod) == null) {
                    // The response marshaller reuses RegisterDeviceResponse, so a server must
                    // answer RemoveDevice with that message type for the client to decode it.
                    DeviceGrpc.removeDeviceMethod = method = MethodDescriptor.<RemoveDeviceRequest, RegisterDeviceResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RemoveDevice"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(RemoveDeviceRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(RegisterDeviceResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return method;
    }

    /**
     * Cache for getDeviceSettingsMethod. It is built under the same DeviceGrpc.class lock as the
     * other three, so the four getters only contend on their first, building calls.
     */
    public static volatile MethodDescriptor<DeviceSettingsRequest, RegisterDeviceResponse> deviceSettingsMethod;

    /**
     * Builds the "DeviceSettings" descriptor at most once, with double-checked locking on the volatile field.
     */
    public static MethodDescriptor<DeviceSettingsRequest, RegisterDeviceResponse> getDeviceSettingsMethod() {
        MethodDescriptor<DeviceSettingsRequest, RegisterDeviceResponse> method;
        if ((method = DeviceGrpc.deviceSettingsMethod) == null) {
            synchronized (DeviceGrpc.class) {
                if ((method = DeviceGrpc.deviceSettingsMethod) == null) {
                    DeviceGrpc.deviceSettingsMethod = method = MethodDescriptor.<DeviceSettingsRequest, RegisterDeviceResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeviceSettings"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(DeviceSettingsRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(RegisterDeviceResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return method;
    }

    /**
     * Starts from CallOptions.DEFAULT, which sets no deadline. Options are added through the
     * stub's with methods, and each of those returns a new stub.
     */
    public static DeviceStub newStub(Channel channel) {
        return new DeviceStub(channel, CallOptions.DEFAULT);
    }

    /**
     * Carries only a channel and call options. AbstractStub keeps both and calls build to make the
     * copies that its with methods return.
     */
    public static final class DeviceStub extends AbstractStub<DeviceStub> {
        public DeviceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Must return a new DeviceStub rather than this. Each with call expects a separate
         * instance carrying the changed options while the original stays as it was.
         */
        @Override
        public DeviceStub build(Channel channel, CallOptions callOptions) {
            return new DeviceStub(channel, callOptions);
        }
    }
}
