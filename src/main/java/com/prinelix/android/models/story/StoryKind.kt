/*
 * Must keep the generated enum's constants, since toStory maps them without an else branch.
 */
package com.prinelix.android.models.story

enum class StoryKind {
    PERSONAL,
    PUBLIC,
    STUDY_DIGEST,
    UNKNOWN__
}
