/*
 * Wraps each server RPC used by the client as a blocking call that returns only when the server
 * answers or fails. Every method asks SessionManager for a header, either built from the user's
 * auth key or without a JWT. It attaches that header to a stub on the channel from
 * SessionManager.getChannel, builds a protobuf request and runs at most one
 * ClientCalls.blockingUnaryCall. The outcome lands in a new GrpcResult: response on success, error
 * for a StatusRuntimeException carrying the server status, which AppUtils.showGrpcError reads, and
 * exception for anything else, including a failure while building the header or request.
 * getUserPoints alone returns the reply directly, or null. Each call holds its thread for the
 * whole round trip, so callers run these off the UI thread.
 */
package app.grpc.client;

import android.content.Context;

import app.proto.AddReferralRequest;
import app.proto.AddReferralResponse;
import app.proto.AppUsageRequest;
import app.proto.AppUsageResponse;
import app.proto.AuthResponse;
import app.proto.EmailVerifyRequest;
import app.proto.EmailVerifyResponse;
import app.proto.Empty;
import app.proto.RecoverRequest;
import app.proto.RecoverVerifyRequest;
import app.proto.RegisterFacebookRequest;
import app.proto.RegisterGoogleRequest;
import app.proto.RegisterRequest;
import app.proto.SimpleResult;
import app.proto.SuccessResult;
import app.proto.UpdatePasswordRequest;
import app.proto.UserData;
import app.proto.UserServiceMethods;

import app.core.session.util.SessionManager;

import io.grpc.stub.MetadataUtils;

import currency.CurrencyGrpc;
import currency.ExchangeCurrencyRequest;
import currency.ExchangeCurrencyResponse;
import currency.FetchRewardsRequest;
import currency.FetchRewardsResponse;

import device.DeviceGrpc;
import device.DeviceSettingsRequest;
import device.RegisterDeviceRequest;
import device.RegisterDeviceResponse;
import device.RemoveDeviceRequest;
import device.UserInfoRequest;
import device.UserInfoResponse;

import io.grpc.ManagedChannel;

import app.messages.GameGrpc;
import app.messages.UsePowerResponse;

import io.grpc.Metadata;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.ClientCalls;

import points.GetUserPointsRequest;
import points.GetUserPointsResponse;
import points.PointsGrpc;

public class GrpcRequests {
    /**
     * Sends the e-mail to the device service's user-info RPC under a header that carries no JWT.
     */
    public static GrpcResult fetchUserInfo(Context context, String email){
        GrpcResult res = new GrpcResult();
        try {
            Metadata header = SessionManager.createHeaderWithoutJwt(context);
            DeviceGrpc.DeviceStub stub =
                    MetadataUtils.attachHeaders(DeviceGrpc.newStub(SessionManager.getChannel()),
                            header);
            UserInfoRequest.Builder builder =
                    UserInfoRequest.newBuilder().setEmail(email);
            UserInfoRequest userInfoRequest = builder.build();
            // Passing stub.getChannel() instead of the raw channel is what carries the headers,
            // since attachHeaders wraps the stub's channel with an interceptor; every method here
            // calls this way.
            UserInfoResponse userInfoResponse =
                    ClientCalls.blockingUnaryCall(stub.getChannel(),
                            DeviceGrpc.getUserInfoMethod(),
                            stub.getCallOptions(), userInfoRequest);
            // In this method exactly one of response, error and exception is set, and response is
            // typed as Object, so callers cast it to UserInfoResponse.
            res.response = userInfoResponse;
        } catch (StatusRuntimeException e) {
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }
        return res;
    }
    /**
     * Returns null on any failure, so callers cannot tell a server status from a local error. The
     * authKey is used only for the auth header and the log line, since the request body is empty.
     */
    public static GetUserPointsResponse getUserPoints(Context context, String authKey){
        try {
            Metadata header =
                    SessionManager.createAuthHeader(context, authKey);
            ManagedChannel channel = SessionManager.getChannel();
            AppUtils.Logger.d("getUserPoints: " + authKey);
            PointsGrpc.PointsStub stub =
                    MetadataUtils.attachHeaders(PointsGrpc.newStub(channel),
                            header);

            // newBuilder is a static method, so the default instance it is called through plays no
            // part in the request.
            GetUserPointsRequest cyraLiaUserPointsRequest =
                    GetUserPointsRequest.getDefaultInstance()
                            .newBuilder()
                            .build();


            GetUserPointsResponse response = ClientCalls.blockingUnaryCall(stub.getChannel(), PointsGrpc.getGetUserPointsMethod(),
                    stub.getCallOptions(), cyraLiaUserPointsRequest);

            return response;
        } catch (Exception e) {
            // The message reaches the log only when Logger.enabled is true; the caller sees just
            // null.
            AppUtils.Logger.d("getUserPoints: " +e.getMessage());
            return null;
        }
    }
    /**
     * Sets a new password with the reset token that was e-mailed. The header carries no JWT.
     */
    public static GrpcResult resetPassword(Context context, String token, String email, String newPassword) {
        GrpcResult res = new GrpcResult();
        try {
            Metadata header =
                    SessionManager.createHeaderWithoutJwt(context);
            UserServiceMethods.UserServiceStub stub =
                    MetadataUtils.attachHeaders(UserServiceMethods.newStub(SessionManager.getChannel()), header);
            // Pairs with recoverAccount's Recover RPC: that one sends only the e-mail, while this
            // one sends the e-mail, the e-mailed token and the new password.
            RecoverVerifyRequest resetPasswordRequest =
                    RecoverVerifyRequest
                            .newBuilder()
                            .setEmail(email)
                            .setToken(token)
                            .setNewPassword(newPassword)
                            .build();
            SuccessResult response =
                    ClientCalls.blockingUnaryCall(stub.getChannel(),
                            UserServiceMethods.getRecoverVerifyMethod(),
                            stub.getCallOptions(), resetPasswordRequest);
            res.response = response;
        } catch (StatusRuntimeException e) {
            // StatusRuntimeException is caught before Exception because it is a subclass; in the
            // reverse order the second clause would be unreachable and would not compile.
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }
        return res;
    }

