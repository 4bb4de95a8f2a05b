/*
 * Serves the app's gRPC services from in-memory maps. An interceptor copies the authorization,
 * device-id and FCM-token headers into Context keys. Every method is wrapped by unary, which runs
 * the handler under the server's lock and turns a thrown StatusRuntimeException into the call's
 * error. Accounts are looked up by e-mail, by an issued key or by referral code, and devices by
 * their device-id header. A key comes from issueKey after sign-in, e-mail verification or a device
 * lookup, and handlers that need a signed-in player get the account through caller(). caller()
 * also clears the account's per-day counters when the UTC date has changed, so the daily pop
 * count, the lifted block and today's gained and spent amounts start again each day.
 */
package stubs.server;

import app.core.session.util.SessionManager;
import app.messages.CyraLiaPushRequest;
import app.messages.CyraLiaPushResponse;
import app.messages.GameGrpc;
import app.messages.LeaderBoardRequest;
import app.messages.LeaderBoardResponse;
import app.messages.LeaderboardEntry;
import app.messages.UsePowerRequest;
import app.messages.UsePowerResponse;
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
import app.proto.RegisterRequest;
import app.proto.SimpleResult;
import app.proto.SuccessResult;
import app.proto.UpdatePasswordRequest;
import app.proto.UserData;
import app.proto.UserServiceMethods;
import currency.CurrencyGrpc;
import currency.ExchangeCurrencyRequest;
import currency.ExchangeCurrencyResponse;
import currency.ExchangeRate;
import currency.FetchRewardsResponse;
import device.DeviceGrpc;
import device.DeviceSettingsRequest;
import device.RegisterDeviceRequest;
import device.RegisterDeviceResponse;
import device.RemoveDeviceRequest;
import device.UserInfoRequest;
import device.UserInfoResponse;
import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCalls;
import points.GetUserPointsResponse;
import points.PointsGrpc;
import points.UserPoint;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * A STAND-IN for the game's server, not a rebuild of it. The real server can't be had; this plain
 * in-memory gRPC server answers every call the app makes (user.User, game.Game's CyraLia calls,
 * device.Device, currency.Currency, points.Points) from the request and from what earlier requests
 * stored, so the app's code can run against it. Nothing is persisted; e-mails are not sent: the
 * verification and reset tokens are printed to System.out instead.
 *
 * Start it with {@code java stubs.server.GameServer [port]} (see the README); tests start it in
 * their own JVM with {@code new GameServer(0).start()} and point cyralia.server.port at getPort().
 */
public final class GameServer {
    /** GrpcRequests.registerDevice's header; the others are SessionManager's AUTHORIZATION and DEVICE_ID. */
    private static final Metadata.Key<String> FCM_TOKEN_HEADER =
            Metadata.Key.of("fcm-device-token", Metadata.ASCII_STRING_MARSHALLER);
    private static final Context.Key<String> AUTHORIZATION = Context.key("authorization");
    private static final Context.Key<String> DEVICE_ID = Context.key("device-id");
    private static final Context.Key<String> FCM_TOKEN = Context.key("fcm-device-token");

    /** Value of one unit of each currency; the app computes with the same rates (AppUtils, ExchangeRatesTask). */
    private static final Map<String, Double> RATES = new LinkedHashMap<>();
    static {
        RATES.put("TOKEN", 0.0001);
        RATES.put("COIN", 0.01);
        RATES.put("GEM", 1.0);
    }
    private static final int COLOURS = 6;
    private static final long REFERRAL_BONUS = 100;

    /** Pops a player may make in one UTC day before CyraLiaPush answers blocked; tests may lower it. */
    public int dailyPopLimit = 30;

    private final int requestedPort;
    private final SecureRandom random = new SecureRandom();
    /** All state below is guarded by this object's lock: every call runs under it. */
    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final Map<String, Account> accountsByKey = new HashMap<>();
    private final Map<String, Account> accountsByReferralCode = new HashMap<>();
    private final Map<String, Device> devices = new HashMap<>();
    private Server server;

    public GameServer(int port) {
        this.requestedPort = port;
    }

