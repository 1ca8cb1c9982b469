/*
 * Analytics event for viewing a story. Three nested enums label the content shown, the kind of
 * group the story belongs to and the audience it targets, each as a fixed string.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * Event is emitted when a user views a story
 */
@StabilityInferred(parameters = 0)
class StoryView() : BaseEvent() {
    enum class StoryContentType(val value: String) {
        IMAGE("Image"),
        VIDEO("Video"),
        SURVEY("Survey"),
        UNKNOWN("Unknown"),
        STORY_CHALLENGE("Story challenge"),
        DIGEST("Digest");
    }

    /**
     * Unlike the other two enums, each value here equals its constant name exactly, for example
     * STUDY_DIGEST carries "STUDY_DIGEST", so name and label can be used interchangeably.
     */
    enum class StoryGroupKind(val value: String) {
        SYSTEM("SYSTEM"),
        CHALLENGE("CHALLENGE"),
        COURSE("COURSE"),
        FEATURE_HIGHLIGHT("FEATURE_HIGHLIGHT"),
        UNKNOWN("UNKNOWN"),
        STUDY_DIGEST("STUDY_DIGEST");
    }

    enum class TargetUsers(val value: String) {
        SUBSCRIBERS("Subscribers"),
        ACTIVE_USERS_1_YEAR("Active users (1 year)"),
        ACTIVE_USERS_6_MONTHS("Active users (6 months)"),
        ACTIVE_USERS_1_MONTH("Active users (1 month)"),
        ACTIVE_USERS_1_WEEK("Active users (1 week)"),
        ALL_USERS("All users"),
        /**
         * StoryContentType, StoryGroupKind and TargetUsers each have their own UNKNOWN constant,
         * and these are distinct, incompatible types despite sharing a name.
         */
        UNKNOWN("Unknown"),
        ACTIVE_USERS_NO_SUBSCRIPTION("Active users (No subscription)");
    }
}
