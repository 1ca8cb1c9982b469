/*
 * Zero-argument callback that, when invoked, wraps the raffle's id in a ViewRaffleResultsClicked
 * event, passes it to onEvent and returns Unit, so Kotlin callers can use it as a click lambda.
 */
package com.prinelix.android.ui.screens.goals.main.presentation;

import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsUIEvent;
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleWithResults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewRaffleResultsAction implements Function0 {
   public final int variant;
   public final Function1 onEvent;
   public final RaffleWithResults raffleResults;

   public ViewRaffleResultsAction(Function1 onEvent, RaffleWithResults raffleResults, int variant) {
      this.variant = variant;
      this.onEvent = onEvent;
      this.raffleResults = raffleResults;
   }

   @Override
   public final Object invoke() {
      // Every variant, 0 or any other value, reaches the same branch, so variant never changes the
      // event sent.
      switch (this.variant) {
         case 0:
         default:
         GoalsUIEvent.ViewRaffleResultsClicked event = new GoalsUIEvent.ViewRaffleResultsClicked(this.raffleResults.getRaffleId());
         this.onEvent.invoke(event);
         return Unit.INSTANCE;
      }
   }
}
