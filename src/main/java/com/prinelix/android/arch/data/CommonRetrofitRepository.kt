/*
 * Declares an empty abstract base class that has no state or behavior for subclasses to inherit.
 */
package com.prinelix.android.arch.data

abstract class CommonRetrofitRepository {
}
