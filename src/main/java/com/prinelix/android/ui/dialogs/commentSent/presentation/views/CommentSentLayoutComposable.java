/*
 * Wraps one of three composables (a comment-sent layout, a search-rate item or a phone-entry
 * content) as a Kotlin Function2 that takes a Composer and an Integer. Each instance captures a
 * Modifier, two Function0 callbacks and a flags int. The variant fixed at construction decides
 * which composable invoke forwards them to. The Integer is only cast and checked, and its value
 * never reaches the call.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.courseSearch.presentation.components.SearchRateItemKt;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentSentLayoutComposable implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    public final Modifier modifier;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Flags from the caller. Variants 0 and 2 set the lowest bit and pass the result through
     * updateChangedFlags. Variant 1 passes these flags raw as the trailing argument.
     */
    public final int changedFlags;

    /**
     * Always builds variant 1, the search-rate item; the second int becomes changedFlags.
     */
    public CommentSentLayoutComposable(Modifier modifier, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = 1;
        this.modifier = modifier;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changedFlags = i2;
    }

    /**
     * The byte parameter only tells this overload apart from the one above. Here the second int
     * picks the variant and the first becomes changedFlags, so the same argument positions mean
     * different things in the two constructors.
     */
    public CommentSentLayoutComposable(Modifier modifier, Function0 function0, Function0 function02, int i, int i2, byte b2) {
        this.variant = i2;
        this.modifier = modifier;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CommentSentLayoutKt.CommentSentLayout(iA, composer, this.modifier, this.primaryAction, this.secondaryAction);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchRateItemKt.SearchRateItem(this.modifier, this.primaryAction, this.secondaryAction, composer2, iA2, this.changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                EnterByPhoneScreenKt.EnterByPhoneContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer3, this.modifier, this.primaryAction, this.secondaryAction);
                return Unit.INSTANCE;
        }
    }
}
