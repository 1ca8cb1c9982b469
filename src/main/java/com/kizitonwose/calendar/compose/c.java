/*
 * Captures the arguments of one of five composable calls and replays the call when given a
 * Composer and a changed-flags integer, with p choosing the target: 0 a calendar layout, 1 a code
 * input, 2 a question-with-answer layout, 3 a subscription billing layout, and 4 an attribute
 * collector card. Each constructor fixes p and packs its arguments into the shared Object, boolean
 * and int fields in its own order, so each branch must cast every field back to exactly what its
 * constructor stored. The first four branches return Unit.INSTANCE, and the last returns whatever
 * AttributeCollectorCardKt.c returns.
 */
package com.kizitonwose.calendar.compose;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.android.billingclient.api.ProductDetails;
import com.prinelix.android.models.course.Course;
import com.prinelix.android.models.lesson.video.QuestionInVideo;
import com.prinelix.android.ui.common.widjets.compose.UULACodeInputKt;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswerButtonsStates;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswersButtonsCallbacks;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.QuestionInVideoButtonsCallback;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.QuestionInVideoState;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.QuestionWithAnswerLayoutKt;
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionGoogleItem;
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingScreenKt;

import io.intercom.android.sdk.views.compose.AttributeCollectorCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c implements Function2 {
    // Selects which composable this recompose lambda calls.
    public final int p;
    /**
     * Holds a Modifier in every variant except 3, where it holds the Course.
     */
    public final Object B;
    public final Object G;
    /**
     * The only boolean slot; every constructor fills it with its flag argument.
     */
    public final boolean D;
    public final Object H;
    public final Object I;
    public final Object J;
    public final Object K;
    /**
     * In variants 0, 1, 2 and 4 this is the changed-flags value; in variant 3 it is a plain int
     * argument passed through unchanged, and F takes over the flags role.
     */
    public final int E;
    /**
     * Carries the defaults mask in variants 0 to 2, the changed flags in variant 3, and a plain
     * int value in variant 4.
     */
    public final int F;

    public c(Modifier modifier, CalendarState state, boolean flag, PaddingValuesImpl padding, ContentHeightMode mode,
            ComposableLambdaImpl impl1, ComposableLambdaImpl impl2, int changed, int defaults) {
        p = 0;
        B = modifier;
        G = state;
        D = flag;
        H = padding;
        I = mode;
        J = impl1;
        K = impl2;
        E = changed;
        F = defaults;
    }

    public c(Modifier modifier, String text, String text1, Function1 function, boolean flag, FocusRequester requester,
            KeyboardActions actions, int changed, int defaults) {
        p = 1;
        B = modifier;
        G = text;
        H = text1;
        I = function;
        D = flag;
        J = requester;
        K = actions;
        E = changed;
        F = defaults;
    }

    public c(Modifier modifier, List list, List list1, List list2, String text, boolean flag, Function1 function,
            int value, int value1) {
        // Constructors are not declared in p order; this one sets 4, so it reaches the default
        // branch of invoke.
        p = 4;
        B = modifier;
        G = list;
        H = list1;
        I = list2;
        J = text;
        D = flag;
        K = function;
        E = value;
        F = value1;
    }

    public c(Course course, SubscriptionGoogleItem item, ProductDetails details, boolean flag, int value,
            Function0 function, Function0 function1, Function0 function2, int changed) {
        p = 3;
        B = course;
        G = item;
        H = details;
        D = flag;
        E = value;
        I = function;
        J = function1;
        K = function2;
        F = changed;
    }

    public c(QuestionInVideo.Content content, QuestionInVideoState state, boolean flag,
            QuestionInVideoButtonsCallback callback, AnswerButtonsStates states, AnswersButtonsCallbacks callbacks,
            Modifier modifier, int changed, int defaults) {
        p = 2;
        G = content;
        H = state;
        D = flag;
        I = callback;
        J = states;
        K = callbacks;
        B = modifier;
        E = changed;
        F = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (p) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(E | 1);
                    // Like branches 1 and 2, this branch passes the defaults mask F as it is.
                    int defaults = F;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) J;
                    ComposableLambdaImpl impl1 = (ComposableLambdaImpl) K;
                    CalendarKt.a((Modifier) B, (CalendarState) G, D, (PaddingValuesImpl) H, (ContentHeightMode) I, impl,
                            impl1, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(E | 1);
                    KeyboardActions actions = (KeyboardActions) K;
                    int defaults = F;
                    UULACodeInputKt.CodeInput((Modifier) B, (String) G, (String) H, (Function1) I, D,
                            (FocusRequester) J, actions, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(E | 1);
                    QuestionInVideoButtonsCallback callback = (QuestionInVideoButtonsCallback) I;
                    AnswerButtonsStates states = (AnswerButtonsStates) J;
                    AnswersButtonsCallbacks callbacks = (AnswersButtonsCallbacks) K;
                    Modifier modifier = (Modifier) B;
                    int defaults = F;
                    QuestionWithAnswerLayoutKt.QuestionWithAnswerLayout((QuestionInVideo.Content) G,
                            (QuestionInVideoState) H, D, callback, states, callbacks, modifier, composer, changed,
                            defaults);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here F, not E, is the captured flags value, because this constructor stored
                    // changed in F and the int argument in E.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(F | 1);
                    Function0 function = (Function0) J;
                    Function0 function1 = (Function0) K;
                    // E goes through untouched as the int argument of SubscriptionBillingLayout.
                    SubscriptionBillingScreenKt.SubscriptionBillingLayout((Course) B, (SubscriptionGoogleItem) G,
                            (ProductDetails) H, D, E, (Function0) I, function, function1, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Unboxing throws for null; the incoming value is passed straight on as the
                    // last argument instead of being combined with stored flags.
                    int intValue = (Integer) changedArg;
                    List list = (List) G;
                    String text = (String) J;
                    int value = E;
                    int value1 = F;
                    // E and F are forwarded raw with no updateChangedFlags step, and the callee's
                    // result is returned in place of Unit.INSTANCE.
                    return AttributeCollectorCardKt.c((Modifier) B, list, (List) H, (List) I, text, D, (Function1) K,
                            value, value1, composer, intValue);
                }
        }
    }
}
