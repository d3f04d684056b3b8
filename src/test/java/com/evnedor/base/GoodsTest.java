/*
 * Drives every GoodsHttpService request against the portal's goods fixtures: index and list
 * paging, search and detail, types and their compare version, comments, orders with their delete,
 * and the address book. Each helper call is followed by exactly one reply check, so calls and
 * replies pair strictly in order. Insert replies give the portal's ID, which later calls use as a
 * cursor or target.
 */
package com.evnedor.base;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.junit.Test;

/** The goods requests through GoodsHttpService. */
public class GoodsTest extends AppTestCase {

	@Test
	public void indexListsSearchAndDetail() throws Exception {
		// With "2" the index returns two goods, in the portal's order.
		ba.get_GoodsIndex(ba, GoodsAPI.API_GOODS_GOODSINDEX_URL, "2", API.STID, API.sign, messenger);
		assertEquals(asList("Desk lamp", "Tea set"), field(rows(GoodsAPI.GOODS_GOODSINDEX_API), "GoodsName"));
		// Passing "A1" narrows the list to the two goods it matches.
		ba.get_GoodsList(ba, GoodsAPI.API_GOODS_GOODSLIST_DOWN_URL, "10", API.STID, "", "", "A1", "", API.sign, "", messenger);
		assertEquals(asList("Tea set", "Rice cooker"), field(rows(GoodsAPI.GOODS_GOODSLIST_API), "GoodsName"));
		// Paging on from "2" leaves only Rice cooker of that list.
		ba.get_GoodsList_Shangla(ba, GoodsAPI.API_GOODS_GOODSLIST_UP_URL, "10", "2", API.STID, "", "", "", "", API.sign, "", messenger);
		assertEquals(asList("Rice cooker"), field(rows(GoodsAPI.GOODS_GOODSLIST_API), "GoodsName"));
		// The type "1" listing holds Desk lamp and Rice cooker; paging it on from "3" leaves only
		// Rice cooker.
		ba.get_GoodsType_GoodsList(ba, GoodsAPI.API_GOODS_GOODSTYEP_GOODSLIST_URL, "10", "", "1", API.STID, API.sign, "", "", "", messenger);
		assertEquals(asList("Desk lamp", "Rice cooker"), field(rows(GoodsAPI.GOODS_GOODSTYEP_GOODSLIST__API), "GoodsName"));
		ba.get_GoodsType_GoodsList_UP(ba, GoodsAPI.API_GOODS_GOODSTYEP_GOODSLIST_UP_URL, "10", "3", "", "1", API.STID, API.sign, "", "", "", messenger);
		assertEquals(asList("Rice cooker"), field(rows(GoodsAPI.GOODS_GOODSTYEP_GOODSLIST__API), "GoodsName"));
		// With "A2" the more-index finds only Desk lamp; its up variant with "A1" and cursor "3"
		// returns the two goods that match "A1".
		ba.get_GoodsIndexMore(ba, GoodsAPI.API_GOODSMORE_GOODSINDEX_URL, "10", API.STID, "A2", "", API.sign, messenger);
		assertEquals(asList("Desk lamp"), field(rows(GoodsAPI.GOODSMORE_GOODSINDEX_API), "GoodsName"));
		ba.get_GoodsIndexMore_UP(ba, GoodsAPI.API_GOODSMORE_GOODSINDEX_UP_URL, "10", "3", API.STID, "A1", "", API.sign, messenger);
		assertEquals(asList("Tea set", "Rice cooker"), field(rows(GoodsAPI.GOODSMORE_GOODSINDEX_UP_API), "GoodsName"));

		// The search term "lamp" matches only Desk lamp.
		ba.get_Search_GoodsList(ba, GoodsAPI.API_GOODS_SEARCH_GOODSLIST_URL, "lamp", API.STID, API.sign, messenger);
		assertEquals(asList("Desk lamp"), field(rows(GoodsAPI.GOODS_SEARCH_GOODSLIST__API), "GoodsName"));
		// Detail of ID "2" comes back as a one-element array.
		ba.get_GoodsDetail(ba, GoodsAPI.API_GOODS_GOODSDETAIL_URL, "2", API.sign, messenger);
		assertEquals(asList("Tea set"), field(rows(GoodsAPI.GOODS_GOODSDETAIL_API), "GoodsName"));
	}

	@Test
	public void typesAndTheirVersion() throws Exception {
		// The type list arrives in the portal's order, Kitchen before Home.
		ba.get_GoodsAllType(ba, GoodsAPI.API_GOODS_GOODSTYPE_URL, new String[] { "0", API.sign }, API.STID, messenger);
		assertEquals(asList("Kitchen", "Home"), field(rows(GoodsAPI.GOODS_GOODSTYPE_API), "TypeName"));
		// The compare reply counts three rows with highest ID 3, one more than the list call above
		// returned, so the two calls cover different sets.
		ba.get_GoodsCompare(ba, GoodsAPI.GOODSTYPE_COMPARE_API_URL, API.STID, "", API.sign, messenger);
		assertVersion(GoodsAPI.GOODSTYPE_COMPARE_API, 3, 3);
	}

