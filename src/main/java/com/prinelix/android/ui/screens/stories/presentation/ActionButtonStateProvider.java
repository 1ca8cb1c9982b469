/*
 * A Function0 that yields a stored ActionButtonState narrowed to one subtype, with the subtype
 * picked by a fixed int variant.
 */
package com.prinelix.android.ui.screens.stories.presentation;

import com.prinelix.android.ui.screens.stories.domain.dto.ActionButtonState;

import kotlin.jvm.functions.Function0;

// Returns the held state cast to the button kind chosen by variant.
public final class ActionButtonStateProvider implements Function0 {
   public final int variant;
   public final ActionButtonState state;

   public ActionButtonStateProvider(ActionButtonState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Variant 0 casts to Quiz, 1 to Digest, and any other value, such as 7, to Link. A state of
      // a different subtype throws ClassCastException.
      switch(this.variant) {
      case 0:
         return (ActionButtonState.Quiz)this.state;
      case 1:
         return (ActionButtonState.Digest)this.state;
      default:
         return (ActionButtonState.Link)this.state;
      }
   }
}
