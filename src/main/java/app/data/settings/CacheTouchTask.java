/*
 * Runs one shared write statement on the holder's database, with limit bound at parameter 1, and
 * returns Unit. deleteOlderThan submits it through CoroutinesRoom.execute with the cutoff as
 * limit.
 */
package app.data.settings;

import G1.B;

import dao.SharedStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CacheTouchTask implements Callable {
    public final PaperCacheHolder holder;
    public final long limit;

    public CacheTouchTask(PaperCacheHolder holder, long limit) {
        this.holder = holder;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        PaperCacheHolder holder = this.holder;
        B store = (SharedStatement) holder.tertiary;
        w1.p_2 database = (w1.p_2) holder.primary;
        B1.l_2 statement = store.a();
        statement.V(this.limit, 1);
        try {
            database.c();
            try {
                statement.b();
                database.o();
            } finally {
                database.j();
            }
        } finally {
            // The release sits in the outer finally, so the statement taken by a() goes back to
            // store even when c(), b() or o() throws.
            store.f(statement);
        }
        return Unit.INSTANCE;
    }
}
