/*
 * Hands out compiled SQLite statements for the query returned by createQuery, reusing one cached
 * statement for whichever caller holds the lock flag. Callers pair acquire with release. While the
 * cached statement is out, every other caller gets a freshly compiled one.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public final WorkDatabase database;
    public volatile CompiledStatement statement;

    public SharedStatement(WorkDatabase database) {
        this.database = database;
    }

    public CompiledStatement acquire() {
        this.database.assertNotMainThread();
        // The first caller to flip the flag gets the cached statement, which is compiled on first
        // use and then kept.
        if (this.lock.compareAndSet(false, true)) {
            if (this.statement == null) {
                String sql = this.createQuery();
                WorkDatabase db = this.database;
                db.assertNotMainThread();
                db.assertNotSuspendingTransaction();
                SqliteDatabaseWrapper helper = db.mOpenHelper.getWritableDatabase();
                this.statement = new CompiledStatement(((SQLiteDatabase) helper.sqliteDatabase).compileStatement(sql));
            }
            return this.statement;
        }

        // The flag is taken, so this caller gets a statement of its own instead of sharing the
        // cached one.
        String sql = this.createQuery();
        WorkDatabase db = this.database;
        db.assertNotMainThread();
        db.assertNotSuspendingTransaction();
        SqliteDatabaseWrapper helper = db.mOpenHelper.getWritableDatabase();
        return new CompiledStatement(((SQLiteDatabase) helper.sqliteDatabase).compileStatement(sql));
    }

    public abstract String createQuery();

    /**
     * Only returning the cached statement clears the flag; release does nothing with fresh
     * statements.
     */
    public void release(CompiledStatement statement) {
        if (statement == this.statement) {
            this.lock.set(false);
        }
    }
}
