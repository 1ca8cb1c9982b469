package wellevex

/**
 * An action taken with no arguments and no result; SeekStepAction runs it once when the seek
 * direction reverses.
 */
fun interface PreparableAction {
    operator fun invoke()
}
