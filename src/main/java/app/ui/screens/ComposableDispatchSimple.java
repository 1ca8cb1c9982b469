/*
 * Replays one of six composables when Compose restarts a scope, storing the original arguments in
 * four untyped slots, a boolean and one int of change bits. Every constructor fixes its own kind,
 * so the slot layout always matches the helper that reads it. Invoke switches on kind, sets the
 * lowest bit of changedBits, passes it through updateChangedFlags and hands the Composer to that
 * helper, which casts the slots back and calls the target.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState;
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton;
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.UULAToolbarButtonKt;
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.VideoHintsKt;
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem;
import com.prinelix.android.ui.screens.lesson.presentation.components.PreviewsComponentsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.QuizLayoutKt;
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.QuizKt;
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/** Restart lambda that calls one of several composables again, picked by {@code kind}. */
public final class ComposableDispatchSimple implements Function2 {
    /**
     * The only change bits kept; every kind builds its flags from it, so no target here receives a
     * second int.
     */
    public final int changedBits;
    public final boolean enabled;
    public final int kind;
    public final Object primary;
    /**
     * Holds a Function1 for kinds 2 and 4, an Integer for 1, a String for 0 and 5 and a composable
     * lambda for 3, so it is cast per kind.
     */
    public final Object callback;
    public final Object secondary;
    public final Object tertiary;

    public ComposableDispatchSimple(BoxScope boxScope, BookmarkIconState bookmarkIconState, LessonContentItem item, boolean enabled, Function1 callback, int changedBits) {
        this.kind = 2;
        this.primary = boxScope;
        this.secondary = bookmarkIconState;
        this.tertiary = item;
        this.enabled = enabled;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    /**
     * Kind 1: the Modifier goes in secondary and the two Integers in primary and callback, the
     * layout invoke1 reads back.
     */
    public ComposableDispatchSimple(Modifier modifier,
                                    boolean visible, String text,
                                    Integer fontSize, Integer color,
                                    int changedBits) {
        this.kind = 1;
        this.secondary = modifier;
        this.enabled = visible;
        this.tertiary = text;
        this.primary = fontSize;
        this.callback = color;
        this.changedBits = changedBits;
    }

    /**
     * Kind 0: the two Strings are kept apart, color in tertiary and resId in callback, and reach
     * ImageButtonContent in that order.
     */
    public ComposableDispatchSimple(ToolbarButton.ImageButton button,
                                    Modifier modifier, String color,
                                    String resId, boolean visible, int changedBits) {
        this.kind = 0;
        this.primary = button;
        this.secondary = modifier;
        this.tertiary = color;
        this.callback = resId;
        this.enabled = visible;
        this.changedBits = changedBits;
    }

    /**
     * Kind 4: the first callback goes to tertiary and the second to callback, and StoryQuiz
     * receives them in that order.
     */
    public ComposableDispatchSimple(StoryQuizScreenState.Quiz quiz, Function1 callback, Function1 secondCallback, boolean visible, Modifier modifier, int changedBits) {
        this.kind = 4;
        this.primary = quiz;
        this.tertiary = callback;
        this.callback = secondCallback;
        this.enabled = visible;
        this.secondary = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Kind 5 stores the list in primary and the Function1 in secondary.
     */
    public ComposableDispatchSimple(String fontFamily, String color, ImmutableList items, boolean visible, Function1 callback, int changedBits) {
        this.kind = 5;
        this.tertiary = fontFamily;
        this.callback = color;
        this.primary = items;
        this.enabled = visible;
        this.secondary = callback;
        this.changedBits = changedBits;
    }

    /**
     * Kind 3 takes no Modifier; the two actions fill primary and secondary and the two content
     * lambdas fill tertiary and callback.
     */
    public ComposableDispatchSimple(boolean visible, Function0 firstAction, Function0 secondAction, ComposableLambdaImpl firstContent, ComposableLambdaImpl secondContent, int changedBits) {
        this.kind = 3;
        this.enabled = visible;
        this.primary = firstAction;
        this.secondary = secondAction;
        this.tertiary = firstContent;
        this.callback = secondContent;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object receiver, Object changed) {
        // Every branch sets bit 0 before updateChangedFlags, so stored 0 becomes 1; any kind
        // outside 0 to 4 reaches invoke5.
        switch (this.kind) {
            case 0:
                return invoke0((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            case 1:
                return invoke1((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            case 2:
                return invoke2((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            case 3:
                return invoke3((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            case 4:
                return invoke4((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            default:
                return invoke5((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        }
    }

    private Unit invoke0(Composer composer, int updatedChangedFlags) {
        UULAToolbarButtonKt.ImageButtonContent(
                (ToolbarButton.ImageButton) this.primary, (Modifier) this.secondary,
                (String) this.tertiary, (String) this.callback, this.enabled, composer,
                updatedChangedFlags);
        return Unit.INSTANCE;
    }

    private Unit invoke1(Composer composer, int updatedChangedFlags) {
        // Text comes from tertiary and the two Integers from primary and callback.
        VideoHintsKt.VideoPlayerHint((Modifier) this.secondary, this.enabled,
                (String) this.tertiary, (Integer) this.primary, (Integer) this.callback, composer,
                updatedChangedFlags);
        return Unit.INSTANCE;
    }

    private Unit invoke2(Composer composer, int updatedChangedFlags) {
        // Primary must hold a BoxScope for this kind.
        PreviewsComponentsKt.BookmarkOverlay((BoxScope) this.primary,
                (BookmarkIconState) this.secondary, (LessonContentItem) this.tertiary, this.enabled,
                (Function1) this.callback, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }

    private Unit invoke3(Composer composer, int updatedChangedFlags) {
        // The content slots are cast to ComposableLambdaImpl, not to a general function type,
        // matching what the kind 3 constructor accepts.
        QuizLayoutKt.QuizLayout(this.enabled, (Function0) this.primary, (Function0) this.secondary,
                (ComposableLambdaImpl) this.tertiary, (ComposableLambdaImpl) this.callback,
                composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }

    private Unit invoke4(Composer composer, int updatedChangedFlags) {
        QuizKt.StoryQuiz((StoryQuizScreenState.Quiz) this.primary, (Function1) this.tertiary,
                (Function1) this.callback, this.enabled, (Modifier) this.secondary, composer,
                updatedChangedFlags);
        return Unit.INSTANCE;
    }

    private Unit invoke5(Composer composer, int updatedChangedFlags) {
        // Argument order follows the constructor's: fontFamily, color, list, boolean, then the
        // Function1 from secondary.
        TeacherProfileKt.TeacherProfileContent((String) this.tertiary,
                (String) this.callback, (ImmutableList) this.primary, this.enabled,
                (Function1) this.secondary, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
