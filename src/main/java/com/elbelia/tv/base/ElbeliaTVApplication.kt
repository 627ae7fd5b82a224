/*
 * Sets up process-wide state. After the platform's own onCreate, it calls f.c.a.a.f_2.g with the
 * application and then starts Koin with eight modules. Later, components such as the push
 * service's injected CheckService are resolved from Koin, so nothing that injects can work before
 * this onCreate has run.
 */
package com.elbelia.tv.base

import app.shared.core.di.getNetworkModule
import app.shared.core.di.getAnalyticsModule
import app.shared.core.di.getPlayerModule
import app.shared.core.di.getServiceModule
import app.shared.core.di.getUseCaseModule
import app.shared.core.di.getViewModelModule
import app.shared.core.di.getCacheModule
import app.shared.core.di.getAppModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class ElbeliaTVApplication : androidx.multidex.MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        f.c.a.a.f_2.g(this)

        startKoin {
            // ERROR only: Koin 2.2.3 times its INFO logs with a kotlin.time API that Kotlin 1.7 changed.
            androidLogger(Level.ERROR)
            // Registers this application as the Context that module definitions can ask Koin for.
            androidContext(this@ElbeliaTVApplication)
            modules(
                listOf(
                    getAnalyticsModule(),
                    getNetworkModule(),
                    getPlayerModule(),
                    getServiceModule(),
                    getUseCaseModule(),
                    getViewModelModule(),
                    getCacheModule(),
                    getAppModule()
                )
            )
        }
    }
}
