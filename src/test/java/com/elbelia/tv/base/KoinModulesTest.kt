/*
 * Resolves every definition in the root scope of the modules the application started, failing at
 * the first one that cannot be built with its dependencies.
 */
package com.elbelia.tv.base

import app.di.API_BASE_PROPERTY
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The Koin modules ElbeliaTVApplication starts: every definition resolves with all it depends on. */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    @After
    fun tearDown() {
        // Stops Koin so the next test's application can start it again.
        stopKoin()
        System.clearProperty(API_BASE_PROPERTY)
    }

    /**
     * Allows reaching the root scope's definitions through APIs whose opt-in checks would
     * otherwise fail compilation.
     */
    @Suppress("OPT_IN_USAGE_ERROR", "EXPERIMENTAL_API_USAGE_ERROR")
    @Test
    fun everyDefinitionOfTheApplicationsModulesResolves() {
        // Set before the first resolution, so definitions that read the base URL find it.
        System.setProperty(API_BASE_PROPERTY, "http://127.0.0.1:4000")
        val koin = GlobalContext.get()
        val definitions = koin.scopeRegistry.rootScope._scopeDefinition.definitions
        // A floor of 80 keeps an empty or partial definition list from letting the loop pass with
        // nothing checked.
        assertTrue(definitions.size > 80)
        for (definition in definitions) {
            // Resolves by primary type and qualifier with no parameters; a missing dependency
            // throws here.
            val instance: Any = koin.get(definition.primaryType, definition.qualifier, null)
            assertNotNull(definition.primaryType.toString(), instance)
        }
    }
}
