/*
 * Empty class with no members, state or behaviour.
 */
package com.prinelix.android.graphQL.adapter

class UpdateLocaleMutation_VariablesAdapter {
}
