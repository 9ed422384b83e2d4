/*
 * Checks, under Robolectric, that the app's Hilt component injects the application, its
 * activities, a fragment and view models. Screens are opened through the AppTest device, and
 * injected fields are compared by identity, so an object kept once shows up as the same instance
 * at each level. The last test reads Hilt's internal retained-component manager by reflection to
 * follow one component across an activity's recreation and finish.
 */
package com.briretia.paylater

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.briretia.MobileServiceImpl
import com.briretia.RemoteConfigService
import com.briretia.paylater.moudle.deals.DealsActivity
import com.briretia.paylater.moudle.deals.DealsFragment
import com.briretia.paylater.moudle.deals.ui.viewModel.DealsViewModel
import com.briretia.paylater.moudle.launcher.LaunchActivity
import com.briretia.paylater.moudle.login.ui.LoginActivity
import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's component fills the application, its activities, fragments and view models, each at its level. */
@RunWith(RobolectricTestRunner::class)
class ComponentTest : AppTest() {
    @Test
    fun applicationAndActivityShareWhatTheAppKeepsOnce() {
        val app = device.app as PaylaterApp
        assertTrue(app.paymentIntentHelper is PaymentIntentImpl)
        assertTrue(app.iRemoteConfigService is RemoteConfigService)
        assertTrue(app.iMobileService is MobileServiceImpl)
        // The deep link handler holds the very user repo the app holds, so both see one login
        // state.
        assertSame(app.userRepo, app.deepLinkHandler.userRepo)
        val launch = device.open(Intent(app, LaunchActivity::class.java).setAction(Intent.ACTION_MAIN)) as LaunchActivity
        assertSame(app.deepLinkHandler, launch.deepLinkHandler)
        assertSame(app.userRepo, launch.userRepo)
    }

    @Test
    fun fragmentAndViewModelsAreMadeByTheComponent() {
        val app = device.app as PaylaterApp
        val deals = device.open(Intent(app, DealsActivity::class.java)) as DealsActivity
        val fragment = deals.supportFragmentManager.fragments.filterIsInstance<DealsFragment>().first()
        assertSame(app.deepLinkHandler, fragment.deepLinkHandler)
        assertTrue(ViewModelProvider(fragment)[DealsViewModel::class.java] is DealsViewModel)
        // The view model gets a SavedStateHandle holding the intent's extras.
        val login = device.open(Intent(app, LoginActivity::class.java).putExtra("phoneNumber", "912345678")) as LoginActivity
        assertEquals("912345678", ViewModelProvider(login)[LoginViewModel::class.java].phoneNumberLiveData.value)
    }

    @Test
    fun activityRetainedComponentOutlivesRecreationAndIsClearedAtFinish() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java, Intent(device.app, LoginActivity::class.java)).setup()
        val first = controller.get()
        val viewModel = ViewModelProvider(first)[LoginViewModel::class.java]
        val retained = retainedComponent(first)
        // The listener below sets this only when the retained lifecycle is cleared, so it must
        // stay false across recreate and turn true after finish.
        var cleared = false
        (retained as PaylaterServiceBase).activityRetainedLifecycle.addOnClearedListener { cleared = true }
        // Recreation makes a new activity but keeps its view model store, which is why the
        // retained component and view model below are the same instances.
        controller.recreate()
        val second = controller.get()
        assertNotSame(first, second)
        assertSame(retained, retainedComponent(second))
        assertSame(viewModel, ViewModelProvider(second)[LoginViewModel::class.java])
        assertTrue(!cleared)
        // Finishing before destroy makes the destroy final rather than a configuration change, so
        // the store and retained component are cleared.
        second.finish()
        controller.pause().stop().destroy()
        assertTrue(cleared)
    }

    private fun retainedComponent(activity: LoginActivity): Any {
        // The field is private in Hilt's ActivityComponentManager; if that name changes, this
        // throws NoSuchFieldException.
        val field = ActivityComponentManager::class.java.getDeclaredField("activityRetainedComponentManager")
        field.isAccessible = true
        // generatedComponent returns the retained component that manager holds for this activity.
        return (field.get(activity.componentManager()) as GeneratedComponentManager<*>).generatedComponent()
    }
}
