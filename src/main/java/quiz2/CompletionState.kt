/*
 * Completion status of an item: either NEW or FINISHED.
 */
package quiz2

enum class CompletionState {
    NEW,
    FINISHED
}
