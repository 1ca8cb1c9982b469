/*
 * An empty singleton object with no members or behavior.
 */
package com.prinelix.android.ui.controllers.lessonContent.domain.entity

object ContentEntity
