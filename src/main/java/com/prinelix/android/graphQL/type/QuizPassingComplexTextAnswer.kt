/*
 * Declares QuizPassingComplexTextAnswer with only a constant zero Int in its companion.
 */
package com.prinelix.android.graphQL.type

class QuizPassingComplexTextAnswer {
    companion object {
        val placeholder: Int = 0
    }
}
