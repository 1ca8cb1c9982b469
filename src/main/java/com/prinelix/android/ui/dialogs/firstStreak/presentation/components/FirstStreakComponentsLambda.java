/*
 * Holds a composable call's arguments, a modifier, a title string and two flag ints, so the call
 * can be replayed as a two-argument function. The variant field picks the target: 0 to 2 call app
 * composables with recomputed changed flags and return Unit, while 3, 4, 5 and every other value
 * forward to library methods and return their result.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardKt;
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.ProfileItemsKt;

import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.DayDividerKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.SpecialNoticeKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TeamIntroKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FirstStreakComponentsLambda implements Function2 {
   public final int variant;
   public final int $$dirty;
   public final int $$changed;
   public final String $title;
   public final Modifier $modifier;

   /**
    * The first int parameter is stored in $$changed and the second in $$dirty, so callers must
    * pass them in that order regardless of the parameter names.
    */
   public FirstStreakComponentsLambda(int $$dirty, int $$changed, int variant, Modifier $modifier, String $title) {
      this.variant = variant;
      this.$$changed = $$dirty;
      this.$$dirty = $$changed;
      this.$modifier = $modifier;
      this.$title = $title;
   }

   /**
    * Always selects variant 3; here each int parameter goes to the field of the same name.
    */
   public FirstStreakComponentsLambda(Modifier $modifier, String $title, int $$changed, int $$dirty) {
      this.variant = 3;
      this.$modifier = $modifier;
      this.$title = $title;
      this.$$changed = $$changed;
      this.$$dirty = $$dirty;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.variant) {
         case 0:
            // Only the changed flags gain bit 0: with $$changed = 6, 6 | 1 = 7 goes to
            // updateChangedFlags, while $$dirty passes through unchanged.
            FirstStreakComponentsKt.FirstStreakTitle(this.$modifier, this.$title, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$dirty);
            return Unit.INSTANCE;
         case 1:
            MemoCardKt.MemoCardText(this.$modifier, this.$title, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$dirty);
            return Unit.INSTANCE;
         case 2:
            ProfileItemsKt.ProfileItemText(this.$modifier, this.$title, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$dirty);
            return Unit.INSTANCE;
         case 3:
            // These branches pass the raw flags and cast the second invoke argument to Integer, so
            // any other type there throws ClassCastException.
            return HeaderMenuItemRowKt.c(this.$modifier, this.$title, this.$$changed, this.$$dirty, (Composer)composer, (Integer)changed);
         case 4:
            return DayDividerKt.b(this.$modifier, this.$title, this.$$changed, this.$$dirty, (Composer)composer, (Integer)changed);
         case 5:
            return SpecialNoticeKt.b(this.$modifier, this.$title, this.$$changed, this.$$dirty, (Composer)composer, (Integer)changed);
         // Any variant outside 0 to 5, including negatives, ends up here.
         default:
            return TeamIntroKt.a(this.$modifier, this.$title, this.$$changed, this.$$dirty, (Composer)composer, (Integer)changed);
      }
   }
}
