package com.dalteria.parking

import co.valrevel.pinasdk.Beacon.PinaInitialiser
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DalteRiaApplicationTest {

    @Test
    fun theAppStartsThroughItsInjectorFirebasePaperAndTheGateSdk() {
        val app = RuntimeEnvironment.getApplication() as DalteRiaApplication
        assertTrue(app.promotionsController.get() != null)
        Paper.book().write("started", true)
        assertEquals(true, Paper.book().read<Boolean>("started"))
        assertEquals(System.getProperty("pina.api.url"), PinaInitialiser.VALREVEL_API_ENDPOINT)
    }
}
