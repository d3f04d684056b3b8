/*
 * Maps twenty-one GoodsAPI codes to their Messenger keys. A successful city-area reply also passes
 * through onSuccess, which rewrites the ORMLite area table on the worker thread before the caller
 * is told SUCCESS. So a caller that gets that reply and then reads the cache already sees the new
 * areas.
 */
package com.evnedor.service;

import com.evnedor.base.DataHelper;
import com.evnedor.base.GoodsAPI;
import com.evnedor.fhsf.db.goods.GoodsAreaListModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.table.TableUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers the requests that the helpers send with the api codes of GoodsAPI. A city's area list
 * also replaces the cached areas that BaseActivity.get_AreaList_Cache returns.
 */
public class GoodsHttpService extends BaseHttpService implements GoodsAPI {

	public GoodsHttpService() {
		super("GoodsHttpService");
	}

	@Override
	protected String getMessageKey(int api) {
		switch (api) {
		case GOODS_GOODSLIST_API:
			return GOODS_GOODSLIST_MESSAGE;
		case GOODS_GOODSDETAIL_API:
			return GOODS_GOODSDETAIL_MESSAGE;
		case GOODS_GOODSORDER_INSERT_API:
			return GOODS_GOODSORDER_INSERT_MESSAGE;
		case GOODS_GOODSTYPE_API:
			return GOODS_GOODSTYPE_MESSAGE;
		case GOODS_GOODSORDERS_API:
			return GOODS_GOODSORDERS_MESSAGE;
		case GOODS_GOODSCOMMLIST_API:
			return GOODS_GOODSCOMMLIST_MESSAGE;
		case GOODS_GOODSORDERDEL_API:
			return GOODS_GOODSORDERDEL_MESSAGE;
		case GOODS_GOODSCOMM_INSERT__API:
			return GOODS_GOODSCOMM_INSERT_MESSAGE;
		case GOODS_GOODSTYEP_GOODSLIST__API:
			return GOODS_GOODSTYEP_GOODSLIST_MESSAGE;
		case GOODS_SEARCH_GOODSLIST__API:
			return GOODS_SEARCH_GOODSLIST_MESSAGE;
		case GOODS_CONTACTS_ADDRESS__API:
			return GOODS_CONTACTS_ADDRESS_MESSAGE;
		case GOODS_DEL_CONTACTSADDRESS__API:
			return GOODS_DEL_CONTACTSADDRESS_MESSAGE;
		case GOODS_DEFAULT_CONTACTSADDRESS__API:
			return GOODS_DEFAULT_CONTACTSADDRESS_MESSAGE;
		case GOODS_ADD_CONTACTSADDRESS__API:
			return GOODS_ADD_CONTACTSADDRESS_MESSAGE;
		case GOODS_UPDATE_CONTACTSADDRESS__API:
			return GOODS_UPDATE_CONTACTSADDRESS_MESSAGE;
		case GOODS_GOODSINDEX_API:
			return GOODS_GOODSINDEX_MESSAGE;
		case GOODS_CITY_AREA__API:
			return GOODS_CITY_AREA_MESSAGE;
		case GOODS_COMMENT_API:
			return GOODS_COMMENT_MESSAGE;
		case GOODSTYPE_COMPARE_API:
			return GOODSTYPE_COMPARE_MESSAGE;
		case GOODSMORE_GOODSINDEX_API:
			return GOODSMORE_GOODSINDEX_MESSAGE;
		case GOODSMORE_GOODSINDEX_UP_API:
			return GOODSMORE_GOODSINDEX_UP_MESSAGE;
		default:
			// Any other code returns null, so the request is logged and dropped with no reply.
			return null;
		}
	}

	@Override
	protected void onSuccess(int api, String response) throws Exception {
		// Only the city-area reply touches the database; every other success passes through
		// unchanged.
		if (api != GOODS_CITY_AREA__API) {
			return;
		}
		// Parsed before the table is touched, so a body that is not a JSON array throws here,
		// leaves the old cache as it was and turns the reply into EXCEPTION.
		JSONArray areas = new JSONArray(response);
		// OpenHelperManager counts each getHelper against releaseHelper. This is the same helper
		// instance the screens use, and releasing it in finally returns the count even when a row
		// fails.
		DataHelper helper = OpenHelperManager.getHelper(this, DataHelper.class);
		try {
			// The table is cleared before the rows are inserted, so afterwards it holds exactly
			// this reply's areas, in array order. Rows are created one at a time, so if an insert
			// fails partway the table keeps only the rows already created.
			TableUtils.clearTable(helper.getConnectionSource(), GoodsAreaListModel.class);
			RuntimeExceptionDao<GoodsAreaListModel, Integer> dao = helper.get_goods_area_list();
			for (int i = 0; i < areas.length(); i++) {
				JSONObject area = areas.getJSONObject(i);
				// optString gives an empty string for an absent key instead of throwing, so one
				// incomplete element still becomes a row.
				dao.create(new GoodsAreaListModel(area.optString("AreaCode"), area.optString("AreaName")));
			}
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}
}
