/*
 * Exercises registration, login, profile edits, password change, third-party login, collects,
 * photo albums and score tasks against the portal. Later steps reuse the UserGUID the portal
 * generated at registration, so the order of steps within each test matters.
 */
package com.evnedor.base;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.junit.Test;

/** The user centre requests through UserCenterHttpService. */
public class UserCenterTest extends AppTestCase {
	// the app names no URL for these three; the portal's routes
	private static final String REGISTER_URL = "http://api.newsportal.example/interface/RegisterAPI.ashx?action=InsertRegister";
	/**
	 * On the portal these actions reach the users table: InsertRegister inserts, GetUserInfo lists
	 * and UpdateUserInfo updates.
	 */
	private static final String USER_INFO_URL = "http://api.newsportal.example/interface/RegisterAPI.ashx?action=GetUserInfo";
	private static final String USER_UPDATE_URL = "http://api.newsportal.example/interface/RegisterAPI.ashx?action=UpdateUserInfo";

	/**
	 * Registers a user under the given name and returns the random UserGUID the portal gave the
	 * new row; the name must be free, as the portal refuses a taken UserName.
	 */
	private String register(String name) throws Exception {
		ba.user_register(ba, REGISTER_URL, "pw1", "100000", name, "Ann Lee", "annie", API.STID, "ann@example.org",
				"1 Main Street", "555-0100", "app", "F", messenger);
		return row(UsercenterAPI.USER_REGIST_API).getString("UserGUID");
	}

	@Test
	public void registerLoginAndProfile() throws Exception {
		String ann = register("ann");
		bfa.user_register(bfa, REGISTER_URL, "pw2", "100000", "bob", "Bob Ray", "bob", API.STID, "bob@example.org",
				"2 Main Street", "555-0102", messenger);
		reply(UsercenterAPI.USER_REGIST_API, API.SUCCESS);
		// Reusing the name ann must fail, since the portal answers 403 when a UserName is already
		// in the users table.
		bfa.user_register(bfa, REGISTER_URL, "pw3", "", "ann", "", "", API.STID, "", "", "", messenger);
		reply(UsercenterAPI.USER_REGIST_API, API.UNSUCCESS);

		ba.user_login(ba, UsercenterAPI.USER_LOGIN_URL, API.STID, "ann", "pw1", messenger);
		assertEquals(asList(ann), field(rows(UsercenterAPI.USER_LOGIN_API), "UserGUID"));
		// bob registered with pw2, so pw1 fails the portal's password comparison.
		bfa.user_login(bfa, UsercenterAPI.USER_LOGIN_URL, API.STID, "bob", "pw1", messenger);
		reply(UsercenterAPI.USER_LOGIN_API, API.UNSUCCESS);

		// The profile is looked up by the GUID returned at registration, and both the name and the
		// stored address must come back.
		ba.user_center(ba, ann, USER_INFO_URL, messenger);
		assertEquals(asList("ann"), field(rows(UsercenterAPI.USER_CENTER_API), "userName"));
		bfa.user_center(bfa, ann, USER_INFO_URL, messenger);
		assertEquals(asList("1 Main Street"), field(rows(UsercenterAPI.USER_CENTER_API), "userAddress"));
	}

	@Test
	public void editProfileAndPassword() throws Exception {
		String ann = register("ann");
		ba.user_modify(ba, "1", USER_UPDATE_URL, ann, "2 Hill Road", "ann@example.net", "200000", "555-0101", "nan",
				"Ann Lee", messenger);
		assertEquals(asList("2 Hill Road"), field(rows(UsercenterAPI.USER_MODIFY_API), "userAddress"));
		bfa.user_modify(bfa, "1", USER_UPDATE_URL, ann, "3 Hill Road", "ann@example.net", "200000", "555-0101", "nan",
				"Ann Lee", messenger);
		assertEquals(asList("3 Hill Road"), field(rows(UsercenterAPI.USER_MODIFY_API), "userAddress"));

		// After this change the stored password is pw2, so the next attempt that still gives pw1
		// as the old password is refused, and login works only with pw2.
		ba.user_modify_pwd(ba, UsercenterAPI.USER_MODIFY_PWD_URL, ann, "pw1", "pw2", messenger);
		assertEquals("pw2", row(UsercenterAPI.USER_MODIFY_PWD_API).getString("UserPassWord"));
		bfa.user_modify_pwd(bfa, UsercenterAPI.USER_MODIFY_PWD_URL, ann, "pw1", "pw3", messenger);
		reply(UsercenterAPI.USER_MODIFY_PWD_API, API.UNSUCCESS);
		ba.user_login(ba, UsercenterAPI.USER_LOGIN_URL, API.STID, "ann", "pw2", messenger);
		assertEquals(asList(ann), field(rows(UsercenterAPI.USER_LOGIN_API), "UserGUID"));
	}

