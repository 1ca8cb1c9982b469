/*
 * Packages one of three button composables as a Function2 taking a Composer and a changed value.
 * Both constructors store the same callback, modifier, two booleans and a flags int; invoke()
 * forwards them to the result screen's opportunities button or to a quiz check or submit button.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizMainButtonWithCompanionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Several composable lambdas merged into one class; switchIndex selects the body that runs.
public final class CollegeCalculatorResultComposableLambda implements Function2 {
   public final Function0 function;

   public final boolean primaryFlag;

   public final boolean secondaryFlag;

   public final Modifier modifier;

   public final int flags;

   /**
    * Set freely only by the second constructor: 0 draws the opportunities button, 1 the quiz check
    * button, any other value the submit button.
    */
   public final int switchIndex;

   private final int defaultFlags;

   // Always selects the first body; the last argument is kept as the defaults mask.
   public CollegeCalculatorResultComposableLambda(Function0 function, Modifier modifier, boolean primaryFlag, boolean secondaryFlag, int flags, int index) {
      this.switchIndex = 0;
      this.defaultFlags = index;
      this.function = function;
      this.modifier = modifier;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.flags = flags;
   }

   /**
    * Takes the index from its last argument, unlike the first constructor, which fixes it at 0.
    */
   public CollegeCalculatorResultComposableLambda(boolean primaryFlag, Modifier modifier, boolean secondaryFlag, Function0 function, int flags, int switchIndex) {
      this.switchIndex = switchIndex;
      this.defaultFlags = 0;
      this.primaryFlag = primaryFlag;
      this.modifier = modifier;
      this.secondaryFlag = secondaryFlag;
      this.function = function;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.switchIndex) {
         case 0: {
            // The changed argument is only cast to Integer and never used; a non-Integer would
            // throw ClassCastException here.
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // This case merges the lowest bit into flags like the others and also passes the
            // defaults mask given to the first constructor.
            CollegeCalculatorResultScreenKt.AnotherOpportunitiesButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags, composer, this.modifier, this.function, this.primaryFlag, this.secondaryFlag);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Sets the lowest bit before updating, e.g. flags 6 becomes 6 | 1 = 7.
            QuizMainButtonWithCompanionKt.checkButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.function, this.primaryFlag, this.secondaryFlag);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            QuizMainButtonWithCompanionKt.submitButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.function, this.primaryFlag, this.secondaryFlag);
            return Unit.INSTANCE;
         }
      }
   }
}
