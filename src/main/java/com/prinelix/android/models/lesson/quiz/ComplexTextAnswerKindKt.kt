/*
 * Converts the generated GraphQL answer-kind enum into the app's ComplexTextAnswerKind.
 */
package com.prinelix.android.models.lesson.quiz

import com.prinelix.android.graphQL.type.ComplexTextAnswerKindEnum

fun ComplexTextAnswerKindEnum.toComplexTextAnswerKind(): ComplexTextAnswerKind {
    return when (this) {
        ComplexTextAnswerKindEnum.NUMERIC -> ComplexTextAnswerKind.NUMERIC
        else -> ComplexTextAnswerKind.TEXT
    }
}
