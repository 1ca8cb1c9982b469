package app.common2

import androidx.transition.Transition

/**
 * Cancel and resume do nothing. Subclasses supply start, pause and end.
 */
abstract class EmptySessionListener : Transition.TransitionListener {

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
