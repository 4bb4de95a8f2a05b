/*
 * Tests the leaderboard and help screens. The leaderboard test starts a local server and signs in
 * two players. Each pushes one colour count through the same gRPC push call the game uses.
 * LeaderBoard is then opened, and the test waits until the list has two rows and the user's points
 * are shown. The help test checks the instruction text and that back finishes the screen.
 */
package com.bravalin.cyralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.session.util.SessionManager;
import app.messages.CyraLiaPushRequest;
import app.messages.GameGrpc;

import io.grpc.stub.ClientCalls;
import io.grpc.stub.MetadataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.GameServer;
import support.TestServer;

@RunWith(RobolectricTestRunner.class)
public class LeaderBoardHelpTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /** Pushes one balloon colour's count as the game screen does. */
    private void push(String authKey, int colour, long count) {
        // The stub carries an auth header built from the given key, so each push is credited to
        // that player.
        GameGrpc.GameStub stub = MetadataUtils.attachHeaders(GameGrpc.newStub(SessionManager.getChannel()),
                SessionManager.createAuthHeader(context, authKey));
        // blockingUnaryCall waits for the reply, so both pushes are stored before the screen is
        // opened.
        ClientCalls.blockingUnaryCall(stub.getChannel(), GameGrpc.getCyraLiaPushMethod(), stub.getCallOptions(),
                CyraLiaPushRequest.newBuilder().setIndex(colour).setValue(count).build());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void leaderboardRanksTodaysPlayersAndShowsTheUsersPoints() throws Exception {
        GameServer server = TestServer.start();
        try {
            // bob pushes 12 for colour index 2 and ann 5 for index 0; the higher count has to rank
            // first.
            push(TestServer.signIn(context, server, "bob@example.com", "bob"), 2, 12);
            push(TestServer.signIn(context, server, "ann@example.com", "ann"), 0, 5);

            LeaderBoard board = Robolectric.buildActivity(LeaderBoard.class).setup().get();
            View screen = board.findViewById(android.R.id.content);
            RecyclerView list = screen.findViewById(R.id.leaderList);
            // Polls until the rows and the token count have both arrived, since the screen loads
            // them from the server after creation.
            TestServer.waitFor(() -> list.getChildCount() == 2 && "10000".equals(text(screen, R.id.t_Count)));
            // Rows are read by position, so their order is the rank order.
            View first = list.getChildAt(0);
            View second = list.getChildAt(1);
            assertEquals("bob", text(first, R.id.score_name));
            // score_amount holds the rank and score_time holds the pushed count.
            assertEquals("1", text(first, R.id.score_amount));
            assertEquals("12", text(first, R.id.score_time));
            assertEquals("ann", text(second, R.id.score_name));
            assertEquals("2", text(second, R.id.score_amount));
            assertEquals("5", text(second, R.id.score_time));
            assertEquals("100", text(screen, R.id.c_Count));
            assertEquals("0", text(screen, R.id.g_Count));
        } finally {
            server.stop();
        }
    }

    @Test
    public void helpShowsTheInstructionsAndBackFinishes() {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        String shown = ((TextView) help.findViewById(R.id.description_text)).getText().toString();
        // The shown text is passed as the assertion message, so a failure prints what was actually
        // displayed.
        assertTrue(shown, shown.startsWith("How to play\nPop the six coloured balloons"));
        help.findViewById(R.id.back_button).performClick();
        assertTrue(help.isFinishing());
    }
}
