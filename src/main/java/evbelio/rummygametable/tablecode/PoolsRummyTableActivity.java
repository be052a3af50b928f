/*
 * Extends the points table with three differences. Results are labelled "pools", the result's
 * "split" flag decides whether a split is offered, and the score board button opens the last "s"
 * record. The base handler stores that record, and this class only reads it.
 */
package evbelio.rummygametable.tablecode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvitix.electroserver5.client.extensions.api.value.EsObject;

import evbelio.rummygametable.PoolsRummyScoreBoardActivity;
import valrorio.wyz.fun.R;

/**
 * The pools and deals rummy table ("gameVarient" POOLS_TABLE or DEALS_TABLE): the points table
 * with "pools" results, split offers, and the score board from the "s" record.
 */
public class PoolsRummyTableActivity extends RummyTableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score board button is made visible only here, after the parent has built the layout
        // and wired the click listener.
        findViewById(R.id.btnScoreBoard).setVisibility(View.VISIBLE);
    }

    @Override
    protected String gameType() {
        return "pools";
    }

    @Override
    protected boolean splitOffered(EsObject result) {
        return result.getBoolean("split", false);
    }

    @Override
    protected void openScoreBoard() {
        // Before any "s" message arrives, scoreBoard is still empty, so the tap opens nothing.
        if (scoreBoard.length() > 0) {
            Intent board = new Intent(this, PoolsRummyScoreBoardActivity.class);
            board.putExtra("allPlayersScoreBoardInfo", scoreBoard);
            // onActivityResult acts on no SCORE_BOARD result, so closing the board has no effect
            // on the table.
            startActivityForResult(board, SCORE_BOARD);
        }
    }
}
