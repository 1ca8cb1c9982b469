/*
 * Each call returns a new AtomicBoolean starting at false.
 */
package ui.listeners

import java.util.concurrent.atomic.AtomicBoolean

object AtomicFlagFactory : () -> AtomicBoolean {
    override fun invoke(): AtomicBoolean = AtomicBoolean(false)
}
