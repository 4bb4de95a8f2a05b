/*
 * Defines the client-side gRPC plumbing of the currency.Currency service: a lazily built unary
 * method descriptor for each of its two RPCs and a factory for a stub bound to a channel. Each
 * getter builds its descriptor on the first call from the service name, the method name and
 * protobuf-lite marshallers that parse through the message classes' DEFAULT_INSTANCE. It then
 * caches the descriptor in a static volatile field that later calls read.
 */
package currency;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;

/**
 * gRPC descriptors and stub of the "currency.Currency" service.
 */
public final class CurrencyGrpc {

    /**
     * Prefix of every full method name; generateFullMethodName joins it to the method name with a
     * slash, giving for example currency.Currency/FetchRewards.
     */
    public static final String SERVICE_NAME = "currency.Currency";

    /**
     * Null until the first getFetchRewardsMethod call. It is written only inside the synchronized
     * block, and it is volatile so that other threads see the fully built descriptor.
     */
    public static volatile MethodDescriptor<FetchRewardsRequest, FetchRewardsResponse> fetchRewardsMethod;

    /**
     * Builds the "FetchRewards" descriptor at most once, with double-checked locking on the volatile field.
     */
    public static MethodDescriptor<FetchRewardsRequest, FetchRewardsResponse> getFetchRewardsMethod() {
        MethodDescriptor<FetchRewardsRequest, FetchRewardsResponse> method;
        // This read takes no lock, so every call after the first returns without waiting for the
        // class lock.
        if ((method = CurrencyGrpc.fetchRewardsMethod) == null) {
            synchronized (CurrencyGrpc.class) {
                if ((method = CurrencyGrpc.fetchRewardsMethod) == null) {
                    CurrencyGrpc.fetchRewardsMethod = method = MethodDescriptor.<FetchRewardsRequest, FetchRewardsResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "FetchRewards"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(FetchRewardsRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(FetchRewardsResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return method;
    }

    /**
     * The same lazy cache as fetchRewardsMethod, holding the ExchangeCurrency descriptor.
     */
    public static volatile MethodDescriptor<ExchangeCurrencyRequest, ExchangeCurrencyResponse> exchangeCurrencyMethod;

    /**
     * Builds the "ExchangeCurrency" descriptor at most once, with double-checked locking on the volatile field.
     */
    public static MethodDescriptor<ExchangeCurrencyRequest, ExchangeCurrencyResponse> getExchangeCurrencyMethod() {
        MethodDescriptor<ExchangeCurrencyRequest, ExchangeCurrencyResponse> method;
        if ((method = CurrencyGrpc.exchangeCurrencyMethod) == null) {
            synchronized (CurrencyGrpc.class) {
                if ((method = CurrencyGrpc.exchangeCurrencyMethod) == null) {
                    CurrencyGrpc.exchangeCurrencyMethod = method = MethodDescriptor.<ExchangeCurrencyRequest, ExchangeCurrencyResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ExchangeCurrency"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(ExchangeCurrencyRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(ExchangeCurrencyResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return method;
    }

    /**
     * Creates a stub on the given channel with CallOptions.DEFAULT, so no deadline or other option
     * is set until one of AbstractStub's with... methods returns a copy.
     */
    public static CurrencyStub newStub(Channel channel) {
        return new CurrencyStub(channel, CallOptions.DEFAULT);
    }

    public static final class CurrencyStub extends AbstractStub<CurrencyStub> {
        public CurrencyStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this from its with... methods to make a copy on the same channel that
         * carries the changed call options.
         */
        @Override
        public CurrencyStub build(Channel channel, CallOptions callOptions) {
            return new CurrencyStub(channel, callOptions);
        }
    }
}
