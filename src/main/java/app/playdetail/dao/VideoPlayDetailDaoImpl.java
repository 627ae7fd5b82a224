/*
 * Room-backed implementation of VideoPlayDetailDao over the video_play_detail table, with columns
 * video_id and last_position. Each method wraps its SQL work in a Callable and hands it to
 * CoroutinesRoom.execute with the database, so the suspending caller receives the result through
 * the continuation. The insert and delete statements are built once in the constructor and reused.
 * The select query is acquired per call and released after its cursor closes, and both writes run
 * inside a transaction.
 */
package app.playdetail.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.playdetail.model.VideoPlayDetail;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VideoPlayDetailDaoImpl implements VideoPlayDetailDao {
    private final RoomDatabase database;
    private final SharedSQLiteStatement deleteAdapter;
    private final EntityInsertionAdapter<VideoPlayDetail> insertionAdapter;

    public VideoPlayDetailDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<VideoPlayDetail>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a second insert for the same video_id overwrite the stored
                // position instead of failing, as long as video_id carries a unique key.
                return "INSERT OR REPLACE INTO `video_play_detail` (`video_id`,`last_position`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoPlayDetail value) {
                // A null video id is bound as SQL NULL explicitly rather than through bindString.
                if (value.getVideoId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVideoId());
                }
                // The int position is widened to long because bindLong is the statement's only
                // integer binder.
                stmt.bindLong(2, (long) value.getLastPosition());
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM video_play_detail WHERE video_id=?";
            }
        };
    }

    @Override
    public Object getByVideoId(String videoId, Continuation<? super VideoPlayDetail> continuation) {
        String _sql = "SELECT * FROM video_play_detail WHERE video_id=?";
        // The 1 is the number of placeholders in the query.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, and video_id=NULL is never true in SQL, so that lookup returns
        // null.
        if (videoId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, videoId);
        }
        // false means no transaction is requested, since the read is a single query.
        return CoroutinesRoom.execute(this.database, false, new Callable<VideoPlayDetail>() {
            @Override
            public VideoPlayDetail call() {
                VideoPlayDetail result = null;
                Cursor cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are located by name, so the column order of SELECT * does not
                    // matter; a missing column throws.
                    int videoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_id");
                    int lastPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_position");
                    // Only the first row is read; with no match, result stays null and null
                    // reaches the caller.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(videoIdIndex);
                        int lastPosition = cursor.getInt(lastPositionIndex);
                        result = new VideoPlayDetail(id, lastPosition);
                    }
                } finally {
                    // The finally block closes the cursor and returns the pooled statement even
                    // when reading throws.
                    cursor.close();
                    _statement.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insert(VideoPlayDetail videoPlayDetail, Continuation<? super Unit> continuation) {
        // true marks write work for CoroutinesRoom; the Callable still opens its own transaction
        // on the database.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(videoPlayDetail);
                    // If insert throws, this line is skipped and endTransaction rolls the write
                    // back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByVideoId(String videoId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired per call and handed back in the finally block,
                // after the transaction ends.
                SupportSQLiteStatement stmt = deleteAdapter.acquire();
                if (videoId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, videoId);
                }
                database.beginTransaction();
                try {
                    // The count of deleted rows is discarded, so deleting an id with no row looks
                    // the same as a real delete.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAdapter.release(stmt);
                }
            }
        }, continuation);
    }
}
