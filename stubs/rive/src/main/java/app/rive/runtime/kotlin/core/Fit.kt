/* Stand-in for the Rive runtime's Fit (see RiveAnimationView): how an artboard fills its view. */
package app.rive.runtime.kotlin.core

enum class Fit { FILL, CONTAIN, COVER, FIT_WIDTH, FIT_HEIGHT, NONE, SCALE_DOWN }
