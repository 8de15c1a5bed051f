/*
 * Implements the database for its single table, exam_paper_cache. It builds the invalidation
 * tracker and the open helper when DatabaseBase asks for them, reports no auto-migrations, and
 * hands out one shared PaperCacheHolder created on first use.
 */
package com.garritec.app.data.local;

import sqlite.DatabaseConfig;
import sqlite.OpenHelper;

import callbacks.OpenCallback;

import app.data.settings.PaperCacheHolder;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import schema.SchemaInfo;

import persistence.DatabaseArgs;
import persistence.InvalidationTracker;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile PaperCacheHolder examPaperDao;

    @Override // persistence.DatabaseBase
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker is given the single table name exam_paper_cache, with both maps empty.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "exam_paper_cache");
    }

    @Override // persistence.DatabaseBase
    public final OpenHelper createOpenHelper(DatabaseArgs config) {
        SchemaInfo callback = new SchemaInfo(config, new OpenCallback(this), "0b7d53cd161e262439dc192d3840c89b", "25a8230a95e974af0b00e45899a95a1a");
        Context base = config.context;
        Intrinsics.checkNotNullParameter(base, "context");
        DatabaseConfig configuration = new DatabaseConfig(base, config.name, callback, false, false);
        // The open helper comes from the factory supplied in the arguments, built with the
        // caller's context, the database name and the schema callback above.
        return config.factory.create(configuration);
    }

    @Override // persistence.DatabaseBase
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are declared, so this list and the spec set below are both
        // empty.
        return new ArrayList(0);
    }

    @Override // persistence.DatabaseBase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // persistence.DatabaseBase
    public final Map getDaoDependencies() {
        HashMap map = new HashMap();
        // The only DAO is registered with an empty dependency list.
        map.put(PaperCacheHolder.class, Collections.emptyList());
        return map;
    }

    @Override // com.garritec.app.data.local.AppDatabase
    public final PaperCacheHolder examPaperDao() {
        PaperCacheHolder paperCacheHolder;
        // Double-checked locking: the volatile field is read without the lock on the fast path,
        // then rechecked inside the lock, so two racing callers still get one PaperCacheHolder.
        if (this.examPaperDao != null) {
            return this.examPaperDao;
        }
        synchronized (this) {
            if (this.examPaperDao == null) {
                this.examPaperDao = new PaperCacheHolder(this);
            }
            paperCacheHolder = this.examPaperDao;
        }
        return paperCacheHolder;
    }
}
