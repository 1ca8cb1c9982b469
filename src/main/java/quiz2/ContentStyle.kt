/*
 * Three content display styles: COMMON, LIGHT and EXPLANATION.
 */
package quiz2

enum class ContentStyle {
    COMMON,
    LIGHT,
    EXPLANATION
}
