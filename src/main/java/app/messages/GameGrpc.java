/*
 * Describes the unary calls of the service named game.Game and offers a stub that carries a
 * Channel and CallOptions. Each call has a public volatile static field and an accessor that
 * builds its MethodDescriptor once, under double-checked locking on GameGrpc.class. The accessor
 * joins the service name and a method name into the full path and attaches marshallers made from
 * the request and response default instances. The static block at the end calls every accessor, so
 * all descriptors exist once the class has initialized and later reads skip the lock. Several
 * calls share message types and differ only by method name.
 */
package app.messages;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;

public final class GameGrpc {

    /**
     * Prefix of every full method name: generateFullMethodName joins it and the method name with a
     * slash, so the first descriptor below targets "game.Game/MoneymakerGet". Changing this string
     * changes the path of every call at once.
     */
    public static final String SERVICE_NAME = "game.Game";
    /**
     * Cached descriptor for MoneymakerGet, null until first built. Because the field is volatile,
     * a thread that reads it as non-null also sees the descriptor fully constructed, which the
     * accessor's unlocked read relies on.
     */
    public static volatile MethodDescriptor<Ping,
        MoneymakerResponse> moneymakerGetMethod;

    /**
     * Returns the single shared descriptor, building it on first use; each accessor below repeats
     * this pattern with its own field, method name and message types.
     */
    public static MethodDescriptor<Ping,
        MoneymakerResponse> getMoneymakerGetMethod() {
        // Working copy, so the common path reads the volatile field only once and returns that
        // same reference.
        MethodDescriptor<Ping, MoneymakerResponse> getMoneymakerGetMethod;
        // Unlocked fast path: after class initialization the static block has already set the
        // field, so ordinary calls return from here without locking.
        if ((getMoneymakerGetMethod = GameGrpc.moneymakerGetMethod) == null) {
            // Every accessor in this class locks the same GameGrpc.class monitor, so no two
            // descriptors are ever built at the same moment, and threads racing on a first build
            // wait here.
            synchronized (GameGrpc.class) {
                // Re-read under the lock: another thread may have finished building while this one
                // waited, and without this check a second descriptor would be built and would
                // replace the first.
                if ((getMoneymakerGetMethod = GameGrpc.moneymakerGetMethod) == null) {
                    // One chained assignment writes both the field and the local, publishing only
                    // a finished descriptor. setSampledToLocalTracing(true) flags the method for
                    // gRPC's local trace sampling. Reading Ping.DEFAULT_INSTANCE and
                    // MoneymakerResponse.DEFAULT_INSTANCE here initializes those classes if
                    // needed, and the marshallers then read and write messages through those
                    // instances.
                    GameGrpc.moneymakerGetMethod = getMoneymakerGetMethod = MethodDescriptor.<Ping, MoneymakerResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MoneymakerGet"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(Ping.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(MoneymakerResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        // Holds either the reference from the fast path or the descriptor just built; build()
        // never returns null, so neither does this method.
        return getMoneymakerGetMethod;
    }

    /**
     * Descriptor for "game.Game/MoneymakerGetCumulative". It uses the same Ping request and
     * MoneymakerResponse reply as MoneymakerGet, so the method name string alone selects which
     * server handler answers.
     */
    public static volatile MethodDescriptor<Ping,
        MoneymakerResponse> moneymakerGetCumulativeMethod;

    public static MethodDescriptor<Ping,
        MoneymakerResponse> getMoneymakerGetCumulativeMethod() {
        MethodDescriptor<Ping, MoneymakerResponse> getMoneymakerGetCumulativeMethod;
        // Same double-checked pattern as getMoneymakerGetMethod: normally only the static block's
        // call ever reaches the synchronized section.
        if ((getMoneymakerGetCumulativeMethod = GameGrpc.moneymakerGetCumulativeMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getMoneymakerGetCumulativeMethod = GameGrpc.moneymakerGetCumulativeMethod) == null) {
                    GameGrpc.moneymakerGetCumulativeMethod = getMoneymakerGetCumulativeMethod = MethodDescriptor.<Ping, MoneymakerResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MoneymakerGetCumulative"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(Ping.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(MoneymakerResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getMoneymakerGetCumulativeMethod;
    }

    /**
     * Descriptor for MoneymakerGetSpinPoints. Its request type has no fields and its writeTo
     * writes nothing, so every request body sent through it is empty; replies decode as
     * SpinPointsResponse.
     */
    public static volatile MethodDescriptor<MoneymakerGetSpinPointsRequest,
        SpinPointsResponse> moneymakerGetSpinPointsMethod;

    public static MethodDescriptor<MoneymakerGetSpinPointsRequest,
        SpinPointsResponse> getMoneymakerGetSpinPointsMethod() {
        MethodDescriptor<MoneymakerGetSpinPointsRequest, SpinPointsResponse> getMoneymakerGetSpinPointsMethod;
        // Reads the field once without a lock; because the static block fills it during class
        // initialization, this check normally fails and the lock is skipped.
        if ((getMoneymakerGetSpinPointsMethod = GameGrpc.moneymakerGetSpinPointsMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getMoneymakerGetSpinPointsMethod = GameGrpc.moneymakerGetSpinPointsMethod) == null) {
                    // Both marshallers wrap default instances, so MoneymakerGetSpinPointsRequest
                    // must have set its DEFAULT_INSTANCE in its own static block first; reading
                    // the field here triggers that initialization.
                    GameGrpc.moneymakerGetSpinPointsMethod = getMoneymakerGetSpinPointsMethod = MethodDescriptor.<MoneymakerGetSpinPointsRequest, SpinPointsResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MoneymakerGetSpinPoints"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(MoneymakerGetSpinPointsRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(SpinPointsResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getMoneymakerGetSpinPointsMethod;
    }

    /**
     * Descriptor for "game.Game/MoneymakerUpdateTaps", the only one carrying UpdateTapsRequest and
     * UpdateTapsResponse; OrangeFarmUpdateTaps further down has its own message types.
     */
    public static volatile MethodDescriptor<UpdateTapsRequest,
        UpdateTapsResponse> moneymakerUpdateTapsMethod;

    public static MethodDescriptor<UpdateTapsRequest,
        UpdateTapsResponse> getMoneymakerUpdateTapsMethod() {
        MethodDescriptor<UpdateTapsRequest, UpdateTapsResponse> getMoneymakerUpdateTapsMethod;
        if ((getMoneymakerUpdateTapsMethod = GameGrpc.moneymakerUpdateTapsMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getMoneymakerUpdateTapsMethod = GameGrpc.moneymakerUpdateTapsMethod) == null) {
                    GameGrpc.moneymakerUpdateTapsMethod = getMoneymakerUpdateTapsMethod = MethodDescriptor.<UpdateTapsRequest, UpdateTapsResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MoneymakerUpdateTaps"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(UpdateTapsRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(UpdateTapsResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getMoneymakerUpdateTapsMethod;
    }

    /**
     * Descriptor for "game.Game/SpinGameSpin". Unlike most calls here, its reply type is Reading
     * rather than a type named ...Response, so replies are decoded with Reading's parser.
     */
    public static volatile MethodDescriptor<SpinGameSpinRequest,
        app.messages.Reading> spinGameSpinMethod;

    public static MethodDescriptor<SpinGameSpinRequest,
        app.messages.Reading> getSpinGameSpinMethod() {
        MethodDescriptor<SpinGameSpinRequest, app.messages.Reading> getSpinGameSpinMethod;
        if ((getSpinGameSpinMethod = GameGrpc.spinGameSpinMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getSpinGameSpinMethod = GameGrpc.spinGameSpinMethod) == null) {
                    // Request bytes come from SpinGameSpinRequest through its default instance;
                    // the response marshaller turns each reply into a Reading.
                    GameGrpc.spinGameSpinMethod = getSpinGameSpinMethod = MethodDescriptor.<SpinGameSpinRequest, app.messages.Reading>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SpinGameSpin"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(SpinGameSpinRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(app.messages.Reading.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getSpinGameSpinMethod;
    }

    /**
     * The wire name carries a Get prefix that the field and accessor names lack: this descriptor
     * targets "game.Game/GetSpinGameTodayLeaderBoard". LeaderBoardRequest and LeaderBoardResponse
     * also back the TreasureHunt and CyraLia today boards.
     */
    public static volatile MethodDescriptor<LeaderBoardRequest,
        LeaderBoardResponse> spinGameTodayLeaderBoardMethod;

    public static MethodDescriptor<LeaderBoardRequest,
        LeaderBoardResponse> getSpinGameTodayLeaderBoardMethod() {
        MethodDescriptor<LeaderBoardRequest, LeaderBoardResponse> getSpinGameTodayLeaderBoardMethod;
        if ((getSpinGameTodayLeaderBoardMethod = GameGrpc.spinGameTodayLeaderBoardMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getSpinGameTodayLeaderBoardMethod = GameGrpc.spinGameTodayLeaderBoardMethod) == null) {
                    GameGrpc.spinGameTodayLeaderBoardMethod = getSpinGameTodayLeaderBoardMethod = MethodDescriptor.<LeaderBoardRequest, LeaderBoardResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSpinGameTodayLeaderBoard"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(LeaderBoardRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(LeaderBoardResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getSpinGameTodayLeaderBoardMethod;
    }

    /**
     * Targets "game.Game/GetMoneymakerBusyStatus". As with the leader boards, search for the
     * quoted name rather than the accessor name when matching a server handler.
     */
    public static volatile MethodDescriptor<MoneymakerBusyStatusRequest,
        MoneymakerBusyStatusResponse> moneymakerBusyStatusMethod;

    public static MethodDescriptor<MoneymakerBusyStatusRequest,
        MoneymakerBusyStatusResponse> getMoneymakerBusyStatusMethod() {
        MethodDescriptor<MoneymakerBusyStatusRequest, MoneymakerBusyStatusResponse> getMoneymakerBusyStatusMethod;
        if ((getMoneymakerBusyStatusMethod = GameGrpc.moneymakerBusyStatusMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getMoneymakerBusyStatusMethod = GameGrpc.moneymakerBusyStatusMethod) == null) {
                    GameGrpc.moneymakerBusyStatusMethod = getMoneymakerBusyStatusMethod = MethodDescriptor.<MoneymakerBusyStatusRequest, MoneymakerBusyStatusResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMoneymakerBusyStatus"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(MoneymakerBusyStatusRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(MoneymakerBusyStatusResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getMoneymakerBusyStatusMethod;
    }

    /**
     * First of three descriptors on MoneymakerLeaderBoardRequest and
     * MoneymakerLeaderBoardResponse. GetMoneymakerLeaderBoard, GetMoneymakerTapsForRank and
     * GetMoneymakerTodayLeaderBoard use the same message types and differ only in the name passed
     * to generateFullMethodName.
     */
    public static volatile MethodDescriptor<MoneymakerLeaderBoardRequest,
        MoneymakerLeaderBoardResponse> moneymakerLeaderBoardMethod;

    public static MethodDescriptor<MoneymakerLeaderBoardRequest,
        MoneymakerLeaderBoardResponse> getMoneymakerLeaderBoardMethod() {
        MethodDescriptor<MoneymakerLeaderBoardRequest, MoneymakerLeaderBoardResponse> getMoneymakerLeaderBoardMethod;
        if ((getMoneymakerLeaderBoardMethod = GameGrpc.moneymakerLeaderBoardMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getMoneymakerLeaderBoardMethod = GameGrpc.moneymakerLeaderBoardMethod) == null) {
                    // Every descriptor in this class is UNARY, so each call exchanges exactly one
                    // request and one reply.
                    GameGrpc.moneymakerLeaderBoardMethod = getMoneymakerLeaderBoardMethod = MethodDescriptor.<MoneymakerLeaderBoardRequest, MoneymakerLeaderBoardResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMoneymakerLeaderBoard"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(MoneymakerLeaderBoardRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(MoneymakerLeaderBoardResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getMoneymakerLeaderBoardMethod;
    }

    public static volatile MethodDescriptor<MoneymakerLeaderBoardRequest,
        MoneymakerLeaderBoardResponse> moneymakerTapsForRankMethod;

    public static MethodDescriptor<MoneymakerLeaderBoardRequest,
        MoneymakerLeaderBoardResponse> getMoneymakerTapsForRankMethod() {
        MethodDescriptor<MoneymakerLeaderBoardRequest, MoneymakerLeaderBoardResponse> getMoneymakerTapsForRankMethod;
        if ((getMoneymakerTapsForRankMethod = GameGrpc.moneymakerTapsForRankMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getMoneymakerTapsForRankMethod = GameGrpc.moneymakerTapsForRankMethod) == null) {
                    // Reuses the leader-board request and reply types, so a mistyped name string
                    // here would still compile but would send the call to a different server
                    // method.
                    GameGrpc.moneymakerTapsForRankMethod = getMoneymakerTapsForRankMethod = MethodDescriptor.<MoneymakerLeaderBoardRequest, MoneymakerLeaderBoardResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMoneymakerTapsForRank"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(MoneymakerLeaderBoardRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(MoneymakerLeaderBoardResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getMoneymakerTapsForRankMethod;
    }

    /**
     * Descriptor for "game.Game/GetMoneymakerTodayLeaderBoard", the third user of the Moneymaker
     * leader-board message pair.
     */
    public static volatile MethodDescriptor<MoneymakerLeaderBoardRequest,
        MoneymakerLeaderBoardResponse> moneymakerTodayLeaderBoardMethod;

    public static MethodDescriptor<MoneymakerLeaderBoardRequest,
        MoneymakerLeaderBoardResponse> getMoneymakerTodayLeaderBoardMethod() {
        MethodDescriptor<MoneymakerLeaderBoardRequest, MoneymakerLeaderBoardResponse> getMoneymakerTodayLeaderBoardMethod;
        if ((getMoneymakerTodayLeaderBoardMethod = GameGrpc.moneymakerTodayLeaderBoardMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getMoneymakerTodayLeaderBoardMethod = GameGrpc.moneymakerTodayLeaderBoardMethod) == null) {
                    GameGrpc.moneymakerTodayLeaderBoardMethod = getMoneymakerTodayLeaderBoardMethod = MethodDescriptor.<MoneymakerLeaderBoardRequest, MoneymakerLeaderBoardResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMoneymakerTodayLeaderBoard"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(MoneymakerLeaderBoardRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(MoneymakerLeaderBoardResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getMoneymakerTodayLeaderBoardMethod;
    }

    /**
     * Descriptor for "game.Game/GetMoneymakerUserRankHistory", the only one using
     * UserRankHistoryRequest and UserRankHistoryResponse.
     */
    public static volatile MethodDescriptor<UserRankHistoryRequest,
        UserRankHistoryResponse> moneymakerUserRankHistoryMethod;

    public static MethodDescriptor<UserRankHistoryRequest,
        UserRankHistoryResponse> getMoneymakerUserRankHistoryMethod() {
        MethodDescriptor<UserRankHistoryRequest, UserRankHistoryResponse> getMoneymakerUserRankHistoryMethod;
        if ((getMoneymakerUserRankHistoryMethod = GameGrpc.moneymakerUserRankHistoryMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getMoneymakerUserRankHistoryMethod = GameGrpc.moneymakerUserRankHistoryMethod) == null) {
                    GameGrpc.moneymakerUserRankHistoryMethod = getMoneymakerUserRankHistoryMethod = MethodDescriptor.<UserRankHistoryRequest, UserRankHistoryResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMoneymakerUserRankHistory"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(UserRankHistoryRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(UserRankHistoryResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getMoneymakerUserRankHistoryMethod;
    }

    /**
     * Descriptor for "game.Game/GetGameBonus"; unlike the Moneymaker, TreasureHunt, CyraLia and
     * OrangeFarm calls, its name has no such prefix after Get.
     */
    public static volatile MethodDescriptor<GameBonusRequest,
        GameBonusResponse> gameBonusMethod;

    public static MethodDescriptor<GameBonusRequest,
        GameBonusResponse> getGameBonusMethod() {
        MethodDescriptor<GameBonusRequest, GameBonusResponse> getGameBonusMethod;
        if ((getGameBonusMethod = GameGrpc.gameBonusMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getGameBonusMethod = GameGrpc.gameBonusMethod) == null) {
                    GameGrpc.gameBonusMethod = getGameBonusMethod = MethodDescriptor.<GameBonusRequest, GameBonusResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetGameBonus"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(GameBonusRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(GameBonusResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getGameBonusMethod;
    }

    /**
     * Descriptor for "game.Game/GetLastWinners", sending a LastWinnersRequest and decoding a
     * LastWinnersResponse.
     */
    public static volatile MethodDescriptor<LastWinnersRequest,
        LastWinnersResponse> lastWinnersMethod;

    public static MethodDescriptor<LastWinnersRequest,
        LastWinnersResponse> getLastWinnersMethod() {
        MethodDescriptor<LastWinnersRequest, LastWinnersResponse> getLastWinnersMethod;
        if ((getLastWinnersMethod = GameGrpc.lastWinnersMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getLastWinnersMethod = GameGrpc.lastWinnersMethod) == null) {
                    GameGrpc.lastWinnersMethod = getLastWinnersMethod = MethodDescriptor.<LastWinnersRequest, LastWinnersResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetLastWinners"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(LastWinnersRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(LastWinnersResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getLastWinnersMethod;
    }

    /**
     * Sends a Ping, as MoneymakerGet does, but decodes replies as MoneymakerRankResponse;
     * MoneymakerLastDayEarning uses the same pair, so only the name tells these two apart.
     */
    public static volatile MethodDescriptor<Ping,
        MoneymakerRankResponse> moneymakerEstimatedRankMethod;

    public static MethodDescriptor<Ping,
        MoneymakerRankResponse> getMoneymakerEstimatedRankMethod() {
        MethodDescriptor<Ping, MoneymakerRankResponse> getMoneymakerEstimatedRankMethod;
        if ((getMoneymakerEstimatedRankMethod = GameGrpc.moneymakerEstimatedRankMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getMoneymakerEstimatedRankMethod = GameGrpc.moneymakerEstimatedRankMethod) == null) {
                    GameGrpc.moneymakerEstimatedRankMethod = getMoneymakerEstimatedRankMethod = MethodDescriptor.<Ping, MoneymakerRankResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MoneymakerEstimatedRank"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(Ping.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(MoneymakerRankResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getMoneymakerEstimatedRankMethod;
    }

    /**
     * Descriptor for "game.Game/MoneymakerLastDayEarning", sharing its Ping request and
     * MoneymakerRankResponse reply with MoneymakerEstimatedRank.
     */
    public static volatile MethodDescriptor<Ping,
        MoneymakerRankResponse> moneymakerLastDayEarningMethod;

    public static MethodDescriptor<Ping,
        MoneymakerRankResponse> getMoneymakerLastDayEarningMethod() {
        MethodDescriptor<Ping, MoneymakerRankResponse> getMoneymakerLastDayEarningMethod;
        if ((getMoneymakerLastDayEarningMethod = GameGrpc.moneymakerLastDayEarningMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getMoneymakerLastDayEarningMethod = GameGrpc.moneymakerLastDayEarningMethod) == null) {
                    // Both marshallers are built from default instances that other descriptors in
                    // this class also use.
                    GameGrpc.moneymakerLastDayEarningMethod = getMoneymakerLastDayEarningMethod = MethodDescriptor.<Ping, MoneymakerRankResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MoneymakerLastDayEarning"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(Ping.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(MoneymakerRankResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getMoneymakerLastDayEarningMethod;
    }

    /**
     * Descriptor for "game.Game/TreasureHuntRoll"; the wire name has no Get prefix and matches the
     * field name.
     */
    public static volatile MethodDescriptor<TreasureHuntRollRequest,
        TreasureHuntRollResponse> treasureHuntRollMethod;

    public static MethodDescriptor<TreasureHuntRollRequest,
        TreasureHuntRollResponse> getTreasureHuntRollMethod() {
        MethodDescriptor<TreasureHuntRollRequest, TreasureHuntRollResponse> getTreasureHuntRollMethod;
        if ((getTreasureHuntRollMethod = GameGrpc.treasureHuntRollMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getTreasureHuntRollMethod = GameGrpc.treasureHuntRollMethod) == null) {
                    GameGrpc.treasureHuntRollMethod = getTreasureHuntRollMethod = MethodDescriptor.<TreasureHuntRollRequest, TreasureHuntRollResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "TreasureHuntRoll"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(TreasureHuntRollRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(TreasureHuntRollResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getTreasureHuntRollMethod;
    }

    /**
     * Descriptor for "game.Game/TreasureHuntCheck", with a request and reply type of its own.
     */
    public static volatile MethodDescriptor<TreasureHuntCheckRequest,
        TreasureHuntCheckResponse> treasureHuntCheckMethod;

    public static MethodDescriptor<TreasureHuntCheckRequest,
        TreasureHuntCheckResponse> getTreasureHuntCheckMethod() {
        MethodDescriptor<TreasureHuntCheckRequest, TreasureHuntCheckResponse> getTreasureHuntCheckMethod;
        if ((getTreasureHuntCheckMethod = GameGrpc.treasureHuntCheckMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getTreasureHuntCheckMethod = GameGrpc.treasureHuntCheckMethod) == null) {
                    GameGrpc.treasureHuntCheckMethod = getTreasureHuntCheckMethod = MethodDescriptor.<TreasureHuntCheckRequest, TreasureHuntCheckResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "TreasureHuntCheck"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(TreasureHuntCheckRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(TreasureHuntCheckResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getTreasureHuntCheckMethod;
    }

    /**
     * UsePowerRequest and UsePowerResponse serve both this call and CyraLiaUsePower. The two
     * descriptors are separate objects, and their names, "TreasureHuntUsePower" and
     * "CyraLiaUsePower", choose the server handler.
     */
    public static volatile MethodDescriptor<UsePowerRequest,
        UsePowerResponse> treasureHuntUsePowerMethod;

    public static MethodDescriptor<UsePowerRequest,
        UsePowerResponse> getTreasureHuntUsePowerMethod() {
        MethodDescriptor<UsePowerRequest, UsePowerResponse> getTreasureHuntUsePowerMethod;
        if ((getTreasureHuntUsePowerMethod = GameGrpc.treasureHuntUsePowerMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getTreasureHuntUsePowerMethod = GameGrpc.treasureHuntUsePowerMethod) == null) {
                    GameGrpc.treasureHuntUsePowerMethod = getTreasureHuntUsePowerMethod = MethodDescriptor.<UsePowerRequest, UsePowerResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "TreasureHuntUsePower"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(UsePowerRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(UsePowerResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getTreasureHuntUsePowerMethod;
    }

    /**
     * Another user of LeaderBoardRequest and LeaderBoardResponse, under the name
     * "GetTreasureHuntTodayLeaderBoard".
     */
    public static volatile MethodDescriptor<LeaderBoardRequest,
        LeaderBoardResponse> treasureHuntTodayLeaderBoardMethod;

    public static MethodDescriptor<LeaderBoardRequest,
        LeaderBoardResponse> getTreasureHuntTodayLeaderBoardMethod() {
        MethodDescriptor<LeaderBoardRequest, LeaderBoardResponse> getTreasureHuntTodayLeaderBoardMethod;
        if ((getTreasureHuntTodayLeaderBoardMethod = GameGrpc.treasureHuntTodayLeaderBoardMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getTreasureHuntTodayLeaderBoardMethod = GameGrpc.treasureHuntTodayLeaderBoardMethod) == null) {
                    GameGrpc.treasureHuntTodayLeaderBoardMethod = getTreasureHuntTodayLeaderBoardMethod = MethodDescriptor.<LeaderBoardRequest, LeaderBoardResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTreasureHuntTodayLeaderBoard"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(LeaderBoardRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(LeaderBoardResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getTreasureHuntTodayLeaderBoardMethod;
    }

    /**
     * Descriptor for "game.Game/CyraLiaPush", carrying CyraLiaPushRequest and CyraLiaPushResponse.
     */
    public static volatile MethodDescriptor<CyraLiaPushRequest,
        CyraLiaPushResponse> cyraLiaPushMethod;

    /**
     * Lazily builds the "CyraLiaPush" descriptor.
     */
    public static MethodDescriptor<CyraLiaPushRequest,
        CyraLiaPushResponse> getCyraLiaPushMethod() {
        MethodDescriptor<CyraLiaPushRequest, CyraLiaPushResponse> getCyraLiaPushMethod;
        // Unlocked fast path, taken on every call once the static block has built this descriptor.
        if ((getCyraLiaPushMethod = GameGrpc.cyraLiaPushMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getCyraLiaPushMethod = GameGrpc.cyraLiaPushMethod) == null) {
                    // Same UNARY type and tracing flag as every other descriptor here; only the
                    // name and the message types differ.
                    GameGrpc.cyraLiaPushMethod = getCyraLiaPushMethod = MethodDescriptor.<CyraLiaPushRequest, CyraLiaPushResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CyraLiaPush"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(CyraLiaPushRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(CyraLiaPushResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getCyraLiaPushMethod;
    }

    /**
     * Shares LeaderBoardRequest and LeaderBoardResponse with the SpinGame and TreasureHunt today
     * boards; its wire name again carries the Get prefix.
     */
    public static volatile MethodDescriptor<LeaderBoardRequest,
        LeaderBoardResponse> cyraLiaTodayLeaderBoardMethod;

    /**
     * Lazily builds the "GetCyraLiaTodayLeaderBoard" descriptor.
     */
    public static MethodDescriptor<LeaderBoardRequest,
        LeaderBoardResponse> getCyraLiaTodayLeaderBoardMethod() {
        MethodDescriptor<LeaderBoardRequest, LeaderBoardResponse> getCyraLiaTodayLeaderBoardMethod;
        if ((getCyraLiaTodayLeaderBoardMethod = GameGrpc.cyraLiaTodayLeaderBoardMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getCyraLiaTodayLeaderBoardMethod = GameGrpc.cyraLiaTodayLeaderBoardMethod) == null) {
                    GameGrpc.cyraLiaTodayLeaderBoardMethod = getCyraLiaTodayLeaderBoardMethod = MethodDescriptor.<LeaderBoardRequest, LeaderBoardResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetCyraLiaTodayLeaderBoard"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(LeaderBoardRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(LeaderBoardResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getCyraLiaTodayLeaderBoardMethod;
    }

    /**
     * Second descriptor on UsePowerRequest and UsePowerResponse, routed by the name
     * "CyraLiaUsePower".
     */
    public static volatile MethodDescriptor<UsePowerRequest,
        UsePowerResponse> cyraLiaUsePowerMethod;

    /**
     * Lazily builds the "CyraLiaUsePower" descriptor.
     */
    public static MethodDescriptor<UsePowerRequest,
        UsePowerResponse> getCyraLiaUsePowerMethod() {
        MethodDescriptor<UsePowerRequest, UsePowerResponse> getCyraLiaUsePowerMethod;
        if ((getCyraLiaUsePowerMethod = GameGrpc.cyraLiaUsePowerMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getCyraLiaUsePowerMethod = GameGrpc.cyraLiaUsePowerMethod) == null) {
                    GameGrpc.cyraLiaUsePowerMethod = getCyraLiaUsePowerMethod = MethodDescriptor.<UsePowerRequest, UsePowerResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CyraLiaUsePower"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(UsePowerRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(UsePowerResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getCyraLiaUsePowerMethod;
    }

    /**
     * Descriptor for "game.Game/OrangeFarmGet", the first of four OrangeFarm calls.
     */
    public static volatile MethodDescriptor<OrangeFarmGetRequest,
        OrangeFarmGetResponse> orangeFarmGetMethod;

    public static MethodDescriptor<OrangeFarmGetRequest,
        OrangeFarmGetResponse> getOrangeFarmGetMethod() {
        MethodDescriptor<OrangeFarmGetRequest, OrangeFarmGetResponse> getOrangeFarmGetMethod;
        if ((getOrangeFarmGetMethod = GameGrpc.orangeFarmGetMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getOrangeFarmGetMethod = GameGrpc.orangeFarmGetMethod) == null) {
                    // Reading OrangeFarmGetRequest.DEFAULT_INSTANCE initializes that class if it
                    // has not been initialized yet, so its marshaller has a ready instance.
                    GameGrpc.orangeFarmGetMethod = getOrangeFarmGetMethod = MethodDescriptor.<OrangeFarmGetRequest, OrangeFarmGetResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "OrangeFarmGet"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(OrangeFarmGetRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(OrangeFarmGetResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getOrangeFarmGetMethod;
    }

    /**
     * Descriptor for "game.Game/OrangeFarmUpdateTaps"; its request and reply types are separate
     * from the MoneymakerUpdateTaps pair.
     */
    public static volatile MethodDescriptor<OrangeFarmUpdateTapsRequest,
        OrangeFarmUpdateTapsResponse> orangeFarmUpdateTapsMethod;

    public static MethodDescriptor<OrangeFarmUpdateTapsRequest,
        OrangeFarmUpdateTapsResponse> getOrangeFarmUpdateTapsMethod() {
        MethodDescriptor<OrangeFarmUpdateTapsRequest, OrangeFarmUpdateTapsResponse> getOrangeFarmUpdateTapsMethod;
        if ((getOrangeFarmUpdateTapsMethod = GameGrpc.orangeFarmUpdateTapsMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getOrangeFarmUpdateTapsMethod = GameGrpc.orangeFarmUpdateTapsMethod) == null) {
                    GameGrpc.orangeFarmUpdateTapsMethod = getOrangeFarmUpdateTapsMethod = MethodDescriptor.<OrangeFarmUpdateTapsRequest, OrangeFarmUpdateTapsResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "OrangeFarmUpdateTaps"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(OrangeFarmUpdateTapsRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(OrangeFarmUpdateTapsResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getOrangeFarmUpdateTapsMethod;
    }

    /**
     * OrangeFarmLeaderBoardRequest and OrangeFarmLeaderBoardResponse back both this call and the
     * today board below; only the name differs.
     */
    public static volatile MethodDescriptor<OrangeFarmLeaderBoardRequest,
        OrangeFarmLeaderBoardResponse> orangeFarmLeaderBoardMethod;

    public static MethodDescriptor<OrangeFarmLeaderBoardRequest,
        OrangeFarmLeaderBoardResponse> getOrangeFarmLeaderBoardMethod() {
        MethodDescriptor<OrangeFarmLeaderBoardRequest, OrangeFarmLeaderBoardResponse> getOrangeFarmLeaderBoardMethod;
        if ((getOrangeFarmLeaderBoardMethod = GameGrpc.orangeFarmLeaderBoardMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getOrangeFarmLeaderBoardMethod = GameGrpc.orangeFarmLeaderBoardMethod) == null) {
                    GameGrpc.orangeFarmLeaderBoardMethod = getOrangeFarmLeaderBoardMethod = MethodDescriptor.<OrangeFarmLeaderBoardRequest, OrangeFarmLeaderBoardResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetOrangeFarmLeaderBoard"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(OrangeFarmLeaderBoardRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(OrangeFarmLeaderBoardResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getOrangeFarmLeaderBoardMethod;
    }

    /**
     * Last descriptor in the class; its wire name is "game.Game/GetOrangeFarmTodayLeaderBoard".
     */
    public static volatile MethodDescriptor<OrangeFarmLeaderBoardRequest,
        OrangeFarmLeaderBoardResponse> orangeFarmTodayLeaderBoardMethod;

    public static MethodDescriptor<OrangeFarmLeaderBoardRequest,
        OrangeFarmLeaderBoardResponse> getOrangeFarmTodayLeaderBoardMethod() {
        MethodDescriptor<OrangeFarmLeaderBoardRequest, OrangeFarmLeaderBoardResponse> getOrangeFarmTodayLeaderBoardMethod;
        if ((getOrangeFarmTodayLeaderBoardMethod = GameGrpc.orangeFarmTodayLeaderBoardMethod) == null) {
            synchronized (GameGrpc.class) {
                if ((getOrangeFarmTodayLeaderBoardMethod = GameGrpc.orangeFarmTodayLeaderBoardMethod) == null) {
                    GameGrpc.orangeFarmTodayLeaderBoardMethod = getOrangeFarmTodayLeaderBoardMethod = MethodDescriptor.<OrangeFarmLeaderBoardRequest, OrangeFarmLeaderBoardResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetOrangeFarmTodayLeaderBoard"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(OrangeFarmLeaderBoardRequest.DEFAULT_INSTANCE))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(OrangeFarmLeaderBoardResponse.DEFAULT_INSTANCE))
                        .build();
                }
            }
        }
        return getOrangeFarmTodayLeaderBoardMethod;
    }

    /**
     * Entry point for callers: wraps the channel with default CallOptions through the private
     * constructor.
     */
    public static GameStub newStub(Channel channel) {
        return new GameStub(channel);
    }

    /**
     * Declares no call methods of its own. It holds only the Channel and CallOptions kept by
     * AbstractStub, and a caller can read them back through getChannel and getCallOptions.
     */
    public static final class GameStub extends AbstractStub<GameStub> {
        private GameStub(Channel channel) {
            super(channel);
        }

        /**
         * Public constructor taking explicit CallOptions; build uses it for each derived stub.
         */
        public GameStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this whenever one of its with... methods changes the options, so each
         * change yields a new GameStub on the same channel. Returning GameStub keeps chained calls
         * typed as this class.
         */
        @Override
        public GameStub build(Channel channel,
                              CallOptions callOptions) {
            return new GameStub(channel, callOptions);
        }
    }

    static {
        // Runs when GameGrpc initializes, after every field above is declared, and builds all
        // descriptors eagerly so later accessor calls take the unlocked path. The calls follow a
        // different order than the declarations, which does not matter because each accessor
        // touches only its own field. It also initializes every request and response class now, so
        // a failure in any of them appears when GameGrpc first loads.
        getMoneymakerGetMethod();
        getMoneymakerGetCumulativeMethod();
        getMoneymakerGetSpinPointsMethod();
        getMoneymakerUpdateTapsMethod();
        getSpinGameSpinMethod();
        getSpinGameTodayLeaderBoardMethod();
        getMoneymakerBusyStatusMethod();
        getMoneymakerLeaderBoardMethod();
        getMoneymakerTapsForRankMethod();
        getMoneymakerTodayLeaderBoardMethod();
        getMoneymakerUserRankHistoryMethod();
        getGameBonusMethod();
        getLastWinnersMethod();
        getMoneymakerEstimatedRankMethod();
        getTreasureHuntTodayLeaderBoardMethod();
        getTreasureHuntRollMethod();
        getTreasureHuntCheckMethod();
        getTreasureHuntUsePowerMethod();
        getMoneymakerLastDayEarningMethod();
        getCyraLiaPushMethod();
        getCyraLiaTodayLeaderBoardMethod();
        getCyraLiaUsePowerMethod();
        getOrangeFarmGetMethod();
        getOrangeFarmUpdateTapsMethod();
        getOrangeFarmLeaderBoardMethod();
        getOrangeFarmTodayLeaderBoardMethod();
    }
}
