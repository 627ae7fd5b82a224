/*
 * Registers singletons that Koin builds lazily on first request and then shares: the default
 * shared preferences, the user session, the database with its DAO, and fourteen repositories. Each
 * definition resolves its dependencies by type only when first asked for, so the order of
 * definitions inside the module does not matter. Every type they get must still be declared in
 * some loaded module, or the first request for it fails.
 */
package app.di

import androidx.preference.PreferenceManager
import androidx.room.Room
import app.data.repository.AuthRepository
import app.data.repository.CategoryRepository
import app.data.repository.ChannelRepository
import app.data.repository.CommentRepository
import app.data.repository.ConfigRepository
import app.data.repository.ElbeliaRepository
import app.data.repository.LiveRepository
import app.data.repository.NotificationRepository
import app.data.repository.ProgramRepository
import app.data.repository.RestrictionRepository
import app.data.repository.ServiceRepository
import app.data.repository.UserRepository
import app.data.repository.VideoPlayDetailRepository
import app.data.repository.VideoRepository
import app.notification.UserSession
import com.elbelia.tv.data.orm.database.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin module of the app's services: the preferences, the login session (token in the secure
 * store), the Room database and every repository over the GraphQL client of networkModule.
 */
val serviceModule = module {
    // androidContext() works only if Koin was started with an Android context.
    single { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
    single { UserSession(f.c.a.a.f_2(), get()) }
    single {
        // Room applies AppDatabase.migrations when the stored schema is older than the current
        // one; a missing step makes opening the database fail.
        Room.databaseBuilder(androidContext(), AppDatabase::class.java, "elbelia_tv.db")
            .addMigrations(*AppDatabase.migrations)
            .build()
    }
    // Asking for the DAO first also builds the database single.
    single { get<AppDatabase>().dao() }

    single { AuthRepository(get()) }
    single { CategoryRepository(get()) }
    single { ChannelRepository(get()) }
    single { CommentRepository(get()) }
    single { ConfigRepository(get()) }
    single { ElbeliaRepository(get()) }
    single { LiveRepository(get()) }
    single { NotificationRepository(get()) }
    single { ProgramRepository(get()) }
    single { RestrictionRepository(get()) }
    single { ServiceRepository(get()) }
    single { UserRepository(get()) }
    single { VideoPlayDetailRepository(get()) }
    single { VideoRepository(get()) }
}