    /**
     * Exchange an amount of one currency into another currency
     *
     * @param context  Context
     * @param authKey  Auth key of the current user
     * @param from     Currency to be converted
     * @param amount   Amount of currency to be converted
     * @param to       Currency to be converted to
     * @return GrpcResult
     */
    public static GrpcResult exchangeCurrency(Context context, String authKey, String from, double amount, String to) {
        GrpcResult res = new GrpcResult();
        try {
            // Currency names go out exactly as given, whereas the rate helpers in AppUtils
            // upper-case them before looking them up.
            Metadata header = SessionManager.createAuthHeader(context, authKey);
            ManagedChannel channel = SessionManager.getChannel();
            // The three values are joined with no separators, so GEM, 10.0 and COIN log as
            // GEM10.0COIN.
            AppUtils.Logger.d("exchangeCurrencyExchange: " + from + amount + to);
            CurrencyGrpc.CurrencyStub stub =
                    MetadataUtils.attachHeaders(CurrencyGrpc.newStub(channel), header);
            // The amount is sent as a double, so a whole number such as 50 arrives as 50.0.
            ExchangeCurrencyRequest.Builder builder =
                    ExchangeCurrencyRequest.newBuilder()
                            .setAmount(amount)
                            .setFromCurrency(from)
                            .setToCurrency(to);
            ExchangeCurrencyRequest exchangeCurrencyRequest =
                    builder.build();
            ExchangeCurrencyResponse response =
                    ClientCalls.blockingUnaryCall(stub.getChannel(),
                            CurrencyGrpc.getExchangeCurrencyMethod(),
                            stub.getCallOptions(), exchangeCurrencyRequest);
            res.response = response;
        } catch (StatusRuntimeException e) {
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }
        return res;
    }
    /**
     * Uses a power of the game: sends the enabled flag and the power's token to the game service
     * @param context Context
     * @param authKey Auth key of the current user
     * @param enabled Flag sent with the request
     * @param token   Token sent with the request
     * @return        GrpcResult
     */
    public static GrpcResult usePower(Context context, String authKey, boolean enabled, String token) {
        GrpcResult res = new GrpcResult();
        try {
            Metadata header =
                    SessionManager.createAuthHeader(context, authKey);
            GameGrpc.GameStub stub =
                    MetadataUtils.attachHeaders(GameGrpc.newStub(SessionManager.getChannel()),
                            header);

            // The flag and the power's token go in the body, while the user is known from the auth
            // header attached to the stub.
            app.messages.UsePowerRequest.Builder powerRequest= app.messages.UsePowerRequest.newBuilder();
            powerRequest.setEnabled(enabled);
            // A null token makes the protobuf setter throw NullPointerException, which lands in
            // exception before any call is made.
            powerRequest.setToken(token);
            app.messages.UsePowerRequest userPowerRequest = powerRequest.build();
            UsePowerResponse powerResponse = ClientCalls.blockingUnaryCall(stub.getChannel(),
                    GameGrpc.getCyraLiaUsePowerMethod(),
                    stub.getCallOptions(), userPowerRequest);
            res.response = powerResponse;
        } catch (StatusRuntimeException e) {
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }
        return res;
    }


