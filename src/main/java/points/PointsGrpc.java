/*
 * Gives the client side of one remote unary method: a lazily built method descriptor that marshals
 * the request and reply through their protobuf-lite default instances, and a stub factory bound to
 * a channel. The descriptor is built on first use and then reused, and the stub carries the
 * channel and call options that calls through it would use.
 */
package points;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;

/**
 * gRPC descriptors and stub of the "points.Points" service.
 */
public final class PointsGrpc {

    public static final String SERVICE_NAME = "points.Points";

    public static volatile MethodDescriptor<GetUserPointsRequest, GetUserPointsResponse> getUserPointsMethod;

    /**
     * Builds the "GetUserPoints" descriptor at most once, with double-checked locking on the volatile field.
     */
    public static MethodDescriptor<GetUserPointsRequest, GetUserPointsResponse> getGetUserPointsMethod() {
        MethodDescriptor<GetUserPointsRequest, GetUserPointsResponse> method;
        if ((method = PointsGrpc.getUserPointsMethod) == null) {
            synchronized (PointsGrpc.class) {
                if ((method = PointsGrpc.getUserPointsMethod) == null) {
                    // The full name joins service and method with a slash, giving
                    // "points.Points/GetUserPoints"; each marshaller parses through its default
                    // instance's parser.
                    PointsGrpc.getUserPointsMethod = method = MethodDescriptor.<GetUserPointsRequest, GetUserPointsResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetUserPoints"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(GetUserPointsRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(GetUserPointsResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return method;
    }

    public static PointsStub newStub(Channel channel) {
        // Starts with default call options; the AbstractStub with-methods derive changed copies
        // through build.
        return new PointsStub(channel, CallOptions.DEFAULT);
    }

    public static final class PointsStub extends AbstractStub<PointsStub> {
        public PointsStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        public PointsStub build(Channel channel, CallOptions callOptions) {
            return new PointsStub(channel, callOptions);
        }
    }
}
