// Stand-in for androidx.work.impl.WorkDatabase (WorkManager's Room database): the thread checks a
// statement makes before it compiles, and the helper that opens the database.
package androidx.work.impl;

import android.os.Looper;

import unnamed.OpenHelper;

public class WorkDatabase {
    public OpenHelper mOpenHelper;
    public boolean suspendingTransaction;

    public WorkDatabase(OpenHelper helper) {
        this.mOpenHelper = helper;
    }

    public void assertNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void assertNotSuspendingTransaction() {
        if (suspendingTransaction) {
            throw new IllegalStateException("Cannot access database in a suspending transaction");
        }
    }
}
