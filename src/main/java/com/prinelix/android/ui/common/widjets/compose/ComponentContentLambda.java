/*
 * Restarts one of nine composables, some from the app and some from the Intercom SDK, with the
 * arguments captured on first composition. Each constructor sets caseIndex and distributes its
 * arguments over typed fields (a modifier, a boolean, a callback) and two untyped slots. invoke
 * reads them back with casts that match that constructor. The two int fields usually hold the
 * changed mask and a second mask, but their roles shift per case, so any edit must keep
 * constructor and case in step. Cases 0 to 4 return Unit; cases 5 to 8 return what the called
 * function returns.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.buttons.icons.GhostIconsKt;
import com.prinelix.android.ui.common.widjets.compose.buttons.icons.GhostIconsSize;
import com.prinelix.android.ui.screens.course.domain.dto.CourseHeader;
import com.prinelix.android.ui.screens.course.presentation.components.CourseHeaderKt;
import com.prinelix.android.ui.screens.course.presentation.components.HeaderActionState;
import com.prinelix.android.ui.screens.lesson.presentation.components.PreviewsComponentsKt;
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.QuizKt;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.BottomBarButtonComponentKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.survey.block.ImageBlockKt;
import io.intercom.android.sdk.survey.block.ImageRenderType;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda shared by several composables; caseIndex selects the one to restart.
public final class ComponentContentLambda implements Function2 {
    /**
     * Fixed by each constructor from 0 to 8. Value 8 is served by the default branch.
     */
    public final int caseIndex;
    public final Object subject;
    public final Modifier modifier;
    /**
     * Untyped slot: colours, action state, a composable lambda, a second callback, padding or a
     * render type, depending on the case.
     */
    public final Object extra;
    public final boolean flag;
    public final Function callback;
    /**
     * Usually the caller's changed mask. In case 1 it instead carries bgPrimitive, a plain
     * argument of GhostIcon.
     */
    public final int changedBits;
    /**
     * Second mask, passed on unchanged. In case 1 it is the changed mask that gets updated.
     */
    public final int changedBits1;

    /**
     * The defaults argument lands in changedBits1 and reaches UULAWebView as its last int.
     */
    public ComponentContentLambda(String htmlContent, boolean refreshOnUpdate, Colors colors, Modifier modifier, Function1 onInternalLink, int changed, int defaults) {
        this.caseIndex = 0;
        this.subject = htmlContent;
        this.flag = refreshOnUpdate;
        this.extra = colors;
        this.modifier = modifier;
        this.callback = onInternalLink;
        this.changedBits = changed;
        this.changedBits1 = defaults;
    }

    /**
     * Here the int roles swap: bgPrimitive is stored in changedBits and the changed mask i in
     * changedBits1. That is why case 1 of invoke updates changedBits1.
     */
    public ComponentContentLambda(GhostIconsSize size, int bgPrimitive, ClickableItemColor textColor, boolean isEnabled, Modifier modifier, Function0 onClick, int i) {
        this.caseIndex = 1;
        this.subject = size;
        this.changedBits = bgPrimitive;
        this.extra = textColor;
        this.flag = isEnabled;
        this.modifier = modifier;
        this.callback = onClick;
        this.changedBits1 = i;
    }

    public ComponentContentLambda(CourseHeader header, HeaderActionState actionState, boolean isClickable, Modifier modifier, Function1 onHowRouletteWorksClicked, int changed, int i) {
        this.caseIndex = 2;
        this.subject = header;
        this.extra = actionState;
        this.flag = isClickable;
        this.modifier = modifier;
        this.callback = onHowRouletteWorksClicked;
        this.changedBits = changed;
        this.changedBits1 = i;
    }

    /**
     * Both composable arguments are kept as ComposableLambdaImpl, and invoke casts them back to
     * that exact type.
     */
    public ComponentContentLambda(Modifier modifier, ColorPrimitives colors, ComposableLambdaImpl controlsLabel, boolean progressActive, ComposableLambdaImpl content, int changedBits, int i) {
        this.caseIndex = 3;
        this.modifier = modifier;
        this.subject = colors;
        this.extra = controlsLabel;
        this.flag = progressActive;
        this.callback = content;
        this.changedBits = changedBits;
        this.changedBits1 = i;
    }

    /**
     * onHintClick goes to callback and onNextClick to extra. invoke passes callback before extra,
     * so the hint handler stays ahead of the next handler.
     */
    public ComponentContentLambda(StoryQuizScreenState.Quiz quizState, Function1 onHintClick, Function1 onNextClick, boolean isEnded, Modifier modifier, int changedBits, int i) {
        this.caseIndex = 4;
        this.subject = quizState;
        this.callback = onHintClick;
        this.extra = onNextClick;
        this.flag = isEnded;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedBits1 = i;
    }

    public ComponentContentLambda(Conversation conversation, Modifier modifier, PaddingValues contentPadding, boolean flag, Function0 onConversationClick, int changed, int i) {
        this.caseIndex = 5;
        this.subject = conversation;
        this.modifier = modifier;
        this.extra = contentPadding;
        this.flag = flag;
        this.callback = onConversationClick;
        this.changedBits = changed;
        this.changedBits1 = i;
    }

    /**
     * onClick is kept in extra and onSecondaryClick in callback. invoke passes extra first, which
     * preserves the original order.
     */
    public ComponentContentLambda(Modifier modifier, List items, boolean flag, Function0 onClick, Function0 onSecondaryClick, int changed, int i) {
        this.caseIndex = 6;
        this.modifier = modifier;
        this.subject = items;
        this.flag = flag;
        this.extra = onClick;
        this.callback = onSecondaryClick;
        this.changedBits = changed;
        this.changedBits1 = i;
    }

    public ComponentContentLambda(Block block, Modifier modifier, Function1 onClick, boolean flag, ImageRenderType imageRenderType, int changed, int i) {
        this.caseIndex = 7;
        this.subject = block;
        this.modifier = modifier;
        this.callback = onClick;
        this.flag = flag;
        this.extra = imageRenderType;
        this.changedBits = changed;
        this.changedBits1 = i;
    }

    /**
     * onChange sits in extra and onSubmit in callback. invoke passes callback before extra, so the
     * callee receives onSubmit, then onChange.
     */
    public ComponentContentLambda(Modifier modifier, AttributeData attributeData, boolean flag, Function1 onSubmit, Function1 onChange, int changed, int i) {
        this.caseIndex = 8;
        this.modifier = modifier;
        this.subject = attributeData;
        this.flag = flag;
        this.callback = onSubmit;
        this.extra = onChange;
        this.changedBits = changed;
        this.changedBits1 = i;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object result;
        int incrementedChangedMask;
        // Read once up front because most cases pass the second mask through unchanged.
        int i = this.changedBits1;
        switch (this.caseIndex) {
            case 0:
                // The lowest bit is set on the captured mask before updateChangedFlags, and the
                // second mask i is left as is.
                incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                UULAWebViewComposeKt.UULAWebView((String) this.subject, this.flag, (Colors) this.extra, this.modifier, (Function1) this.callback, composer, incrementedChangedMask, i);
                result = Unit.INSTANCE;
                break;
            case 1:
                // Case 1 updates changedBits1 because that field holds the mask here. changedBits
                // travels on as the plain bgPrimitive int.
                incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1 | 1);
                GhostIconsKt.GhostIcon((GhostIconsSize) this.subject, this.changedBits, (ClickableItemColor) this.extra, this.flag, this.modifier, (Function0) this.callback, composer, incrementedChangedMask);
                result = Unit.INSTANCE;
                break;
            case 2:
                incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The header composable gets the arguments in the order the constructor captured
                // them: header, action state, flag, modifier, callback.
                CourseHeaderKt.compactHeaderHeight((CourseHeader) this.subject, (HeaderActionState) this.extra, this.flag, this.modifier, (Function1) this.callback, composer, incrementedChangedMask, i);
                result = Unit.INSTANCE;
                break;
            case 3:
                incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PreviewsComponentsKt.PreviewContainer(this.modifier, (ColorPrimitives) this.subject, (ComposableLambdaImpl) this.extra, this.flag, (ComposableLambdaImpl) this.callback, composer, incrementedChangedMask, i);
                result = Unit.INSTANCE;
                break;
            case 4:
                incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                QuizKt.QuizContent((StoryQuizScreenState.Quiz) this.subject, (Function1) this.callback, (Function1) this.extra, this.flag, this.modifier, composer, incrementedChangedMask, i);
                result = Unit.INSTANCE;
                break;
            case 5:
                // Cases 5 to 8 pass the raw masks, the composer and changedArg to the SDK function
                // and return its result as is. changedArg must be an Integer or the cast throws.
                result = ConversationItemKt.b((Conversation) this.subject, this.modifier, (PaddingValues) this.extra, this.flag, (Function0) this.callback, this.changedBits, i, composer, (Integer) changedArg);
                break;
            case 6:
                // Case 6 reads changedBits1 directly, which holds the same value as i.
                result = BottomBarButtonComponentKt.h(this.modifier, (List) this.subject, this.flag, (Function0) this.extra, (Function0) this.callback, this.changedBits, this.changedBits1, composer, (Integer) changedArg);
                break;
            case 7:
                result = ImageBlockKt.a((Block) this.subject, this.modifier, (Function1) this.callback, this.flag, (ImageRenderType) this.extra, this.changedBits, i, composer, (Integer) changedArg);
                break;
            default:
                result = TextAttributeCollectorKt.k(this.modifier, (AttributeData) this.subject, this.flag, (Function1) this.callback, (Function1) this.extra, this.changedBits, i, composer, (Integer) changedArg);
                break;
        }
        return result;
    }
}
