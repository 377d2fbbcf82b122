/*
 * A greenDAO session over the given database, with no DAOs registered on it.
 */
package com.talvenor.haowan.bean.dao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

/**
 * greenDAO session on the app's database.
 */
public class DaoSession extends AbstractDaoSession
{
    public DaoSession(Database db)
    {
        super(db);
    }
}
