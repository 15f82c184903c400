// Stand-in for androidx.work.impl.WorkDatabase (WorkManager's Room database): a() checks the
// caller is off the main thread, b() that no suspending transaction is open, c opens the database.
package androidx.work.impl;

import android.os.Looper;

import unnamed.OpenHelper;

public class WorkDatabase {
    public OpenHelper c;
    public boolean suspendingTransaction;

    public WorkDatabase(OpenHelper helper) {
        this.c = helper;
    }

    public void a() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void b() {
        if (suspendingTransaction) {
            throw new IllegalStateException("Cannot access database in a suspending transaction");
        }
    }
}
