/*
 * Holds one value that is computed lazily, on first access, by the initializer c(12).
 */
package com.prinelix.android.ui.controllers.contentQuestion.domain.entity

import io.intercom.android.sdk.survey.ui.components.c

object ContentQuestionLayoutEntity {
    val layoutLazy: Lazy<Any?> = lazy(c(12))
}