    /** Binds localhost:port (port 0 picks a free one) and starts serving; returns this server. */
    public GameServer start() throws IOException {
        ServerInterceptor headers = new ServerInterceptor() {
            @Override
            public <Q, R> io.grpc.ServerCall.Listener<Q> interceptCall(io.grpc.ServerCall<Q, R> call,
                    Metadata metadata, ServerCallHandler<Q, R> next) {
                Context context = Context.current()
                        .withValue(AUTHORIZATION, metadata.get(SessionManager.AUTHORIZATION))
                        .withValue(DEVICE_ID, metadata.get(SessionManager.DEVICE_ID))
                        .withValue(FCM_TOKEN, metadata.get(FCM_TOKEN_HEADER));
                return Contexts.interceptCall(context, call, metadata, next);
            }
        };
        NettyServerBuilder builder = NettyServerBuilder.forAddress(new InetSocketAddress("localhost", requestedPort));
        for (ServerServiceDefinition service : services()) {
            builder.addService(ServerInterceptors.intercept(service, headers));
        }
        server = builder.build().start();
        return this;
    }

    public int getPort() {
        return server.getPort();
    }

    public void stop() throws InterruptedException {
        if (server != null) {
            server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
        }
    }

    /** Port from args[0], else the system property cyralia.server.port, else 50051. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("cyralia.server.port", 50051);
        GameServer gameServer = new GameServer(port).start();
        System.out.println("GameServer stand-in listening on localhost:" + gameServer.getPort());
        gameServer.server.awaitTermination();
    }

    /** The last verification token printed for this e-mail (what the e-mail would carry), or null. */
    public synchronized String lastTokenFor(String email) {
        Account account = accountsByEmail.get(normalize(email));
        return account == null ? null : account.verificationToken;
    }

    /** The unused reset token printed for this e-mail by Recover, or null. */
    public synchronized String lastResetTokenFor(String email) {
        Account account = accountsByEmail.get(normalize(email));
        return account == null ? null : account.resetToken;
    }

    private List<ServerServiceDefinition> services() {
        List<ServerServiceDefinition> services = new ArrayList<>();
        services.add(ServerServiceDefinition.builder("user.User")
                .addMethod(UserServiceMethods.getRegisterMethod(), unary(this::register))
                .addMethod(UserServiceMethods.getRegisterGoogleMethod(), unary(request -> AuthResponse.newBuilder()
                        .setSuccess(false).setMessage("Google sign-in is not available on this server").build()))
                .addMethod(UserServiceMethods.getRegisterFacebookMethod(), unary(request -> AuthResponse.newBuilder()
                        .setSuccess(false).setMessage("Facebook sign-in is not available on this server").build()))
                .addMethod(UserServiceMethods.getEmailVerifyMethod(), unary(this::emailVerify))
                .addMethod(UserServiceMethods.getGetMethod(), unary(this::get))
                .addMethod(UserServiceMethods.getAddReferralMethod(), unary(this::addReferral))
                .addMethod(UserServiceMethods.getRecoverMethod(), unary(this::recover))
                .addMethod(UserServiceMethods.getRecoverVerifyMethod(), unary(this::recoverVerify))
                .addMethod(UserServiceMethods.getUpdatePasswordMethod(), unary(this::updatePassword))
                .addMethod(UserServiceMethods.getAppUsageMethod(), unary(this::appUsage))
                .build());
        services.add(ServerServiceDefinition.builder(GameGrpc.SERVICE_NAME)
                .addMethod(GameGrpc.getCyraLiaPushMethod(), unary(this::push))
                .addMethod(GameGrpc.getCyraLiaTodayLeaderBoardMethod(), unary(this::leaderBoard))
                .addMethod(GameGrpc.getCyraLiaUsePowerMethod(), unary(this::usePower))
                .build());
        services.add(ServerServiceDefinition.builder(CurrencyGrpc.SERVICE_NAME)
                .addMethod(CurrencyGrpc.getFetchRewardsMethod(), unary(request -> fetchRewards()))
                .addMethod(CurrencyGrpc.getExchangeCurrencyMethod(), unary(this::exchange))
                .build());
        services.add(ServerServiceDefinition.builder(PointsGrpc.SERVICE_NAME)
                .addMethod(PointsGrpc.getGetUserPointsMethod(), unary(request -> userPoints()))
                .build());
        services.add(ServerServiceDefinition.builder(DeviceGrpc.SERVICE_NAME)
                .addMethod(DeviceGrpc.getUserInfoMethod(), unary(this::userInfo))
                .addMethod(DeviceGrpc.getRegisterDeviceMethod(), unary(this::registerDevice))
                .addMethod(DeviceGrpc.getRemoveDeviceMethod(), unary(this::removeDevice))
                .addMethod(DeviceGrpc.getDeviceSettingsMethod(), unary(this::deviceSettings))
                .build());
        return services;
    }

