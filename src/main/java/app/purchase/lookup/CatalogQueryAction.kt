/*
 * Defers a cart query: invoking it builds a fresh CartQuery and sends it through the owner's
 * current repository and callback.
 */
package app.purchase.lookup

import app.codec2.CartQuery
import kotlin.jvm.internal.Lambda

internal class CatalogQueryAction(
    private val owner: CatalogRepository,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return owner.repository.query(CartQuery(), owner.callback)
    }
}
