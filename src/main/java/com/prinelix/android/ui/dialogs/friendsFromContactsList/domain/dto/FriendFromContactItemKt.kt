package com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto
