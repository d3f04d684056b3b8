/*
 * Opens the app's SQLite database through ORMLite and keeps its one table, the cached areas.
 * onCreate builds the table, onUpgrade drops and rebuilds it, and get_goods_area_list hands out a
 * single DAO for it that is made lazily.
 */
package com.evnedor.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evnedor.fhsf.db.goods.GoodsAreaListModel;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's ORMLite database helper. OpenHelperManager creates it with the Context constructor and
 * hands the same instance to every screen and service.
 */
public class DataHelper extends OrmLiteSqliteOpenHelper {
	private static final String DATABASE_NAME = "fhsf.db";
	/**
	 * Raising this makes ORMLite call onUpgrade on an existing database, which discards every
	 * cached area.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * Null until the first get_goods_area_list call; after that the same DAO is handed to every
	 * caller.
	 */
	private RuntimeExceptionDao<GoodsAreaListModel, Integer> goodsAreaListDao;

	public DataHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, GoodsAreaListModel.class);
		} catch (SQLException e) {
			// The override cannot declare SQLException, so a failed create surfaces as an
			// unchecked exception while the database is opening.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			// The true flag ignores errors, so an absent table does not stop the rebuild.
			TableUtils.dropTable(connectionSource, GoodsAreaListModel.class, true);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		// Recreates the table empty; the areas come back only with the next city-area reply that
		// GoodsHttpService stores.
		onCreate(database, connectionSource);
	}

	/**
	 * 缓存的区域数据
	 */
	public RuntimeExceptionDao<GoodsAreaListModel, Integer> get_goods_area_list() {
		// Only the first call builds the DAO; every later call returns that same instance.
		if (goodsAreaListDao == null) {
			goodsAreaListDao = getRuntimeExceptionDao(GoodsAreaListModel.class);
		}
		return goodsAreaListDao;
	}
}
