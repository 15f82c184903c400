package unnamed;

/** Opens the database once and hands it out. */
public class OpenHelper {
    public SqliteDatabaseWrapper database;

    public OpenHelper(SqliteDatabaseWrapper database) {
        this.database = database;
    }

    public SqliteDatabaseWrapper getWritableDatabase() {
        return database;
    }
}
