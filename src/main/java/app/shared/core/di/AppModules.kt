/*
 * Hands the app's Koin modules out through plain getters. The analytics, player and app getters
 * each return the `real` Module held by what the matching app.di getter gives back, and the
 * view-model getter returns a module with no definitions.
 */
package app.shared.core.di

import app.di.AnalyticsModuleKt
import app.di.AppModuleKt
import app.di.PlayerModuleKt
import org.koin.core.module.Module
import org.koin.dsl.module

/** The Matomo tracker (app.di.AnalyticsModuleKt). */
fun getAnalyticsModule(): Module = AnalyticsModuleKt.getAnalyticsModule().real

/** The player's poller and view throbber (app.di.PlayerModuleKt). */
fun getPlayerModule(): Module = PlayerModuleKt.getPlayerModule().real

/** The view models (app.di.AppModuleKt, whose definitions are ModuleDefinitions). */
fun getAppModule(): Module = AppModuleKt.getAppModule().real

/**
 * Empty: every view model is registered by getAppModule's ModuleDefinitions, and Koin 2.2.3
 * throws on a type registered twice.
 */
private val viewModelModule = module { }

/**
 * Same empty instance on every call, so loading it adds nothing.
 */
fun getViewModelModule(): Module = viewModelModule
