/*
 * Declares what a cache store offers: reading a query result through a mapper, loading metadata,
 * running transactions, removing keys, and checking which ids and keys it holds. Lookups return a
 * StoreOperation that the caller executes once. EMPTY supplies an EmptyCacheStore for callers that
 * need a store but have none.
 */
package data.store

import app.query.Mapper
import data.cache.EmptyCacheStore
import data.cache.StoreAccessor
import data.cache.Transaction
import data.cache.TransactionScope
import data.headers.CacheHeaders
import operation.ApiResponse
import operation.Operation
import java.util.UUID

interface CacheStore {
    fun <D : Operation.Data?, T, V : Operation.Variables?> runQuery(
        query: Operation<D, T, V>?,
        mapper: Mapper<D>?,
        callable: StoreAccessor<Cache?>?,
        cacheHeaders: CacheHeaders?
    ): StoreOperation<ApiResponse<T>?>?

    fun loadMetadata(): StoreAccessor<Map<String?, Any?>?>?

    fun <R> transaction(block: Transaction<TransactionScope?, R?>?): R

    fun removeKeys(keys: Set<String?>?)

    fun <D : Operation.Data?, T, V : Operation.Variables?> existsFor(
        query: Operation<D, T, V>?,
        data: D,
        id: UUID?
    ): StoreOperation<Boolean?>?

    fun containsId(id: UUID?): StoreOperation<Boolean?>?

    fun getKeysFor(id: UUID?): StoreOperation<Set<String?>?>?

    fun provideConfig(): StoreAccessor<Cache?>?

    companion object {
        // @JvmField exposes this shared instance to Java as a static field.
        @JvmField
        val EMPTY: CacheStore =
            EmptyCacheStore()
    }
}