    /** One answer per request, computed under the server's lock; a thrown status goes back as the error. */
    private <Q, R> ServerCallHandler<Q, R> unary(Function<Q, R> answer) {
        return ServerCalls.asyncUnaryCall((request, observer) -> {
            R response;
            try {
                synchronized (this) {
                    response = answer.apply(request);
                }
            } catch (StatusRuntimeException e) {
                observer.onError(e);
                return;
            }
            observer.onNext(response);
            observer.onCompleted();
        });
    }

    // ---- user.User

    private AuthResponse register(RegisterRequest request) {
        String email = normalize(request.email);
        Account account = accountsByEmail.get(email);
        if (!request.newAccount) {
            if (account == null || !account.password.equals(request.password)) {
                throw Status.UNAUTHENTICATED.withDescription("Wrong e-mail or password").asRuntimeException();
            }
            if (!account.verified) {
                return AuthResponse.newBuilder().setSuccess(true).setMessage("Verify your e-mail")
                        .setAuthKey("").build();
            }
            return AuthResponse.newBuilder().setSuccess(true).setMessage("Welcome back, " + account.userName)
                    .setAuthKey(issueKey(account)).build();
        }
        if (email.isEmpty() || request.password.isEmpty() || request.userName.trim().isEmpty()) {
            throw Status.INVALID_ARGUMENT.withDescription("E-mail, password and user name are required")
                    .asRuntimeException();
        }
        if (account != null) {
            throw Status.ALREADY_EXISTS.withDescription("An account with this e-mail already exists")
                    .asRuntimeException();
        }
        account = new Account(email, request.password, request.userName.trim(), newReferralCode());
        accountsByEmail.put(email, account);
        accountsByReferralCode.put(account.referralCode, account);
        account.verificationToken = newToken();
        System.out.println("verification token for " + email + ": " + account.verificationToken);
        return AuthResponse.newBuilder().setSuccess(true).setMessage("Verify your e-mail").setAuthKey("").build();
    }

    private EmailVerifyResponse emailVerify(EmailVerifyRequest request) {
        Account account = accountsByEmail.get(normalize(request.email));
        if (account == null || account.verificationToken == null || !account.verificationToken.equals(request.token)) {
            throw Status.INVALID_ARGUMENT.withDescription("Invalid verification token").asRuntimeException();
        }
        account.verified = true;
        return EmailVerifyResponse.newBuilder().setSuccess(true).setMessage("E-mail verified")
                .setAuthKey(issueKey(account)).build();
    }

    private UserData get(Empty request) {
        Account account = caller();
        return UserData.newBuilder()
                .setFullName(account.userName)
                .setEmail(account.email)
                .setBalance(account.balance("COIN"))
                .setReferralCode(account.referralCode)
                .setLoginMethod(account.loginMethod)
                .build();
    }

    private AddReferralResponse addReferral(AddReferralRequest request) {
        Account account = caller();
        Account referrer = accountsByReferralCode.get(request.referralCode.trim().toUpperCase(Locale.ROOT));
        if (referrer == null || referrer == account) {
            throw Status.INVALID_ARGUMENT.withDescription("Invalid referral code").asRuntimeException();
        }
        if (account.referredBy != null) {
            throw Status.FAILED_PRECONDITION.withDescription("Referral already added").asRuntimeException();
        }
        account.referredBy = referrer.referralCode;
        referrer.rollDay(today());
        account.credit("COIN", REFERRAL_BONUS);
        referrer.credit("COIN", REFERRAL_BONUS);
        return AddReferralResponse.newBuilder().setSuccess(true)
                .setMessage("Referral added: " + REFERRAL_BONUS + " COIN for you and " + referrer.userName).build();
    }

