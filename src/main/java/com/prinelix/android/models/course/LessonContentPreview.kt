/*
 * Minimal description of one piece of lesson content: its id, name and preview type.
 */
package com.prinelix.android.models.course

import com.prinelix.android.models.content.ContentPreviewType

data class LessonContentPreview(val id: String, val name: String, val type: ContentPreviewType)
