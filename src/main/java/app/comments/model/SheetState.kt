/*
 * The three positions a bottom sheet can take.
 */
package app.comments.model

enum class SheetState {
    EXPANDED, COLLAPSED, HALF
}