    private SuccessResult recover(RecoverRequest request) {
        String email = normalize(request.email);
        Account account = accountsByEmail.get(email);
        if (account == null) {
            throw Status.NOT_FOUND.withDescription("No account with this e-mail").asRuntimeException();
        }
        account.resetToken = newToken();
        System.out.println("reset token for " + email + ": " + account.resetToken);
        return SuccessResult.newBuilder().setSuccess(true).setMessage("A reset token was sent to " + email).build();
    }

    private SuccessResult recoverVerify(RecoverVerifyRequest request) {
        Account account = accountsByEmail.get(normalize(request.email));
        if (account == null || account.resetToken == null || !account.resetToken.equals(request.token)) {
            throw Status.INVALID_ARGUMENT.withDescription("Invalid reset token").asRuntimeException();
        }
        if (request.newPassword.isEmpty()) {
            throw Status.INVALID_ARGUMENT.withDescription("The new password is empty").asRuntimeException();
        }
        account.password = request.newPassword;
        account.resetToken = null;
        return SuccessResult.newBuilder().setSuccess(true).setMessage("Password changed").build();
    }

    private SimpleResult updatePassword(UpdatePasswordRequest request) {
        Account account = caller();
        if (!account.password.equals(request.oldPassword)) {
            return SimpleResult.newBuilder().setSuccess(false).setMessage("Current password is wrong").build();
        }
        account.password = request.newPassword;
        return SimpleResult.newBuilder().setSuccess(true).setMessage("Password changed").build();
    }

    private AppUsageResponse appUsage(AppUsageRequest request) {
        Account account = caller();
        account.appUsageSeconds.put(request.appName, request.seconds);
        return AppUsageResponse.newBuilder().setSuccess(true).setMessage(request.seconds + " seconds recorded").build();
    }

    // ---- game.Game

    private CyraLiaPushResponse push(CyraLiaPushRequest request) {
        Account account = caller();
        if (request.index >= 0 && request.index < COLOURS) {
            // The screen counts from 0 each time it opens, so a value below the last one pushed
            // is a new count.
            long last = account.lastPushed[request.index];
            long popped = request.value >= last ? request.value - last : request.value;
            account.lastPushed[request.index] = request.value;
            if (popped > 0) {
                account.colours[request.index] += popped;
                account.popsToday += popped;
                account.lastPush = Instant.now();
            }
        }
        boolean blocked = account.popsToday >= dailyPopLimit && !account.liftedToday;
        long remaining = blocked ? Math.max(1, Instant.now().until(
                today().plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant(), ChronoUnit.SECONDS)) : 0;
        return CyraLiaPushResponse.newBuilder()
                .setPlayerName(account.userName)
                .setLevel(level(account))
                .setBlocked(blocked)
                .setRemaining(remaining)
                .build();
    }

    private LeaderBoardResponse leaderBoard(LeaderBoardRequest request) {
        caller();
        LocalDate today = today();
        List<Account> players = new ArrayList<>();
        for (Account account : accountsByEmail.values()) {
            if (account.lastPush != null && account.lastPush.atZone(ZoneOffset.UTC).toLocalDate().equals(today)) {
                players.add(account);
            }
        }
        players.sort(Comparator.comparingLong(GameServer::score).reversed()
                .thenComparing(account -> account.lastPush));
        LeaderBoardResponse.Builder board = LeaderBoardResponse.newBuilder();
        for (int i = 0; i < players.size() && (request.limit <= 0 || i < request.limit); i++) {
            Account account = players.get(i);
            board.addEntries(LeaderboardEntry.newBuilder()
                    .setPlayerName(account.userName)
                    .setLevel("LEVEL " + level(account))
                    .setScore(score(account))
                    .setRank(i + 1)
                    .setTimestamp(account.lastPush.toString())
                    .build());
        }
        return board.build();
    }

