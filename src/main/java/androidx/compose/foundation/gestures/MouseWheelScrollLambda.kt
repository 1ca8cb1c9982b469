/*
 * A mouse-wheel scrolling callback that takes at most one pending entry per call. When it gets
 * one, it updates three refs shared with the caller: the accumulated delta, the resulting offset
 * and a consumed flag.
 */
package androidx.compose.foundation.gestures

import kotlin.jvm.internal.Ref

internal class MouseWheelScrollLambda(val wheelLogic: MouseWheelScrollingLogic,
                                  val deltaRef: Ref.ObjectRef<MouseWheelScrollingLogic.MouseWheelScrollDelta?>,
                                  val offsetRef: Ref.FloatRef,
                                  val scrollLogic: ScrollingLogic,
                                      val consumedRef:  Ref.BooleanRef
) : (Float) -> Boolean {


    // returns whether a pending wheel delta was taken and applied
    override fun invoke(value: Float): Boolean  {
        var wheel = wheelLogic
                                    // If d yields no entry, the refs stay untouched and false is
                                    // returned. If it yields one, deltaRef must already hold a
                                    // value or the !! throws.
                                    val nextEntry = MouseWheelScrollingLogic.d(wheel.e)
                                    if (nextEntry != null) {
                                        wheel.e(nextEntry)
                                        deltaRef.element = deltaRef.element!!.a(nextEntry)
                                        var scrolling = scrollLogic
                                        offsetRef.element =
                                            scrolling.i(scrolling.g(deltaRef.element!!.a))
                                        consumedRef.element =
                                           !MouseWheelScrollableKt.a(offsetRef.element - value)
                                    }
        return nextEntry != null

    }

}
