/*
 * A cursor factory for SQLite queries that reports each query to a listener and then builds an
 * ordinary SQLiteCursor, so queries can be observed without changing their results.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final QueryListener queryListener;

    public QueryCursorFactory(QueryListener queryListener) {
        this.queryListener = queryListener;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        QueryEvent queryEvent = new QueryEvent(query, 1);
        // The listener runs synchronously before the cursor exists, so an exception it throws
        // stops the cursor from being created.
        this.queryListener.onQuery(queryEvent);
        return new SQLiteCursor(driver, editTable, query);
    }
}
