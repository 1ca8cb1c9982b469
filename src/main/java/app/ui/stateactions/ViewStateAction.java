/*
 * One Function0 class holds many small lambda bodies, all acting on a single MutableState, and the
 * variant passed at construction picks which body invoke runs. Most bodies write a constant or
 * flip a Boolean or CollapsableButtonState value. Others read the state and build or return
 * something from it. Each body assumes the state holds the type its case casts to, so a state of
 * another type fails with ClassCastException.
 */
package app.ui.stateactions;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import com.prinelix.android.arch.utils.ext.IntExtensionKt;
import com.prinelix.android.ui.common.widjets.compose.buttons.collapsable.CollapsableButtonState;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewStateAction implements Function0 {
   // Selects which of the lambda bodies sharing this class runs
   public final int variant;
   /**
    * This is the only state the lambdas touch. The value it holds must match the type the chosen
    * case expects.
    */
   public final MutableState valueState;

   /**
    * Any variant other than 0 to 28 falls to the default branch, which flips a Boolean.
    */
   public ViewStateAction(MutableState state, int variant) {
      this.variant = variant;
      this.valueState = state;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.valueState.setValue(0);
            return Unit.INSTANCE;
         case 1:
            this.valueState.setValue(1);
            return Unit.INSTANCE;
         case 2:
            this.valueState.setValue(null);
            return Unit.INSTANCE;
         case 3:
            // The stored value must be a Function1; it becomes the argument of a new
            // LazyStaggeredGridIntervalContent each time invoke runs.
            return new LazyStaggeredGridIntervalContent((Function1) this.valueState.getValue());
         case 4: {
            // Cases 4 to 6 return the stored LayoutCoordinates. When the state is null,
            // InlineClassHelperKt.d is called and then KotlinNothingValueException is thrown, so
            // nothing is ever returned for a null value.
            LayoutCoordinates value = (LayoutCoordinates) this.valueState.getValue();
            if (value == null) {
               InlineClassHelperKt.d("Required value was null.");
               throw new KotlinNothingValueException();
            }
            return value;
         }
         case 5: {
            LayoutCoordinates value = (LayoutCoordinates) this.valueState.getValue();
            if (value == null) {
               InlineClassHelperKt.d("Required value was null.");
               throw new KotlinNothingValueException();
            }
            return value;
         }
         case 6: {
            LayoutCoordinates value = (LayoutCoordinates) this.valueState.getValue();
            if (value == null) {
               InlineClassHelperKt.d("Required value was null.");
               throw new KotlinNothingValueException();
            }
            return value;
         }
         case 7: {
            long packedSize = ((IntSize) this.valueState.getValue()).a;
            throw null;
         }
         case 8:
            // The stored Number is turned into an int, converted by toDp, and passed after three
            // zero floats along with the constant 7.
            return PaddingKt.b(0.0F, 0.0F, 0.0F, IntExtensionKt.toDp(((Number) this.valueState.getValue()).intValue()), 7);
         case 9: {
            MutableState state = this.valueState;
            // Unboxing the stored Boolean means a null state throws NullPointerException instead
            // of flipping. All the Boolean toggle cases, including the default, share this rule.
            state.setValue(!(Boolean) state.getValue());
            return Unit.INSTANCE;
         }
         case 10: {
            MutableState state = this.valueState;
            state.setValue(!(Boolean) state.getValue());
            return Unit.INSTANCE;
         }
         case 11: {
            MutableState state = this.valueState;
            CollapsableButtonState value = (CollapsableButtonState) state.getValue();
            CollapsableButtonState next;
            // Flips EXPANDED to COLLAPSED and back. A null state throws NullPointerException at
            // the switch, and any other constant throws NoWhenBranchMatchedException before the
            // state is written.
            switch (value) {
               case EXPANDED:
                  next = CollapsableButtonState.COLLAPSED;
                  break;
               case COLLAPSED:
                  next = CollapsableButtonState.EXPANDED;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
            state.setValue(next);
            return Unit.INSTANCE;
         }
         case 12: {
            MutableState state = this.valueState;
            CollapsableButtonState value = (CollapsableButtonState) state.getValue();
            CollapsableButtonState next;
            switch (value) {
               case EXPANDED:
                  next = CollapsableButtonState.COLLAPSED;
                  break;
               case COLLAPSED:
                  next = CollapsableButtonState.EXPANDED;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
            state.setValue(next);
            return Unit.INSTANCE;
         }
         case 13:
            this.valueState.setValue(null);
            return Unit.INSTANCE;
         case 14:
            // Cases 14 to 27 only write Boolean.FALSE or Boolean.TRUE and never read the current
            // value, so running one twice leaves the same result.
            this.valueState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 15: {
            Boolean b = Boolean.TRUE;
            this.valueState.setValue(b);
            return Unit.INSTANCE;
         }
         case 16:
            this.valueState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 17:
            this.valueState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 18: {
            MutableState state = this.valueState;
            state.setValue(!(Boolean) state.getValue());
            return Unit.INSTANCE;
         }
         case 19: {
            Boolean b = Boolean.TRUE;
            this.valueState.setValue(b);
            return Unit.INSTANCE;
         }
         case 20:
            this.valueState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 21: {
            Boolean b = Boolean.TRUE;
            this.valueState.setValue(b);
            return Unit.INSTANCE;
         }
         case 22:
            this.valueState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 23: {
            Boolean b = Boolean.TRUE;
            this.valueState.setValue(b);
            return Unit.INSTANCE;
         }
         case 24:
            this.valueState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 25: {
            Boolean b = Boolean.TRUE;
            this.valueState.setValue(b);
            return Unit.INSTANCE;
         }
         case 26:
            this.valueState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 27:
            this.valueState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 28:
            this.valueState.setValue(null);
            return Unit.INSTANCE;
         // This default is also reached by variant 29 and any out-of-range value, not just by one
         // fixed lambda.
         default: {
            MutableState state = this.valueState;
            state.setValue(!(Boolean) state.getValue());
            return Unit.INSTANCE;
         }
      }
   }
}
