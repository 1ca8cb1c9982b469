/*
 * Root query type holder; its companion object defines no descriptor.
 */
package com.prinelix.android.graphQLTest.type

public class Query {
    public companion object
}
