/*
 * RecyclerView adapter that shows leaderboard entries, one row per item in the list it is given.
 * onCreateViewHolder inflates score_list_item, the holder looks up its views once, and
 * onBindViewHolder copies the entry at each position into them. The list reference is stored as
 * passed, so the row count always reads its current size.
 */
package cyralia.adapters;

import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalin.cyralia.R;

import app.messages.LeaderboardEntry;

import java.util.List;

public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.ScoreViewHolder> {
    public List<LeaderboardEntry> items;
    public android.content.Context context;

    public ScoreAdapter(android.content.Context context, List<LeaderboardEntry> items) {
        this.context = context;
        this.items = items;
    }

    public class ScoreViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView dateView;
        public TextView levelView;
        public TextView rankView;
        public TextView scoreView;
        public LinearLayout row;

        /**
         * View ids do not match the field names: score_time holds the score and score_amount holds
         * the rank.
         */
        public ScoreViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.score_name);
            scoreView = itemView.findViewById(R.id.score_time);
            rankView = itemView.findViewById(R.id.score_amount);
            dateView = itemView.findViewById(R.id.score_date);
            levelView = itemView.findViewById(R.id.score_level);
            row = itemView.findViewById(R.id.row);
        }
    }

    @NonNull
    @Override
    public ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.score_list_item,
                parent,
                false);
        return new ScoreViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreViewHolder holder, final int position) {
        holder.nameView.setText(items.get(position).playerName);
        // The scrolling movement method lets a long player name scroll inside its view.
        holder.nameView.setMovementMethod(new ScrollingMovementMethod());

        holder.levelView.setText(items.get(position).level);
        holder.scoreView.setText("" + items.get(position).score);
        holder.rankView.setText("" + items.get(position).rank);
        // This shows the first ten characters of the timestamp; a string shorter than ten
        // characters throws StringIndexOutOfBoundsException.
        holder.dateView.setText(items.get(position).timestamp.substring(0, 10));
        // Ranks below 4 turn red, so rank 3 is red and rank 4 is black. The else branch resets
        // recycled rows that were red before.
        if (items.get(position).rank < 4) {
            holder.rankView.setTextColor(Color.RED);
        } else {
            holder.rankView.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
