/*
 * Declares an empty generic class whose type parameter excludes nullable types.
 */
package com.prinelix.android.arch.utils

class FifoBuffer<T : Any>
