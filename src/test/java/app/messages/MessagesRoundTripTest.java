/*
 * Serializes messages to bytes and parses them back through each type's own parser, checking that
 * the values survive. The generated, builder-made messages cover strings, ints, booleans, longs,
 * doubles and repeated nested messages. The hand-written types Batch, Stamp and Reading are filled
 * through their public fields. roundTrip also requires getSerializedSize to equal the real byte
 * count, so a size computation that disagrees with the writer fails even when parsing works. A
 * hand-built packed encoding checks that Batch's parser reads that form too.
 */
package app.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

import points.GetUserPointsResponse;
import points.UserPoint;

public class MessagesRoundTripTest {

    /**
     * The unchecked cast relies on getParserForType returning a parser for the message's own type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends GeneratedMessageLite<T, ?>> T roundTrip(T message) throws Exception {
        byte[] bytes = message.toByteArray();
        assertEquals(message.getSerializedSize(), bytes.length);
        return (T) message.getParserForType().parseFrom(bytes);
    }

    @Test
    public void everyKindOfFieldAndTheHandWrittenMessagesComeBackFromTheirBytes() throws Exception {
        CyraLiaPushResponse push = roundTrip(CyraLiaPushResponse.newBuilder().setPlayerName("ann")
                .setLevel(7).setBlocked(true).setRemaining(86_400_000_000L).build());
        assertEquals("ann", push.playerName);
        assertEquals(7, push.level);
        assertTrue(push.blocked);
        assertEquals(86_400_000_000L, push.remaining);

        LeaderBoardResponse board = roundTrip(LeaderBoardResponse.newBuilder()
                .addEntries(LeaderboardEntry.newBuilder().setPlayerName("ann").setLevel("LEVEL 2")
                        .setScore(12).setRank(1).setTimestamp("2024-05-01T10:00:00Z").build())
                .addEntries(LeaderboardEntry.newBuilder().setPlayerName("bob").setRank(2).build()).build());
        assertEquals(2, board.entries.size());
        LeaderboardEntry first = board.entries.get(0);
        assertEquals("ann LEVEL 2 12 1 2024-05-01T10:00:00Z",
                first.playerName + " " + first.level + " " + first.score + " " + first.rank + " " + first.timestamp);
        assertEquals("bob", board.entries.get(1).playerName);

        GetUserPointsResponse points = roundTrip(GetUserPointsResponse.newBuilder()
                .addPoints(UserPoint.newBuilder().setCurrencyType("COIN").setX(0.5).setY(-2).setZ(1e9).build())
                .setUpdateTime("2024-05-01").build());
        UserPoint coin = points.points.get(0);
        assertEquals("COIN", coin.currencyType);
        // A delta of 0 demands exact equality. This holds because 0.5, -2 and 1e9 are exactly
        // representable and doubles go over the wire with all their bits.
        assertArrayEquals(new double[]{0.5, -2, 1e9}, new double[]{coin.x, coin.y, coin.z}, 0);
        assertEquals("2024-05-01", points.updateTime);

        // Hand-written wire code: sizes match the bytes, values come back.
        Batch batch = new Batch();
        // The adds go to a copy made by mutableCopyWithCapacity rather than to the list the new
        // Batch starts with; a capacity of 3 matches the three values added.
        batch.values = batch.values.mutableCopyWithCapacity(3);
        batch.values.addLong(1);
        // 300 needs a two-byte varint, and -5 as an int64 takes ten bytes, so a wrong size
        // computation for multi-byte or negative values would break the size check in roundTrip.
        batch.values.addLong(300);
        batch.values.addLong(-5);
        assertEquals(batch.values, roundTrip(batch).values);

        // Field 1 packed: tag 10, byte length, then the varints.
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(packed);
        // Field 1 with wire type 2 gives the tag (1 << 3) | 2 = 10. The length is the sum of the
        // varint sizes: 7 takes 1 byte and 1 << 40, which has 41 significant bits, takes 6 bytes,
        // so 7 is written.
        out.writeTag(1, 2);
        out.writeRawVarint32(CodedOutputStream.computeInt64SizeNoTag(7) + CodedOutputStream.computeInt64SizeNoTag(1L << 40));
        out.writeInt64NoTag(7);
        out.writeInt64NoTag(1L << 40);
        out.flush();
        // The parser has to accept the packed form whatever form Batch itself writes.
        Batch fromPacked = Batch.DEFAULT_INSTANCE.getParserForType().parseFrom(packed.toByteArray());
        assertEquals(2, fromPacked.values.size());
        assertEquals(7, fromPacked.values.getLong(0));
        assertEquals(1L << 40, fromPacked.values.getLong(1));

        Stamp stamp = new Stamp();
        stamp.label = "lap";
        stamp.startTime = 1_700_000_000_000L;
        // -1 checks that a negative long survives next to a large positive one.
        stamp.endTime = -1;
        Stamp stampBack = roundTrip(stamp);
        assertEquals("lap " + 1_700_000_000_000L + " -1", stampBack.label + " " + stampBack.startTime + " " + stampBack.endTime);

        Reading reading = new Reading();
        reading.value = 21.5;
        reading.name = "temp";
        reading.unit = "C";
        reading.minimum = -40;
        reading.maximum = 125.25;
        Reading readingBack = roundTrip(reading);
        assertEquals("temp C", readingBack.name + " " + readingBack.unit);
        assertArrayEquals(new double[]{21.5, -40, 125.25},
                new double[]{readingBack.value, readingBack.minimum, readingBack.maximum}, 0);
    }
}
