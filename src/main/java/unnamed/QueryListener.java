package unnamed;

/**
 * Callback that receives a QueryEvent carrying a SQLite query and its kind.
 */
public interface QueryListener {
    void onQuery(QueryEvent event);
}
