package unnamed;

import android.database.sqlite.SQLiteQuery;

/** A query about to run, with its kind. */
public class QueryEvent {
    public final SQLiteQuery query;
    public final int kind;

    public QueryEvent(SQLiteQuery query, int kind) {
        this.query = query;
        this.kind = kind;
    }
}
