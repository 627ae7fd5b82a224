package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class CoroutinesRoom {

    companion object {

        /**
         * Runs [callable] right away if [db] is open and already in a transaction. Otherwise it
         * runs on the dispatcher of the enclosing transaction, or, if there is none, on the
         * transaction dispatcher of [db] when [inTransaction] is `true` and on its query
         * dispatcher when it is `false`.
         *
         * @param db The database.
         * @param inTransaction Whether the transaction dispatcher should be used.
         * @param callable The callable to execute.
         */
        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            callable: Callable<R>
        ): R {
            // Room's inTransaction() reports a transaction held by the current thread, so the
            // callable runs directly on that thread instead of being moved to a dispatcher thread
            // outside the transaction.
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            // A TransactionElement in the coroutine context takes priority over inTransaction, so
            // work inside an open transaction stays on that transaction's dispatcher.
            val context = coroutineContext[TransactionElement]?.transactionDispatcher
                ?: if (inTransaction) db.getTransactionDispatcher() else db.getQueryDispatcher()
            return withContext(context) {
                callable.call()
            }
        }
    }
}
