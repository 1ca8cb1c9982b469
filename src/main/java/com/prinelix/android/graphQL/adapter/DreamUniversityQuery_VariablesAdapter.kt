/*
 * Defines an empty class that has no members and converts nothing.
 */
package com.prinelix.android.graphQL.adapter

class DreamUniversityQuery_VariablesAdapter {
}
