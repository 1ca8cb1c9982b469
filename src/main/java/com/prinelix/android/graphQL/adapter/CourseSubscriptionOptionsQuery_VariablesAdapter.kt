package com.prinelix.android.graphQL.adapter

/**
 * @see [com.prinelix.android.graphQL.CourseSubscriptionOptionsQuery]
 */
class CourseSubscriptionOptionsQuery_VariablesAdapter {
}
