/*
 * AsyncTask that loads the leaderboard. onPreExecute shows a progress dialog, doInBackground reads
 * the stored auth token and fetches the board, and onPostExecute hides the dialog and either fills
 * the list or reports an error. Any exception in the background step leaves the result null, which
 * ends in the no-response message.
 */
package cyralia.callbacks;

import android.os.AsyncTask;

import app.grpc.client.GrpcResult;
import app.messages.LeaderBoardResponse;
import app.util.Utils;

import app.core.session.util.SessionManager;

import com.bravalin.cyralia.LeaderBoard;

import cyralia.adapters.ScoreAdapter;

public class LeaderboardLoadTask extends AsyncTask {

    public final LeaderBoard board;

    public LeaderboardLoadTask(LeaderBoard board) {
        this.board = board;
    }

    @Override
    public Object doInBackground(Object[] params) {
        GrpcResult result = null;
        try {
            // The token is read from the sharedPrefLogin preferences under the editorAuthKey key.
            String token = SessionManager.getPreference(board, "sharedPrefLogin", "editorAuthKey");
            result = SessionManager.fetchLeaderboard(board, token);
        } catch (Exception ex) {
        }
        return result;
    }

    @Override
    public void onPostExecute(Object o) {
        GrpcResult result = (GrpcResult) o;
        super.onPostExecute(result);
        // The progress dialog is hidden before any branch runs, so every outcome clears it.
        LeaderBoard.hideProgressDialog(board);
        if (result != null) {
            // Outcomes are checked in order: an exception, then result.error (shown with
            // Utils.showGrpcError), then a null response.
            if (result.exception != null) {
                SessionManager.showMessageDialog(board, "goga", "Oops!", "Something went wrong. Please try again", "OKAY", "red");
            }
            else {
                if (result.error == null) {
                    LeaderBoardResponse response = (LeaderBoardResponse) result.response;
                    if (response != null) {
                        Utils.DebugLog.log("" + response.entries.size());
                        // An empty entry list shows nothing and keeps whatever adapter the list
                        // already had.
                        if (response.entries.size() > 0) {
                            //Show Scoreboard
                            board.leaderboardAdapter = new ScoreAdapter(board, response.entries);
                            board.leaderboardList.setAdapter(board.leaderboardAdapter);
                        }
                    } else {
                        SessionManager.showMessageDialog(board, "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
                    }
                } else {
                    Utils.showGrpcError(board, result);
                }
            }
        } else {
            SessionManager.showMessageDialog(board, "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        LeaderBoard.showProgressDialog(board);
    }
}
