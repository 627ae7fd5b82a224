package app.shared.core.di

import app.di.networkModule
import app.di.serviceModule
import org.koin.core.module.Module

/** The Koin modules that ElbeliaTVApplication starts, by the names it imports them under. */
fun getNetworkModule(): Module = networkModule

fun getServiceModule(): Module = serviceModule
