/*
 * Returns the Koin modules the application starts: network and service straight from app.di, a
 * cache module filled by running CacheModule on its module block's receiver, and an empty use-case
 * module so nothing is declared twice.
 */
package app.shared.core.di

import app.di.CacheModule
import app.di.networkModule
import app.di.serviceModule
import org.koin.core.module.Module
import org.koin.dsl.module

/** The Koin modules that ElbeliaTVApplication starts, by the names it imports them under. */
fun getNetworkModule(): Module = networkModule

fun getServiceModule(): Module = serviceModule

/** Every use case, as CacheModule registers them (one `single` each). */
private val cacheModule = module { CacheModule(this) }

fun getCacheModule(): Module = cacheModule

/**
 * Empty: CacheModule already registers every use case the view models ask for, and Koin 2.2.3
 * throws on a type registered twice, so nothing is left for this module.
 */
private val useCaseModule = module { }

fun getUseCaseModule(): Module = useCaseModule

