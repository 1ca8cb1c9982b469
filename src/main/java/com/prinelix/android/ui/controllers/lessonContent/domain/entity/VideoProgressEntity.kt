/*
 * An empty class with no members or state.
 */
package com.prinelix.android.ui.controllers.lessonContent.domain.entity

class VideoProgressEntity
