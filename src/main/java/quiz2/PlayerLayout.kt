/*
 * Player layouts, each fixing whether the previous, next and cancel buttons and the actions are
 * shown.
 */
package quiz2

enum class PlayerLayout(
    val isPrevButtonVisible: Boolean,
    val isNextButtonVisible: Boolean,
    val isCancelButtonVisible: Boolean,
    val isActionsVisible: Boolean,
    val fullScreenEquivalentOf: PlayerLayout? = null
) {
    COMMON(true, true, true, true),
    /**
     * The two full-screen entries point fullScreenEquivalentOf at their non-full-screen
     * counterpart, and only these two return true from isFullScreenState.
     */
    FULL_SCREEN(true, true, false, false, COMMON),
    EXPLANATION(false, false, false, false),
    EXPLANATION_FULL_SCREEN(false, false, false, false, EXPLANATION),
    MINI(false, false, false, false);

    fun isFullScreenState(): Boolean {
        return this == FULL_SCREEN || this == EXPLANATION_FULL_SCREEN
    }
}
