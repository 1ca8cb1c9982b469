/*
 * Kinds a story list can have, ending with an UNKNOWN__ entry.
 */
package com.prinelix.android.models.story

enum class StoryListKind {
    CHALLENGE,
    COURSE,
    FEATURE_HIGHLIGHT,
    SYSTEM,
    DIGEST,
    UNKNOWN__
}
