/*
 * Re-runs either EmojiReactionsKt.ReactionItem or StoryGroupKt.StoryImage, both of which take a
 * modifier and three strings. The variant field chooses the target. Both constructors put their
 * strings into $storyUrls, $storyThumbUrl and $thumbUrl by position, so the field names do not
 * describe what the reaction variant holds.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.home.main.presentation.components.StoryGroupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmojiReactionsOrStoryGroupLambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final String $storyThumbUrl;
    public final String $storyUrls;
    public final String $thumbUrl;
    // 0 restarts the reaction item, any other value the story image
    public final int variant;

    /**
     * Reaction item variant (0): the first string goes to $storyUrls, the second to $storyThumbUrl
     * and the fourth to $thumbUrl.
     */
    public EmojiReactionsOrStoryGroupLambda(String emoji, String text, Modifier modifier, String selected, int $changed) {
        this.$storyUrls = emoji;
        this.$storyThumbUrl = text;
        this.$modifier = modifier;
        this.$thumbUrl = selected;
        this.$$changed = $changed;
        this.variant = 0;
    }

    /**
     * Story image variant (1): the three strings fill the same fields in argument order.
     */
    public EmojiReactionsOrStoryGroupLambda(String storyId, String title, String thumbUrl, Modifier storyThumbUrl, int urls) {
        this.$storyUrls = storyId;
        this.$storyThumbUrl = title;
        this.$thumbUrl = thumbUrl;
        this.$modifier = storyThumbUrl;
        this.$$changed = urls;
        this.variant = 1;
    }

    @Override
    public final Object invoke(Object $composer, Object disconnect) {
        Composer composer = (Composer) $composer;
        switch (this.variant) {
            case 0: {
                ((Integer) disconnect).intValue();
                int resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String reaction = this.$storyUrls;
                String selected = this.$thumbUrl;
                String onEdit = this.$storyThumbUrl;
                // After the mask, composer and modifier, this passes $storyUrls, $storyThumbUrl
                // and $thumbUrl in that order, which matches the constructor's argument order.
                EmojiReactionsKt.ReactionItem(resumed, composer, this.$modifier, reaction, onEdit, selected);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) disconnect).intValue();
                int resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String identifier = this.$storyUrls;
                String date = this.$storyThumbUrl;
                String title = this.$thumbUrl;
                // Uses the same argument layout as the reaction branch, so both constructors must
                // store their strings in the same order.
                StoryGroupKt.StoryImage(resumed, composer, this.$modifier, identifier, date, title);
                return Unit.INSTANCE;
            }
        }
    }
}