	@Test
	public void commentsAddAndPage() throws Exception {
		String[] ids = new String[3];
		for (int i = 0; i < 3; i++) {
			// the last comment is on goods 2, which goods 1's lists leave out
			ba.inset_GoodsCommList(ba, GoodsAPI.API_GOODS_GOODSCOMM_INSERT_URL, new String[] { "works " + i, "5", "u1", i < 2 ? "1" : "2", "5" }, messenger);
			ids[i] = row(GoodsAPI.GOODS_GOODSCOMM_INSERT__API).getString("ID");
		}
		// Goods 1's comments come newest first, and the one on goods 2 is not among them.
		ba.get_GoodsCommList(ba, GoodsAPI.API_GOODS_GOODSCOMMLIST_URL, new String[] { "10", "1", API.sign }, messenger);
		assertEquals(asList("works 1", "works 0"), field(rows(GoodsAPI.GOODS_GOODSCOMMLIST_API), "commentContent"));
		// With ids[1] as the cursor, only the older comment on goods 1 remains.
		ba.get_goodscomm(ba, GoodsAPI.GOODS_COMMENT_URL, "10", ids[1], "1", API.sign, messenger);
		assertEquals(asList("works 0"), field(rows(GoodsAPI.GOODS_COMMENT_API), "commentContent"));
	}

	private String order(String goodsId) throws Exception {
		// Thirteen positional strings; the eighth is the goods ID, and the reply gives the new
		// order's ID.
		bf.submit_order(bfa, GoodsAPI.API_GOODS_GOODSORER_INSERT_URL, new String[] { "u1", "2", "Ann", "555-0100", "1",
				"1 Main Street", "today", goodsId, "88", "176", API.STID, "", API.sign }, messenger);
		return row(GoodsAPI.GOODS_GOODSORDER_INSERT_API).getString("ID");
	}

	@Test
	public void ordersSubmitListAndDelete() throws Exception {
		String first = order("1");
		order("2");
		// The "0" listing shows both orders, newest first.
		bf.get_order_list(bfa, GoodsAPI.API_GOODS_GOODSORDERS_URL, "u1", "0", API.sign, messenger);
		assertEquals(asList("2", "1"), field(rows(GoodsAPI.GOODS_GOODSORDERS_API), "GoodsID"));
		// The delete reply shows the order with PayStatus "-1".
		ba.del_GoodsOrder(ba, GoodsAPI.API_GOODS_GOODSORDERDEL_URL, new String[] { first, "-1", API.sign }, messenger);
		assertEquals(asList("-1"), field(rows(GoodsAPI.GOODS_GOODSORDERDEL_API), "PayStatus"));
		// The deleted order leaves the "0" listing but stays in the "-1" one, so deleting changes
		// its status and keeps the row.
		bf.get_order_list(bfa, GoodsAPI.API_GOODS_GOODSORDERS_URL, "u1", "0", API.sign, messenger);
		assertEquals(asList("2"), field(rows(GoodsAPI.GOODS_GOODSORDERS_API), "GoodsID"));
		bf.get_order_list(bfa, GoodsAPI.API_GOODS_GOODSORDERS_URL, "u1", "-1", API.sign, messenger);
		assertEquals(asList("1"), field(rows(GoodsAPI.GOODS_GOODSORDERS_API), "GoodsID"));
	}

	private String address(String street) throws Exception {
		// The reply gives the new address's ID, used below to edit, default and delete it.
		ba.add_goods_address(ba, GoodsAPI.API_GOODS_ADD_CONTACTSADDRESS_URL, API.STID, street, "A1", "ann@example.org",
				"Ann", "555-0100", "100000", "u1", "0", API.sign, messenger);
		return row(GoodsAPI.GOODS_ADD_CONTACTSADDRESS__API).getString("ID");
	}

	@Test
	public void addressesAddEditDefaultDelete() throws Exception {
		String home = address("1 Main Street");
		String work = address("8 Mill Lane");
		// Addresses come newest first.
		ba.get_Contacts_AddressList(ba, GoodsAPI.API_GOODS_CONTACTSADDRESS_URL, API.STID, "u1", messenger);
		assertEquals(asList("8 Mill Lane", "1 Main Street"), field(rows(GoodsAPI.GOODS_CONTACTS_ADDRESS__API), "ContactsAddress"));

		// The update reply returns the changed row with its new street.
		ba.modify_address(ba, GoodsAPI.API_GOODS_UPDATE_CONTACTSADDRESS_URL, work, "9 Mill Lane", "A1", "ann@example.org",
				"Ann", "555-0100", "100000", "0", "u1", API.sign, messenger);
		assertEquals(asList("9 Mill Lane"), field(rows(GoodsAPI.GOODS_UPDATE_CONTACTSADDRESS__API), "ContactsAddress"));
		// The default reply lists all of u1's addresses with the chosen one first and IsDefault
		// "1", the other "0".
		ba.defalt_address(ba, GoodsAPI.API_GOODS_DEFAULT_CONTACTSADDRESS_URL, work, "u1", messenger);
		JSONArray contacts = rows(GoodsAPI.GOODS_DEFAULT_CONTACTSADDRESS__API);
		assertEquals(asList(work, home), field(contacts, "ID"));
		assertEquals(asList("1", "0"), field(contacts, "IsDefault"));

		ba.del_address(ba, GoodsAPI.API_GOODS_DELCONTACTSADDRESS_URL, home, "u1", messenger);
		// The delete reply reports a Count of 1.
		assertEquals(1, row(GoodsAPI.GOODS_DEL_CONTACTSADDRESS__API).getInt("Count"));
		// Listing through the fragment shows only the edited address, so both the edit and the
		// delete were kept.
		bf.get_Contacts_AddressList(bfa, GoodsAPI.API_GOODS_CONTACTSADDRESS_URL, API.STID, "u1", messenger);
		assertEquals(asList("9 Mill Lane"), field(rows(GoodsAPI.GOODS_CONTACTS_ADDRESS__API), "ContactsAddress"));
	}
}