    private UsePowerResponse usePower(UsePowerRequest request) {
        Account account = caller();
        if (!request.enabled) {
            return UsePowerResponse.newBuilder().setSuccess(false).setMessage("Power not used").build();
        }
        account.liftedToday = true;
        account.popsToday = 0;
        return UsePowerResponse.newBuilder().setSuccess(true).setMessage("Block lifted for today").build();
    }

    private static long score(Account account) {
        long score = 0;
        for (long value : account.colours) {
            score += value;
        }
        return score;
    }

    private static int level(Account account) {
        return (int) (1 + score(account) / 10);
    }

    // ---- currency.Currency and points.Points

    private FetchRewardsResponse fetchRewards() {
        caller();
        FetchRewardsResponse.Builder rewards = FetchRewardsResponse.newBuilder();
        for (Map.Entry<String, Double> rate : RATES.entrySet()) {
            rewards.addRates(ExchangeRate.newBuilder().setCurrency(rate.getKey()).setRate(rate.getValue()).build());
        }
        return rewards.build();
    }

    /** The app's rule (AppUtils.computeConvertedAmount): units(X) = (long) (1.0 / rate(X)); received = charged * units(to) / units(from). */
    private ExchangeCurrencyResponse exchange(ExchangeCurrencyRequest request) {
        Account account = caller();
        String from = request.fromCurrency.toUpperCase(Locale.ROOT);
        String to = request.toCurrency.toUpperCase(Locale.ROOT);
        if (!RATES.containsKey(from) || !RATES.containsKey(to) || from.equals(to) || !(request.amount > 0)) {
            throw Status.INVALID_ARGUMENT.withDescription("Invalid exchange").asRuntimeException();
        }
        if (request.amount > account.balance(from)) {
            throw Status.FAILED_PRECONDITION.withDescription("Not enough " + from).asRuntimeException();
        }
        long unitsFrom = (long) (1.0 / RATES.get(from));
        long unitsTo = (long) (1.0 / RATES.get(to));
        long factor = unitsFrom / unitsTo;
        long charged = (long) request.amount;
        if (factor >= 1) {
            charged -= charged % factor;
        }
        long received = charged * unitsTo / unitsFrom;
        if (received <= 0) {
            throw Status.INVALID_ARGUMENT.withDescription("At least " + factor + " " + from + " make one " + to)
                    .asRuntimeException();
        }
        account.debit(from, charged);
        account.credit(to, received);
        return ExchangeCurrencyResponse.newBuilder().setCode(0)
                .setMessage("Exchanged " + charged + " " + from + " for " + received + " " + to).build();
    }

    private GetUserPointsResponse userPoints() {
        Account account = caller();
        GetUserPointsResponse.Builder points = GetUserPointsResponse.newBuilder();
        for (String currency : RATES.keySet()) {
            points.addPoints(UserPoint.newBuilder()
                    .setCurrencyType(currency)
                    .setX(account.gainedToday.getOrDefault(currency, 0L))
                    .setY(account.spentToday.getOrDefault(currency, 0L))
                    .setZ(account.balance(currency))
                    .build());
        }
        return points.setUpdateTime(today().toString()).build();
    }

    // ---- device.Device

    private UserInfoResponse userInfo(UserInfoRequest request) {
        Device device = devices.get(DEVICE_ID.get());
        if (device == null || device.account == null || !device.account.email.equals(normalize(request.email))) {
            throw Status.NOT_FOUND.withDescription("This device is not registered for " + request.email)
                    .asRuntimeException();
        }
        return UserInfoResponse.newBuilder().setSuccess(true).setMessage("Welcome back, " + device.account.userName)
                .setAuthKey(issueKey(device.account)).build();
    }

    private RegisterDeviceResponse registerDevice(RegisterDeviceRequest request) {
        Account account = accountsByKey.get(request.token);
        if (account == null) {
            throw Status.UNAUTHENTICATED.asRuntimeException();
        }
        Device device = callingDevice();
        device.account = account;
        device.fcmToken = FCM_TOKEN.get();
        device.notifications = request.enabled;
        return RegisterDeviceResponse.newBuilder().setSuccess(true).setMessage("Device registered").build();
    }

