/*
 * Holds one SQLiteStatement, fixed at construction, for the code that runs it.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/** A compiled SQL statement. */
public class CompiledStatement {
    public final SQLiteStatement statement;

    public CompiledStatement(SQLiteStatement statement) {
        this.statement = statement;
    }
}
