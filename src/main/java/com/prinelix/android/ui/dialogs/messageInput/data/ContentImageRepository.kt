/*
 * Repository that holds an app context, a Retrofit service and a nullable call slot. None of the
 * code here issues a request.
 */
package com.prinelix.android.ui.dialogs.messageInput.data

import android.annotation.SuppressLint
import android.content.Context
import com.prinelix.android.api.RetrofitService
import com.prinelix.android.arch.data.CommonRetrofitRepository
import retrofit2.Call
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ContentImageRepository @Inject constructor(
    @SuppressLint("StaticFieldLeak") @ApplicationContext val appContext: Context,
    val retrofitService: RetrofitService
) : CommonRetrofitRepository() {
    var call: Call<*>? = null

    companion object {
    }
}
