/*
 * Keeps all pools and deals table behaviour and swaps only the two window classes its parent
 * launches. Results and discards open in capsule screens, while the score board stays the
 * parent's.
 */
package evbelio.rummygametable.tablecode;

import evbelio.rummygametable.CapsulePoolsRummyResultWindowActivity;
import evbelio.rummygametable.CapsuleRummyDiscardedCardsWindow;

/**
 * The pools and deals rummy table in the capsule look: it opens the capsule pools result and
 * discards windows. No lobby path starts it.
 */
public class CapsulePoolsRummyTableActivity extends PoolsRummyTableActivity {

    @Override
    protected Class<?> resultWindow() {
        return CapsulePoolsRummyResultWindowActivity.class;
    }

    @Override
    protected Class<?> discardsWindow() {
        // This is the same discards window the capsule points table opens.
        return CapsuleRummyDiscardedCardsWindow.class;
    }
}
