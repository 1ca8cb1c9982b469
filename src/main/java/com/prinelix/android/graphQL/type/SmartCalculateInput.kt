/*
 * Pairs a code with a Double score as an input value whose equality and hash cover both fields.
 */
package com.prinelix.android.graphQL.type

class SmartCalculateInput(val code: String, val score: Double) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartCalculateInput) return false
        if (code != other.code) return false
        // Double.compareTo treats NaN as equal to NaN but 0.0 as differing from -0.0, unlike ==.
        if (score.compareTo(other.score) != 0) return false

        return true
    }

    /**
     * The hash is code's hash times 31 plus the score's Double hash; for example, 3 and 4 give 97.
     */
    override fun hashCode(): Int {
        var result = code.hashCode() * 31
        result += score.hashCode()

        return result
    }

    override fun toString(): String = "SmartCalculateInput(code=$code, score=$score)"
}
