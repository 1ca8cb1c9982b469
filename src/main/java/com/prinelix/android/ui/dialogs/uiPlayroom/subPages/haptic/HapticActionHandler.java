/*
 * Click callback for the haptic page that reads one shared MutableState: variant 0 plays the
 * Haptic it holds through performHaptic, any other variant opens a course page built from the
 * StoryList it holds.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.haptic;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.prinelix.android.arch.domain.dto.Haptic;
import com.prinelix.android.arch.utils.ext.ContextExtensionKt;
import com.prinelix.android.models.story.StoryList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticActionHandler implements Function0 {
    // 0 = play the selected haptic, otherwise open the selected course page
    public final int variant;
    public final Context context;
    /**
     * Holds a Haptic for variant 0 and a StoryList otherwise; the caller must pair the state type
     * with the variant or the cast in invoke fails.
     */
    public final MutableState state;

    public HapticActionHandler(Context context, MutableState mutableState, int i) {
        this.variant = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Haptic haptic = (Haptic) this.state.getValue();
                ContextExtensionKt.performHaptic(this.context, haptic);
                return Unit.INSTANCE;
            default:
                StoryList storyList = (StoryList) this.state.getValue();
                // A null story or a null courseId leaves str null, and the click then does
                // nothing.
                String str = storyList != null ? storyList.courseId : null;
                if (str != null) {
                    // The course id is appended unchanged to a fixed base address, e.g. id abc
                    // gives the base followed directly by abc.
                    String str2 = "https://www.yoga-app.example/courses/".concat(str);
                    ContextExtensionKt.openUrl(this.context, str2);
                }
                return Unit.INSTANCE;
        }
    }
}
