/*
 * Root mutation type holder; its companion object defines no descriptor.
 */
package com.prinelix.android.graphQLTest.type

public class Mutation {
    public companion object
}