    /**
     * Reports the seconds of use today.
     */
    public static GrpcResult logAppUsage(Context context, String authKey, int seconds, boolean enabled) {
        GrpcResult res = new GrpcResult();
        try {
            Metadata header =
                    SessionManager.createAuthHeader(context, authKey);
            UserServiceMethods.UserServiceStub stub =
                    MetadataUtils.attachHeaders(UserServiceMethods.newStub(SessionManager.getChannel()),
                            header);
            AppUsageRequest.Builder builder =
                    AppUsageRequest.newBuilder();
            // The app name is a fixed literal, so only seconds and enabled change between calls.
            builder.setAppName("CyraLia").setSeconds(seconds).setEnabled(enabled);
            AppUsageRequest appUsageRequest = builder.build();
            AppUsageResponse appUsageResponse =
                    ClientCalls.blockingUnaryCall(stub.getChannel(),
                            UserServiceMethods.getAppUsageMethod(),
                            stub.getCallOptions(), appUsageRequest);
            // Logged only after a successful reply, since a failure jumps straight to the catch
            // blocks.
            AppUtils.Logger.d("AppUsage: " + appUsageResponse.getMessage());
            res.response = appUsageResponse;
        }
        catch (StatusRuntimeException e) {
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }
        return res;
    }

    /**
     * change password service
     * @param context     Context
     * @param authKey     Auth key of current user
     * @param oldPassword Old password
     * @param newPassword New password to be set as
     * @return            GrpcResult
     */
    public static GrpcResult changePassword(Context context, String authKey, String oldPassword, String newPassword) {
        GrpcResult res = new GrpcResult();
        try {
            Metadata header =
                    SessionManager.createAuthHeader(context, authKey);
            UserServiceMethods.UserServiceStub stub =
                    MetadataUtils.attachHeaders(UserServiceMethods.newStub(SessionManager.getChannel()),
                            header);
            // Both passwords travel in the body; the header carries the auth key that identifies
            // the account.
            UpdatePasswordRequest.Builder builder = UpdatePasswordRequest.newBuilder();
            builder.setOldPassword(oldPassword);
            builder.setNewPassword(newPassword);
            UpdatePasswordRequest updatePasswordRequest = builder.build();
            SimpleResult simpleResult =
                    ClientCalls.blockingUnaryCall(stub.getChannel(),
                            UserServiceMethods.getUpdatePasswordMethod(),
                            stub.getCallOptions(), updatePasswordRequest);
            // Protobuf string getters return an empty string rather than null, so this log line
            // cannot throw on a reply without a message.
            AppUtils.Logger.d("passwordChange: "+ simpleResult.getMessage());
            res.response = simpleResult;
        }
        catch (StatusRuntimeException e) {
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }
        return res;
    }
    
