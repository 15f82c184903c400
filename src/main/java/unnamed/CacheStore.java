package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** The measurement worker that numbers its tasks. */
public class CacheStore {
    public static final AtomicLong taskCounter = new AtomicLong(Long.MIN_VALUE);
    public Object runtime;
}
