package app.common2

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty

/**
 * Singleton whose get takes a KProperty and returns its name; any other argument throws
 * ClassCastException.
 */
object ConfigNameProperty : PropertyReference1Impl(KProperty::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(n: Any?): Any? {
        return (n as KProperty<*>).name
    }
}
