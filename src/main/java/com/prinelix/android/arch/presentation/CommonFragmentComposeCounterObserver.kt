/*
 * Receives Int emissions as a suspend function; each call only reads the fragment's Java class and
 * changes no state.
 */
package com.prinelix.android.arch.presentation

/** Flow collector that ignores the emitted value. */
internal class CommonFragmentComposeCounterObserver(private val fragment: CommonFragmentCompose) :
    suspend (Int) -> Unit {

    override suspend fun invoke(value: Int) {
        fragment::class.java
    }
}
