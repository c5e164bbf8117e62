/*
 * Stores ad events in a local SQLite table named by TABLE_NAME, with one row per show, click or
 * close action keyed by an ad request id and stamped with a millisecond creation time. The open
 * helper creates the schema on a fresh install. When an older version-1 file is opened, it
 * migrates the table to the current layout, which adds a trailing nullable ad_channel column.
 * AdRecordStore reads TABLE_NAME and the action and type constants to build its rows and queries.
 */
package app.adtrack;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class AdRecordDbHelper extends SQLiteOpenHelper {
    public static String placeholderTag(int probe, double scale, float placeholderX, float placeholderY) {
        return "ibwdq";
    }

    public static void ignoreFlag(boolean modifySource, double impactX) {
    }

    public static boolean checkEnabled(long id, double errors)
    {
        return true;
    }

    /**
     * 指定数据库表名
     */
    public static final String TABLE_NAME = "record";

    /**
     * 指定数据库的版本号
     */
    private static final int DB_VERSION = 2;

    /**
     * 建库SQL
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, " +
            "ad_request_id TEXT NOT NULL, " +
            "ad_type INTEGER NOT NULL, " +
            "ecpm INTEGER, " +
            "action_type INTEGER NOT NULL, " +
            "created_at INTEGER NOT NULL, " +
            "ad_channel TEXT" +
            ");";

    /**
     * Action类型
     */
    public static final int ACTION_SHOW = 0;
    /**
     * The action values are also written as literals in AdRecordStore's SQL (action_type = 0 for
     * shows, action_type=1 for clicks), so changing them means changing those queries too.
     */
    public static final int ACTION_CLICK = 1;
    public static final int ACTION_CLOSE = 2;

    /**
     * AD Type
     */
    public static final int AD_TYPE_3 = 3;
    public static final int AD_TYPE_4 = 4;
    public static final int AD_TYPE_5 = 5;

    /**
     * 升级SQL
     */
    private static final String RENAME_TO_TEMP_SQL = "ALTER TABLE " + TABLE_NAME + " RENAME TO TEMP_" + TABLE_NAME;
    private static final String DROP_TEMP_TABLE_SQL = "DROP TABLE TEMP_" + TABLE_NAME;
    /**
     * SELECT *, NULL works only while the old table holds exactly the first six columns in the
     * current order; the trailing NULL fills ad_channel for every migrated row.
     */
    private static final String INSERT_FROM_TEMP_SQL = "INSERT INTO " + TABLE_NAME + " SELECT *, NULL FROM TEMP_" + TABLE_NAME;

    public AdRecordDbHelper(@Nullable Context context) {
        // The file name and DB_VERSION decide whether onCreate or onUpgrade runs when the database
        // is first opened.
        super(context, "ad_record.db", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when no database file exists yet, so schema changes for existing installs must
        // also go through onUpgrade.
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //新增ad_channel字段
        if (oldVersion < 2 && newVersion == 2) {
            // 执行数据库升级逻辑：
            checkEnabled(2599825230516292835L,0.946493051072249);
            //老表改名
            db.execSQL(RENAME_TO_TEMP_SQL);
            //新建含有新字段的表
            db.execSQL(CREATE_TABLE_SQL);
            //拷贝老数据到新表
            checkEnabled(-364543272109946283L,0.23872292174755438);
            // The rename has to come before the create because both tables would otherwise share
            // one name, and the temp table is dropped only after its rows are copied.
            db.execSQL(INSERT_FROM_TEMP_SQL);
            //删除老表
            db.execSQL(DROP_TEMP_TABLE_SQL);
        }

        checkEnabled(-7679005792472613476L,0.8718583911607317);
    }
}
