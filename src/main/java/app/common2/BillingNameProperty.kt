/*
 * Function-like object: get casts its argument to KProperty and returns that property's name.
 */
package app.common2

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty

object BillingNameProperty : PropertyReference1Impl(KProperty::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(n: Any?): Any? {
        return (n as KProperty<*>).name
    }
}
