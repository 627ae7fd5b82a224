/*
 * Accepts an AppDatabase at construction but keeps no reference to it.
 */
package app.data.repository;

import com.elbelia.tv.data.orm.database.AppDatabase;

public final class PlayDetailProvider {
    public PlayDetailProvider(AppDatabase appDatabase) {
    }
}
