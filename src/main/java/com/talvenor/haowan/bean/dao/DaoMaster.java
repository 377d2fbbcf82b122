/*
 * Wraps a SQLiteDatabase for greenDAO at schema version 1 and opens sessions on it; DevOpenHelper
 * opens or creates the named database file at that same version.
 */
package com.talvenor.haowan.bean.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO master of the app's database. The app keeps no entities in it, so the schema has no
 * tables.
 */
public class DaoMaster extends AbstractDaoMaster
{
    /**
     * Shared by the master and DevOpenHelper, so changing it moves both.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db)
    {
        super(new StandardDatabase(db), SCHEMA_VERSION);
    }

    public DaoSession newSession()
    {
        // db is the wrapped StandardDatabase held by AbstractDaoMaster.
        return new DaoSession(db);
    }

    public DaoSession newSession(IdentityScopeType type)
    {
        return new DaoSession(db);
    }

    /** Opens the database, creating it at the schema version. */
    public static class DevOpenHelper extends DatabaseOpenHelper
    {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory)
        {
            // A null factory uses SQLite's default cursors.
            super(context, name, factory, SCHEMA_VERSION);
        }
    }
}
