/*
 * Holds a transform from D to a nullable D, together with a cancellable continuation typed for a
 * nullable D.
 */
package com.prinelix.android.arch.domain.dto

import kotlinx.coroutines.CancellableContinuationImpl

class ApolloExecutable<D>(
    val transform: (D) -> D?,
    val continuation: CancellableContinuationImpl<D?>
)
