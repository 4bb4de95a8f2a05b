/*
 * Holds one call's outcome: response, server status error, or other exception.
 */
package app.grpc.client;

import io.grpc.StatusRuntimeException;

public class GrpcResult {
    public Object response;
    public Exception exception;
    public StatusRuntimeException error;
}
