/*
 * Wraps a stored Function0 and, on invoke(), calls it once and handles its result according to
 * switchIndex. Depending on the index, it reads a property from the returned view state or view
 * model, sends a back or close event, clears an inbox split-view flag, or just runs the function
 * and returns Unit. Both fields are final, so an instance's behavior is fixed when it is built.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation;

import com.prinelix.android.controller.featureController.IFeatureController;
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation.SmartCalculatorViewState;
import com.prinelix.android.ui.screens.home.main.presentation.HomeViewModel;
import com.prinelix.android.ui.screens.home.main.presentation.HomeViewState;
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropViewModel;
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUIEvent;
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxViewModel;
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxViewState;
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewFlows;
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewViewModel;
import com.prinelix.android.ui.screens.inboxSplitView.presentation.InboxSplitViewViewModelOld;
import com.prinelix.android.ui.screens.indoxDetails.presentation.phone.InboxDetailsViewState;
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent;
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.PrintedExamSimulatorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Several no-argument lambdas merged into one class; switchIndex selects the body that runs.
public final class CollegeCalculatorResultSwitchFunction implements Function0 {
   /**
    * Values 0 to 28 hit explicit cases; anything else, negatives included, falls to the default.
    */
   public final int switchIndex;

   /**
    * Must return the type the chosen case casts to, e.g. a CollegeCalculatorResultViewState for
    * index 0, or invoke() throws ClassCastException.
    */
   public final Function0 function;

   /**
    * Nothing is checked here; a null function only fails later, when invoke() dereferences it.
    */
   public CollegeCalculatorResultSwitchFunction(Function0 function, int switchIndex) {
      this.switchIndex = switchIndex;
      this.function = function;
   }

   @Override
   public final Object invoke() {
      switch(this.switchIndex) {
         case 0:
            return ((CollegeCalculatorResultViewState)this.function.invoke()).getResultState();
         case 1:
            return ((SmartCalculatorViewState)this.function.invoke()).getHideKeyboard();
         case 2:
         // Indexes 2 and 3 share one body: run the function for its side effects and discard its
         // result.
         case 3:
            this.function.invoke();
            return Unit.INSTANCE;
         // Indexes 4, 5, 7 to 12 and 19 to 28 repeat this run-and-return-Unit body, so they all
         // behave the same.
         case 4:
            this.function.invoke();
            return Unit.INSTANCE;
         case 5:
            this.function.invoke();
            return Unit.INSTANCE;
         case 6:
            // Returns the home view model's current view state, read fresh on each invoke().
            return (HomeViewState)((HomeViewModel)this.function.invoke()).getViewState();
         case 7:
            this.function.invoke();
            return Unit.INSTANCE;
         case 8:
            this.function.invoke();
            return Unit.INSTANCE;
         case 9:
            this.function.invoke();
            return Unit.INSTANCE;
         case 10:
            this.function.invoke();
            return Unit.INSTANCE;
         case 11:
            this.function.invoke();
            return Unit.INSTANCE;
         case 12:
            this.function.invoke();
            return Unit.INSTANCE;
         // Sends the image-crop back-click event; onEvent's result is ignored and Unit is
         // returned.
         case 13:
            ((ImageCropViewModel)this.function.invoke()).onEvent(ImageCropUIEvent.BackClicked.INSTANCE);
            return Unit.INSTANCE;
         case 14:
            return (InboxViewState)((InboxViewModel)this.function.invoke()).getViewState();
         case 15:
            // Returns the older split-view model's feature controller; index 17 does the same for
            // the current one.
            return ((InboxSplitViewViewModelOld)this.function.invoke()).getFeatureController();
         // Writes false into the split-view boolean flow, a state change rather than a read.
         case 16:
            ((InboxSplitViewFlows)((InboxSplitViewViewModel)this.function.invoke()).getViewModelFlows()).getBooleanFlow().setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 17:
            return ((InboxSplitViewViewModel)this.function.invoke()).getFeatureController();
         case 18:
            // Runs the view state's dismiss action on every call and returns its result as an
            // IFeatureController.
            return ((IFeatureController)((InboxDetailsViewState)this.function.invoke()).getDismissAction().invoke());
         case 19:
            this.function.invoke();
            return Unit.INSTANCE;
         case 20:
            this.function.invoke();
            return Unit.INSTANCE;
         case 21:
            this.function.invoke();
            return Unit.INSTANCE;
         case 22:
            this.function.invoke();
            return Unit.INSTANCE;
         case 23:
            this.function.invoke();
            return Unit.INSTANCE;
         case 24:
            this.function.invoke();
            return Unit.INSTANCE;
         case 25:
            this.function.invoke();
            return Unit.INSTANCE;
         case 26:
            this.function.invoke();
            return Unit.INSTANCE;
         case 27:
            this.function.invoke();
            return Unit.INSTANCE;
         case 28:
            this.function.invoke();
            return Unit.INSTANCE;
         // Any unlisted index sends the printed exam simulator's close-click event to the returned
         // view model.
         default:
            ((PrintedExamSimulatorViewModel)this.function.invoke()).onEvent(PrintedExamSimulatorUIEvent.CloseClicked.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
