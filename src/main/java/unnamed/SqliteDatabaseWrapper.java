package unnamed;

/** An open database; sqliteDatabase is the SQLiteDatabase. */
public class SqliteDatabaseWrapper {
    public Object sqliteDatabase;

    public SqliteDatabaseWrapper(Object sqliteDatabase) {
        this.sqliteDatabase = sqliteDatabase;
    }
}
