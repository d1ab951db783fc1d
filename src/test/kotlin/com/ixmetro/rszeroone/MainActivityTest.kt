package com.ixmetro.rszeroone

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.navigation.findNavController
import com.heli.master.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun splashThenSubscription() {
        skinsite.SkinSite.start()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.fragmentContainerView)
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5) }
        assertEquals(R.id.subscriptionFragment, nav.currentDestination?.id)
    }
}
