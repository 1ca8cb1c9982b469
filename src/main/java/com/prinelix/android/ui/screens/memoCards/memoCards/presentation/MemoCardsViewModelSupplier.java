package com.prinelix.android.ui.screens.memoCards.memoCards.presentation;

import android.util.Size;

import com.prinelix.android.UULAApp;
import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.arch.utils.ext.IntExtensionKt;
import com.prinelix.android.arch.utils.ext.SizeExtKt;
import com.prinelix.android.ui.controllers.layout.LayoutControllerFlow;
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow;
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor.MemoCardsFromLessonInteractor;
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor.MemoCardsFromVideoInteractor;
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor.MemoCardsLessonForgottenInteractor;
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor.MemoCardsTermForgottenInteractor;
import com.prinelix.android.ui.screens.practiceUnified.data.intractor.MemoCardsTermPracticeForgottenInteractor;

import kotlin.jvm.functions.Function0;

/**
 * Lazy supplier for MemoCardsViewModel, selected by kind. Kinds 0–6 fetch an interactor from the
 * view model's entry point. Kinds 0–4 also register that interactor with the view model through
 * CommonViewModel.attachInteractor before returning it. Kind 7 and the default derive a size in dp
 * from the current layout size.
 */
public final class MemoCardsViewModelSupplier implements Function0 {
    public final int kind;
    public final MemoCardsViewModel model;

    public MemoCardsViewModelSupplier(MemoCardsViewModel memoCardsViewModel, int i) {
        this.kind = i;
        this.model = memoCardsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int b;
        switch (this.kind) {
            // Cases 0 to 4 differ only in which entry-point accessor supplies the interactor that
            // gets attached.
            case 0: {
                int i = MemoCardsViewModel.DEFAULT_ZERO;
                MemoCardsFromLessonInteractor interactor = this.model.getEntryPoint().memoCardsFromLessonInteractor();
                CommonViewModel.attachInteractor(this.model, interactor);
                return interactor;
            }
            case 1: {
                int i = MemoCardsViewModel.DEFAULT_ZERO;
                MemoCardsTermForgottenInteractor interactor = this.model.getEntryPoint().memoCardsTermForgottenInteractor();
                CommonViewModel.attachInteractor(this.model, interactor);
                return interactor;
            }
            case 2: {
                int i = MemoCardsViewModel.DEFAULT_ZERO;
                MemoCardsTermPracticeForgottenInteractor interactor = this.model.getEntryPoint().memoCardsTermPracticeForgottenInteractor();
                CommonViewModel.attachInteractor(this.model, interactor);
                return interactor;
            }
            case 3: {
                int i = MemoCardsViewModel.DEFAULT_ZERO;
                MemoCardsLessonForgottenInteractor interactor = this.model.getEntryPoint().memoCardsLessonForgottenInteractor();
                CommonViewModel.attachInteractor(this.model, interactor);
                return interactor;
            }
            case 4: {
                int i = MemoCardsViewModel.DEFAULT_ZERO;
                MemoCardsFromVideoInteractor interactor = this.model.getEntryPoint().memoCardsFromVideoInteractor();
                CommonViewModel.attachInteractor(this.model, interactor);
                return interactor;
            }
            // Cases 5 and 6 return the interactor without attaching it to the view model.
            case 5: {
                int i = MemoCardsViewModel.DEFAULT_ZERO;
                return this.model.getEntryPoint().resetMemorizeAnswersInteractor();
            }
            case 6: {
                int i = MemoCardsViewModel.DEFAULT_ZERO;
                return this.model.getEntryPoint().submitAnswerInteractor();
            }
            // Reads whether the layout is visible, then subtracts two insets from a base length.
            // Tablets: 48dp plus 0dp while visible, and 32dp plus 48dp while hidden. Phones: 24dp
            // plus 16dp, regardless of visibility.
            case 7: {
                boolean booleanValue = ((Boolean) ((LayoutSharedFlow) this.model.layoutController.getValue()).isVisibleState.getValue()).booleanValue();
                UULAApp app = UULAApp.instance;
                // Top and bottom insets depend on the device type and the layout state
                Integer valueOf = Integer.valueOf(UULAApp.Companion.isTablet() ? booleanValue ? 0 : IntExtensionKt.dpToPxApp(48) : IntExtensionKt.dpToPxApp(16));
                int intValue = valueOf.intValue();
                // intValue2 is the total amount removed from the base. With a hidden layout on a
                // tablet, it is dpToPxApp(32) + dpToPxApp(48).
                int intValue2 = (UULAApp.Companion.isTablet() ? booleanValue ? IntExtensionKt.dpToPxApp(48) : IntExtensionKt.dpToPxApp(32) : IntExtensionKt.dpToPxApp(24)) + intValue;
                Size size = ((LayoutControllerFlow) ((LayoutSharedFlow) this.model.layoutController.getValue()).controllerFlow.current).size;
                // On tablets, the base is three quarters of the layout width in px, truncated to
                // int. On phones, it is the full layout height in px.
                if (UULAApp.Companion.isTablet()) {
                    b = (int) (SizeExtKt.widthPx(size) * 0.75f);
                } else {
                    b = SizeExtKt.heightPx(size);
                }
                // The subtraction is done in px and only the difference is converted to dp. The
                // result is truncated to an int.
                return Integer.valueOf((int) IntExtensionKt.pxToDpApp(b - intValue2));
            }
            // Any kind outside 0–7, including negative values, returns the full layout height
            // converted to dp with no inset removed.
            default:
                return Integer.valueOf((int) IntExtensionKt.pxToDpApp(SizeExtKt.heightPx(((LayoutControllerFlow) ((LayoutSharedFlow) this.model.layoutController.getValue()).controllerFlow.current).size)));
        }
    }
}
