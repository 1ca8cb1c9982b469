/* Stand-in for the Rive runtime's PlayableInstance (see RiveAnimationView): a running animation or state machine. */
package app.rive.runtime.kotlin.core

interface PlayableInstance {
    val name: String
}
