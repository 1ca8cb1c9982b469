/*
 * Five of these builders return read-only lists from listOf, while arrayListOf and toMutableList
 * return mutable lists.
 */
package app.ui

/**
 * List builders over the Kotlin collection functions, callable from Java and Kotlin alike.
 */
object ArrayExtensions {

    @JvmStatic
    fun <T> asList(vararg elements: T): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> viewsOf(vararg views: T): List<T> = listOf(*views)

    @JvmStatic
    fun <T> stringList(vararg elements: T): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> listOfConditions(vararg conditions: T): List<T> = listOf(*conditions)

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = listOf(element)

    /**
     * The kotlin.collections prefix is needed because the bare name would resolve to this method
     * and call itself.
     */
    @JvmStatic
    fun <T> arrayListOf(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    /**
     * Copies the array, so later changes to either one leave the other unchanged.
     */
    @JvmStatic
    fun <T> toMutableList(elements: Array<out T>): MutableList<T> = elements.toMutableList()
}
