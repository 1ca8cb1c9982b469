/*
 * One Function0 class holds two unrelated actions, chosen by variant, and each constructor fixes
 * the variant. Variant 0 holds seven MutableStates. It reads a total from the first state's text
 * field and turns three input fields into fractions of that total. Each fraction is stored into
 * the GoalProgress held by the paired target state. Variant 1 holds the arguments for a camera
 * input click and passes all seven of them on unchanged. The six Object fields mean different
 * things in each variant, which is why invoke casts them by variant.
 */
package app.ui.lambdas2;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.prinelix.android.arch.utils.ext.TextFieldValueExtensionsKt;
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalProgress;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoalProgressUpdateAction implements Function0 {
   // 0: recompute the three goal progress values, 1: camera input click
   public final int variant;
   /**
    * In variant 0 this holds the TextFieldValue for the total; in variant 1 it is the final
    * MutableState passed to the camera call.
    */
   public final MutableState baseState;
   /**
    * Each Object field is a MutableState in variant 0; in variant 1 it holds the type named second
    * in its field name.
    */
   public final Object targetOrCallback;
   public final Object inputOrContext;
   public final Object targetOrLauncher;
   public final Object inputOrType;
   public final Object targetOrText;
   public final Object inputOrLauncher;

   /**
    * The arguments form pairs after the total: state2/state3, state4/state5 and state6/state7,
    * each a target GoalProgress state and its input TextFieldValue state.
    */
   public GoalProgressUpdateAction(MutableState state, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7) {
      this.variant = 0;
      this.baseState = state;
      this.targetOrCallback = state2;
      this.inputOrContext = state3;
      this.targetOrLauncher = state4;
      this.inputOrType = state5;
      this.targetOrText = state6;
      this.inputOrLauncher = state7;
   }

   /**
    * This is the only constructor that sets variant 1, so the default branch of invoke runs only
    * for objects built here.
    */
   public GoalProgressUpdateAction(Function0 callback, Context context, ManagedActivityResultLauncher launcher, CameraInputType type, String text, ManagedActivityResultLauncher launcher2, MutableState state) {
      this.variant = 1;
      this.targetOrCallback = callback;
      this.inputOrContext = context;
      this.targetOrLauncher = launcher;
      this.inputOrType = type;
      this.targetOrText = text;
      this.inputOrLauncher = launcher2;
      this.baseState = state;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            // The total is read once and used for all three ratios, so all three fractions share
            // the same denominator. Float division by a zero total gives Infinity or NaN and does
            // not throw.
            float total = TextFieldValueExtensionsKt.toFloatValue((TextFieldValue)this.baseState.getValue());
            MutableState progressState = (MutableState)this.targetOrCallback;
            GoalProgress progress = (GoalProgress)progressState.getValue();
            float value = TextFieldValueExtensionsKt.toFloatValue((TextFieldValue)((MutableState)this.inputOrContext).getValue());
            // The ratio replaces the target's stored value. With a total of 200 and inputs of 50,
            // 100 and 50, the three targets get 0.25, 0.5 and 0.25.
            progress = GoalProgress.withValue(progress, value / total);
            progressState.setValue(progress);
            progressState = (MutableState)this.targetOrLauncher;
            progress = (GoalProgress)progressState.getValue();
            value = TextFieldValueExtensionsKt.toFloatValue((TextFieldValue)((MutableState)this.inputOrType).getValue());
            progress = GoalProgress.withValue(progress, value / total);
            progressState.setValue(progress);
            progressState = (MutableState)this.targetOrText;
            progress = (GoalProgress)progressState.getValue();
            value = TextFieldValueExtensionsKt.toFloatValue((TextFieldValue)((MutableState)this.inputOrLauncher).getValue());
            progress = GoalProgress.withValue(progress, value / total);
            progressState.setValue(progress);
            return Unit.INSTANCE;
         }
         // The seven captured values go to CameraInputButtonKt.e in constructor order, and its
         // result is returned as the lambda's value.
         default: {
            CameraInputType type = (CameraInputType)this.inputOrType;
            String text = (String)this.targetOrText;
            return CameraInputButtonKt.e((Function0)this.targetOrCallback, (Context)this.inputOrContext, (ManagedActivityResultLauncher)this.targetOrLauncher, type, text, (ManagedActivityResultLauncher)this.inputOrLauncher, this.baseState);
         }
      }
   }
}
