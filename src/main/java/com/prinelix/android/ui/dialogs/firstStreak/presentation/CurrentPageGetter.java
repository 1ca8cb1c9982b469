/*
 * Wraps a PagerState in a no-argument function returning the result of its k method; both switch
 * branches make the same call, so variant never changes the result.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class CurrentPageGetter implements Function0 {
   public final int variant;
   public final PagerState $it;

   public CurrentPageGetter(PagerState pagerState, int variant) {
      this.variant = variant;
      this.$it = pagerState;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return this.$it.k();
         default:
            return this.$it.k();
      }
   }
}
