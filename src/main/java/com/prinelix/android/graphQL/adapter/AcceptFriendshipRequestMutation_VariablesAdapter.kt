package com.prinelix.android.graphQL.adapter

// @formatter:off
public class AcceptFriendshipRequestMutation_VariablesAdapter
// @formatter:on