    /**
     * Asks the server to e-mail the instructions to reset the account's password
     * @param context Context
     * @param authKey Auth key of current user
     * @param email   E-mail of the account to recover
     * @return        GrpcResult
     */
    public static GrpcResult recoverAccount(Context context, String authKey, String email) {
        GrpcResult res = new GrpcResult();
        try {
            Metadata header =
                    SessionManager.createAuthHeader(context, authKey);
            // Unlike resetPassword and verifyEmail, this recovery call sends the current user's
            // auth header rather than one without a JWT.
            UserServiceMethods.UserServiceStub stub =
                    MetadataUtils.attachHeaders(UserServiceMethods.newStub(SessionManager.getChannel()),
                            header);
            RecoverRequest.Builder builder =
                    RecoverRequest.newBuilder()
                            .setEmail(email);
            RecoverRequest recoverRequest = builder.build();
            SuccessResult successResult = ClientCalls.blockingUnaryCall(stub.getChannel(),
                    UserServiceMethods.getRecoverMethod(),
                    stub.getCallOptions(), recoverRequest);
            res.response = successResult;
        } catch (StatusRuntimeException e) {
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }
        return res;
    }
    
 
    /**
     * Adds another user's referral code to the current user's account.
     */
    public static GrpcResult addReferral(Context context, String authKey, String referralCode) {
        GrpcResult res = new GrpcResult();
        try {
            Metadata header =
                    SessionManager.createAuthHeader(context, authKey);
            UserServiceMethods.UserServiceStub stub =
                    MetadataUtils.attachHeaders(UserServiceMethods.newStub(SessionManager.getChannel()), header);
            // The referral code is the only body field; the account it is added to comes from the
            // auth header.
            AddReferralRequest addReferralRequest =
                    AddReferralRequest.newBuilder()
                            .setReferralCode(referralCode)
                            .build();
            AddReferralResponse addReferralResponse =
                    ClientCalls.blockingUnaryCall(stub.getChannel(),
                            UserServiceMethods.getAddReferralMethod(),
                            stub.getCallOptions(),
                            addReferralRequest);
            res.response = addReferralResponse;
        } catch (StatusRuntimeException e) {
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }

        return res;
    }
    /**
     * This call has no JWT, so the user is identified only by the e-mail and token set in the body.
     */
    public static GrpcResult verifyEmail(Context context, String token, final String email) {
        GrpcResult res = new GrpcResult();
        try {
            Metadata header = SessionManager.createHeaderWithoutJwt(context);
            UserServiceMethods.UserServiceStub stub = MetadataUtils.attachHeaders(UserServiceMethods.newStub(
                    SessionManager.getChannel()),
                    header);
            EmailVerifyRequest.Builder builder = EmailVerifyRequest.newBuilder();
            builder.setEmail(email).setToken(token);
            EmailVerifyRequest emailVerifyRequest = builder.build();
            EmailVerifyResponse emailVerifyResponse = ClientCalls.blockingUnaryCall(stub.getChannel(),
                    UserServiceMethods.getEmailVerifyMethod(),
                    stub.getCallOptions(),
                    emailVerifyRequest);
            // Callers cast response to EmailVerifyResponse; a wrong token or e-mail comes back as
            // a status in error.
            res.response = emailVerifyResponse;
        } catch (StatusRuntimeException e) {
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }
        return res;
    }
    /**
     * Fetch user data
     *@param context Context
     *@param authKey auth key of current user
     *@return        GrpcResult
     */
    public static GrpcResult fetchUserData(Context context, String authKey) {
        GrpcResult res = new GrpcResult();
        try {
            Metadata header = SessionManager.createAuthHeader(context, authKey);
            UserServiceMethods.UserServiceStub stub =
                    MetadataUtils.attachHeaders(UserServiceMethods.newStub(
                            SessionManager.getChannel()),
                            header);
            // The body is Empty, so the user whose data comes back is chosen only by the auth
            // header; callers cast the response to UserData.
            Empty.Builder builder =
                    Empty.newBuilder();
            Empty userDataRequest = builder.build();
            UserData userData = ClientCalls.blockingUnaryCall(stub.getChannel(),
                    UserServiceMethods.getGetMethod(), stub.getCallOptions(), userDataRequest);
            res.response = userData;
        } catch (StatusRuntimeException e) {
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }
        return res;
    }
    /**
     * Fetch rewards for current user
     * @param context Context
     * @param authKey auth key of current user
     * @return        GrpcResult
     */
    public static GrpcResult fetchRewards(Context context, String authKey) {
        GrpcResult res = new GrpcResult();
        try {
            Metadata header = SessionManager.createAuthHeader(context, authKey);
            CurrencyGrpc.CurrencyStub stub =
                    MetadataUtils.attachHeaders(CurrencyGrpc.newStub(
                            SessionManager.getChannel()),
                            header);
            // The request is built with no fields, so the rewards returned depend only on the auth
            // header.
            FetchRewardsRequest.Builder builder =
                    FetchRewardsRequest.newBuilder();
            FetchRewardsRequest fetchRewardsRequest = builder.build();
            FetchRewardsResponse fetchRewardsResponse = ClientCalls.blockingUnaryCall(stub.getChannel(),
                    CurrencyGrpc.getFetchRewardsMethod(), stub.getCallOptions(), fetchRewardsRequest);
            res.response = fetchRewardsResponse;

        } catch (StatusRuntimeException e) {
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }
        return res;
    }

