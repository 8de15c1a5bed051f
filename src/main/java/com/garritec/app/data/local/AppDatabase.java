/*
 * Declares the app's database type with one DAO accessor, examPaperDao, which the generated
 * subclass implements.
 */
package com.garritec.app.data.local;

import app.data.settings.PaperCacheHolder;

import persistence.DatabaseBase;

public abstract class AppDatabase extends DatabaseBase {

    public abstract PaperCacheHolder examPaperDao();
}