	@Test
	public void thirdPartyLoginKeepsItsUser() throws Exception {
		// The portal's third-party op returns a user it finds by UserName and inserts only when
		// none matches, so the repeat call must give back the same GUID.
		ba.user_thread_login(ba, UsercenterAPI.USER_THERAD_LOGIN_URL, API.STID, "qq_42", "Q", "http://img.example/q.png",
				"M", "qq", "1", messenger);
		String guid = row(UsercenterAPI.USER_THREAD_LOGIN_API).getString("UserGUID");
		ba.user_thread_login(ba, UsercenterAPI.USER_THERAD_LOGIN_URL, API.STID, "qq_42", "Q", "", "M", "qq", "1", messenger);
		assertEquals(guid, row(UsercenterAPI.USER_THREAD_LOGIN_API).getString("UserGUID"));
	}

	@Test
	public void collectsAddListDelete() throws Exception {
		// Three collects go in, and their IDs are kept so each can later be deleted on its own.
		ba.add_user_collects(ba, UsercenterAPI.ADD_COLLECTS_URL, "news", API.STID, "n-101", "u1", "ann", messenger);
		String first = row(UsercenterAPI.ADD_COLLECTS_API).getString("ID");
		bf.add_user_collects(bfa, UsercenterAPI.ADD_COLLECTS_URL, "video", API.STID, "7", "u1", "ann", messenger);
		String second = row(UsercenterAPI.ADD_COLLECTS_API).getString("ID");
		bfa.add_user_collects(bfa, UsercenterAPI.ADD_COLLECTS_URL, "news", API.STID, "n-102", "u1", "ann", messenger);
		String third = row(UsercenterAPI.ADD_COLLECTS_API).getString("ID");

		// Filtering by news leaves out the video collect, and the newest insert, n-102, comes
		// first.
		ba.get_collects_list(ba, UsercenterAPI.GET_COLLECTS_LIST_URL, "news", API.STID, "u1", messenger);
		assertEquals(asList("n-102", "n-101"), field(rows(UsercenterAPI.GET_COLLECTS_LIST_API), "CollectID"));

		ba.del_user_collects(ba, UsercenterAPI.DEL_COLLECTS_URL, first, messenger);
		assertEquals(1, row(UsercenterAPI.DEL_COLLECTS_API).getInt("Count"));
		// With an empty type nothing is filtered, so after n-101 is deleted the remaining news and
		// video collects come back newest first.
		bf.get_collects_list(bfa, UsercenterAPI.GET_COLLECTS_LIST_URL, "", API.STID, "u1", messenger);
		assertEquals(asList("n-102", "7"), field(rows(UsercenterAPI.GET_COLLECTS_LIST_API), "CollectID"));
		// Each delete matches one ID and reports Count 1; after all three the list is empty.
		bf.del_user_collects(bfa, UsercenterAPI.DEL_COLLECTS_URL, second, messenger);
		assertEquals(1, row(UsercenterAPI.DEL_COLLECTS_API).getInt("Count"));
		bfa.del_user_collects(bfa, UsercenterAPI.DEL_COLLECTS_URL, third, messenger);
		assertEquals(1, row(UsercenterAPI.DEL_COLLECTS_API).getInt("Count"));

		// an empty list is NODATA
		ba.get_collects_list(ba, UsercenterAPI.GET_COLLECTS_LIST_URL, "", API.STID, "u1", messenger);
		assertEquals("[]", reply(UsercenterAPI.GET_COLLECTS_LIST_API, API.NODATA).obj);
	}

	@Test
	public void photoAlbums() throws Exception {
		ba.get_photos_tuji(ba, UsercenterAPI.PHOTOS_TUJI_URL, "7", API.sign, messenger);
		assertEquals(2, rows(UsercenterAPI.PHOTOS_TUJI_API).length());
		bfa.get_photos_tuji(bfa, UsercenterAPI.PHOTOS_TUJI_URL, "8", API.sign, messenger);
		assertEquals(asList("http://img.example/8-1.jpg"), field(rows(UsercenterAPI.PHOTOS_TUJI_API), "ImgUrl"));
	}

	@Test
	public void scoreTasksHistoryAndCount() throws Exception {
		ba.get_userscore_list(ba, UsercenterAPI.USER_SCORE_URL, API.STID, "u1", messenger);
		// The seeded tasks come back in reverse of their seed order.
		assertEquals(asList("share", "login"), field(rows(UsercenterAPI.USER_SCORE_API), "TaskCode"));
		for (String task : new String[] { "login", "share", "login" }) {
			ba.add_userscore(ba, UsercenterAPI.USER_SCORE_ADD_URL, "u1", "ann", "1", task, "", API.STID, messenger);
			assertEquals(task, row(UsercenterAPI.USER_SCORE_ADD).getString("TaskCode"));
		}
		// History lists newest first, and login, share, login reads the same in both directions,
		// so the expected order matches the insert order.
		ba.get_userscore_history(ba, UsercenterAPI.USER_SCORE_HISTORY_URL, API.STID, "u1", "1", messenger);
		JSONArray history = rows(UsercenterAPI.USER_SCORE_HISTORY);
		assertEquals(asList("login", "share", "login"), field(history, "TaskCode"));
		// Counting login for u1 finds the two login inserts from the loop, so 2.
		ba.get_user_score_count(ba, UsercenterAPI.USER_SCORE_COUNT_URL, API.STID, "u1", "login", messenger);
		assertEquals(2, row(UsercenterAPI.USER_SCORE_COUNT).getInt("Count"));
	}
}