    private RegisterDeviceResponse removeDevice(RemoveDeviceRequest request) {
        Account account = accountsByKey.get(request.token);
        if (account == null) {
            throw Status.UNAUTHENTICATED.asRuntimeException();
        }
        Device device = callingDevice();
        if (device.account != account) {
            return RegisterDeviceResponse.newBuilder().setSuccess(false)
                    .setMessage("This device is not registered for this account").build();
        }
        device.account = null;
        return RegisterDeviceResponse.newBuilder().setSuccess(true).setMessage("Device removed").build();
    }

    /** Stores the setting named by first and second as on (enabled) or off for the calling device. */
    private RegisterDeviceResponse deviceSettings(DeviceSettingsRequest request) {
        callingDevice().settings.put(request.first + " " + request.second, request.enabled);
        return RegisterDeviceResponse.newBuilder().setSuccess(true)
                .setMessage(request.first + " " + request.second + (request.enabled ? " on" : " off")).build();
    }

    private Device callingDevice() {
        String deviceId = DEVICE_ID.get();
        if (deviceId == null || deviceId.isEmpty()) {
            throw Status.INVALID_ARGUMENT.withDescription("No device-id header").asRuntimeException();
        }
        return devices.computeIfAbsent(deviceId, id -> new Device());
    }

    // ---- accounts

    /** The account of the call's "authorization" key; UNAUTHENTICATED without a description otherwise. */
    private Account caller() {
        String key = AUTHORIZATION.get();
        Account account = key == null ? null : accountsByKey.get(key);
        if (account == null) {
            throw Status.UNAUTHENTICATED.asRuntimeException();
        }
        account.rollDay(today());
        return account;
    }

    private String issueKey(Account account) {
        String key = UUID.randomUUID().toString();
        accountsByKey.put(key, account);
        return key;
    }

    private String newToken() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    }

    private String newReferralCode() {
        StringBuilder code = new StringBuilder();
        do {
            code.setLength(0);
            for (int i = 0; i < 6; i++) {
                code.append((char) ('A' + random.nextInt(26)));
            }
        } while (accountsByReferralCode.containsKey(code.toString()));
        return code.toString();
    }

    private static String normalize(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    private static final class Account {
        final String email;
        final String userName;
        final String referralCode;
        final String loginMethod = "";
        String password;
        boolean verified;
        String verificationToken;
        String resetToken;
        String referredBy;
        final Map<String, Long> balances = new HashMap<>();
        /** The counters below are today's (UTC); rollDay clears them when the date changes. */
        LocalDate day = today();
        final Map<String, Long> gainedToday = new HashMap<>();
        final Map<String, Long> spentToday = new HashMap<>();
        final Map<String, Integer> appUsageSeconds = new HashMap<>();
        final long[] colours = new long[COLOURS];
        /** The count of each colour that the screen pushed last. */
        final long[] lastPushed = new long[COLOURS];
        long popsToday;
        boolean liftedToday;
        Instant lastPush;

        Account(String email, String password, String userName, String referralCode) {
            this.email = email;
            this.password = password;
            this.userName = userName;
            this.referralCode = referralCode;
            balances.put("TOKEN", 10000L);
            balances.put("COIN", 100L);
            balances.put("GEM", 0L);
        }

        void rollDay(LocalDate today) {
            if (!today.equals(day)) {
                day = today;
                gainedToday.clear();
                spentToday.clear();
                appUsageSeconds.clear();
                popsToday = 0;
                liftedToday = false;
            }
        }

        long balance(String currency) {
            return balances.getOrDefault(currency, 0L);
        }

        void credit(String currency, long amount) {
            balances.merge(currency, amount, Long::sum);
            gainedToday.merge(currency, amount, Long::sum);
        }

        void debit(String currency, long amount) {
            balances.merge(currency, -amount, Long::sum);
            spentToday.merge(currency, amount, Long::sum);
        }
    }

    private static final class Device {
        Account account;
        String fcmToken;
        boolean notifications;
        final Map<String, Boolean> settings = new HashMap<>();
    }
}
