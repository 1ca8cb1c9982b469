/*
 * Hilt module interface installed in the singleton component, for abstract @Binds declarations.
 * It holds the bindings a test replaces as a whole (analytics, connectivity, billing, Intercom and
 * contacts), kept apart from AppBindModule so a test can uninstall just this module.
 */
package com.prinelix.android.dagger.moduls

import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import com.prinelix.android.di.qualifiers.UULAAnalyticsClient
import com.prinelix.android.ui.controllers.analytics.amplitude.AmplitudeAnalyticsController
import com.prinelix.android.ui.controllers.analytics.installReferrer.IInstallReferrerController
import com.prinelix.android.ui.controllers.analytics.installReferrer.InstallReferrerController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.dreamUniversity.DreamUniversityAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.dreamUniversity.IDreamUniversityAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.examSimulator.ExamSimulatorAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.examSimulator.IExamSimulatorAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.friends.FriendsAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.friends.IFriendsAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.goals.DailyGoalsAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.goals.IDailyGoalsAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.streaks.IStreaksAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.streaks.StreaksAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.teacherProfile.ITeacherProfileAnalyticsController
import com.prinelix.android.ui.controllers.analytics.presentation.teacherProfile.TeacherProfileAnalyticsController
import com.prinelix.android.ui.controllers.analytics.provider.AnalyticsProvider
import com.prinelix.android.ui.controllers.analytics.provider.IAnalyticsProvider
import com.prinelix.android.ui.controllers.analytics.uulaAnalitics.UULAAnalyticsController
import com.prinelix.android.ui.controllers.contacts.presentation.ContactsController
import com.prinelix.android.ui.controllers.contacts.presentation.IContactsController
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.intercom.IntercomController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.networkConnection.NetworkConnectionController
import com.prinelix.android.ui.controllers.subscriptionBilling.ISubscriptionBillingController
import com.prinelix.android.ui.controllers.subscriptionBilling.SubscriptionBillingController
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(value = [SingletonComponent::class])
internal interface TestableAppBindModule {

    @Binds
    @Singleton
    fun bindAnalyticsProvider(impl: AnalyticsProvider): IAnalyticsProvider

    @Binds
    @Singleton
    fun bindContactsController(impl: ContactsController): IContactsController

    @Binds
    @Singleton
    fun bindDailyGoalsAnalyticsController(impl: DailyGoalsAnalyticsController): IDailyGoalsAnalyticsController

    @Binds
    @Singleton
    fun bindDreamUniversityAnalyticsController(impl: DreamUniversityAnalyticsController): IDreamUniversityAnalyticsController

    @Binds
    @Singleton
    fun bindExamSimulatorAnalyticsController(impl: ExamSimulatorAnalyticsController): IExamSimulatorAnalyticsController

    @Binds
    @Singleton
    fun bindFriendsAnalyticsController(impl: FriendsAnalyticsController): IFriendsAnalyticsController

    @Binds
    @Singleton
    fun bindInstallReferrerController(impl: InstallReferrerController): IInstallReferrerController

    @Binds
    @Singleton
    fun bindIntercomController(impl: IntercomController): IIntercomController

    @Binds
    @Singleton
    fun bindNetworkConnectionController(impl: NetworkConnectionController): INetworkConnectionController

    @Binds
    @Singleton
    fun bindStreaksAnalyticsController(impl: StreaksAnalyticsController): IStreaksAnalyticsController

    @Binds
    @Singleton
    fun bindSubscriptionBillingController(impl: SubscriptionBillingController): ISubscriptionBillingController

    @Binds
    @Singleton
    fun bindTeacherProfileAnalyticsController(impl: TeacherProfileAnalyticsController): ITeacherProfileAnalyticsController

    @Binds
    @Singleton
    @AmplitudeAnalyticsClient
    fun bindAmplitudeAnalyticsController(impl: AmplitudeAnalyticsController): IAnalyticsController

    @Binds
    @Singleton
    @UULAAnalyticsClient
    fun bindUULAAnalyticsController(impl: UULAAnalyticsController): IAnalyticsController
}
