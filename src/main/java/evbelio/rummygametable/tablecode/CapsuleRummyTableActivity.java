/*
 * Overrides only the two window hooks the points table reads when a result arrives, when Last Hand
 * is tapped and when Discards is tapped. Everything else is inherited unchanged.
 */
package evbelio.rummygametable.tablecode;

import evbelio.rummygametable.CapsuleRummyDiscardedCardsWindow;
import evbelio.rummygametable.CapsuleRummyResultWindowActivity;

/**
 * The points rummy table in the capsule look: it opens the capsule result and discards windows.
 * No lobby path starts it.
 */
public class CapsuleRummyTableActivity extends RummyTableActivity {

    @Override
    protected Class<?> resultWindow() {
        return CapsuleRummyResultWindowActivity.class;
    }

    @Override
    protected Class<?> discardsWindow() {
        return CapsuleRummyDiscardedCardsWindow.class;
    }
}
