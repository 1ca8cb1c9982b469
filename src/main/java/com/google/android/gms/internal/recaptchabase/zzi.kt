/*
 * Builds the client for an API that takes no options: the one factory method wraps the given
 * context, looper and settings in a new zzm.
 */
package com.google.android.gms.internal.recaptchabase

import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.internal.ClientSettings

public final class zzi : Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
    public override fun a(
        context: Context,
        looper: Looper,
        commonSettings: ClientSettings,
        apiOptions: Api.ApiOptions.NoOptions,
        connectionCallbacks: GoogleApiClient.ConnectionCallbacks?,
        onConnectionFailedListener: GoogleApiClient.OnConnectionFailedListener?
    ): Api.Client {
        // Null connection callbacks are passed on as they are, and 380 is the same for every
        // client built here.
        return zzm(context, looper, 380, commonSettings, connectionCallbacks, onConnectionFailedListener)
    }
}