    /**
     * The index selects the RPC: 1 sends RegisterGoogle, 2 RegisterFacebook and 3 Register. Any
     * other value makes no call and returns a result whose fields are all null. The throws clause
     * is never used, because every exception is caught.
     */
    public static GrpcResult register(Context context, String data, int index, boolean newAccount) throws Exception {
        GrpcResult res = new GrpcResult();

        try {
            Metadata header = SessionManager.createHeaderWithoutJwt(context);

            UserServiceMethods.UserServiceStub stub =
                    MetadataUtils.attachHeaders(
                            UserServiceMethods.newStub(SessionManager.getChannel()),
                            header
                    );

            AuthResponse response = null;

            if (index == 1) {
                RegisterGoogleRequest registerGoogleRequest = RegisterGoogleRequest.newBuilder()
                        .setData(data)
                        .build();

                // The Google and Facebook paths pass data through untouched as one string, and
                // newAccount is not sent on them.
                response = ClientCalls.blockingUnaryCall(
                        stub.getChannel(),
                        UserServiceMethods.getRegisterGoogleMethod(),
                        stub.getCallOptions(),
                        registerGoogleRequest
                );
            } else if (index == 2) {
                RegisterFacebookRequest registerFacebookRequest = RegisterFacebookRequest.newBuilder()
                        .setData(data)
                        .build();

                response = ClientCalls.blockingUnaryCall(
                        stub.getChannel(),
                        UserServiceMethods.getRegisterFacebookMethod(),
                        stub.getCallOptions(),
                        registerFacebookRequest
                );
            } else if (index == 3) {
                // the value holds three space-separated parts
                String[] strings = data.split(" ");
                AppUtils.Logger.d(strings[0] + ":" + strings[1] + ":" + strings[2]);

                RegisterRequest registerRequest = RegisterRequest.newBuilder()
                        .setEmail(strings[0])
                        .setPassword(strings[1])
                        .setUserName(strings[2])
                        .setNewAccount(newAccount)
                        .build();

                response = ClientCalls.blockingUnaryCall(
                        stub.getChannel(),
                        UserServiceMethods.getRegisterMethod(),
                        stub.getCallOptions(),
                        registerRequest
                );
            }

            // For an unmatched index response is still null, so response, error and exception are
            // all null; callers must test response as well as the two failure fields.
            res.response = response;
        } catch (StatusRuntimeException e) {
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }

        return res;
    }

    /**
     * Uses a header without a JWT plus the device token, and function picks the RPC: 1 register, 2
     * remove, 3 settings, each with register as the enabled flag. Any other number makes no call
     * and leaves all three result fields null. The user argument fills the request's token field,
     * while token goes only into the header.
     */
    public static GrpcResult registerDevice(Context context, String user, int function, String token, boolean register) {
        GrpcResult res = new GrpcResult();

        try {
            Metadata header = SessionManager.createHeaderWithoutJwt(context);
            // The extra entry is added to the header object SessionManager returned, before that
            // object is attached to the stub.
            header.put(Metadata.Key.of("fcm-device-token", Metadata.ASCII_STRING_MARSHALLER), token);
            DeviceGrpc.DeviceStub stub =
                    MetadataUtils.attachHeaders(DeviceGrpc.newStub(
                            SessionManager.getChannel()),
                            header);

            RegisterDeviceResponse registerDeviceResponse = null;
            if(function==1){
                RegisterDeviceRequest registerDeviceRequest =
                        RegisterDeviceRequest.newBuilder()
                                .setToken(user)
                                .setEnabled(register)
                                .build();
                // All three RPCs return RegisterDeviceResponse, so one variable holds whichever
                // reply arrives.
                registerDeviceResponse = ClientCalls.blockingUnaryCall(stub.getChannel(),
                        DeviceGrpc.getRegisterDeviceMethod(), stub.getCallOptions(), registerDeviceRequest);
            }else if (function==2){
                RemoveDeviceRequest removeDeviceRequest =
                        RemoveDeviceRequest.newBuilder()
                                .setToken(user)
                                .setEnabled(register)
                                .build();
                registerDeviceResponse = ClientCalls.blockingUnaryCall(stub.getChannel(),
                        DeviceGrpc.getRemoveDeviceMethod(), stub.getCallOptions(), removeDeviceRequest);
            }else if (function==3){
                // the value holds two space-separated parts
                String[] strings= user.split(" ");
                // "a b" sets first to a and second to b; a value with no space throws
                // ArrayIndexOutOfBoundsException, stored as exception, and parts after the second
                // are dropped.
                DeviceSettingsRequest deviceSettingsRequest =
                        DeviceSettingsRequest.newBuilder()
                        .setFirst(strings[0])
                        .setSecond(strings[1])
                        .setEnabled(register)
                        .build();
                registerDeviceResponse = ClientCalls.blockingUnaryCall(stub.getChannel(),
                        DeviceGrpc.getDeviceSettingsMethod(), stub.getCallOptions(), deviceSettingsRequest);
            }
            res.response = registerDeviceResponse;
        } catch (StatusRuntimeException e) {
            res.error = e;
        } catch (Exception e) {
            res.exception = e;
        }

        return res;
    }
}
