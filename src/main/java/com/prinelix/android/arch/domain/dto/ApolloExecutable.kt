/*
 * Holds a request, a suspend transform that yields a Response of D, together with the cancellable
 * continuation of the caller waiting for a nullable D.
 */
package com.prinelix.android.arch.domain.dto

import com.prinelix.android.models.Response
import kotlinx.coroutines.CancellableContinuation

class ApolloExecutable<D>(
    val transform: suspend () -> Response<D>,
    val continuation: CancellableContinuation<D?>
)
