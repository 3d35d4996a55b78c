/*
 * Runs each library operation end to end against a local HTTP server that GidApiStub starts once
 * for the class from stubs/members.txt. Helpers build the models, get tokens through
 * ApiManager.getClient and make a new ApiClient per call; most tests begin with newMember, so each
 * works as its own freshly created member. Server state lasts for the whole class, so every test
 * uses a distinct username, and a repeated create comes back as a GidError. Replies are checked by
 * type and by substrings of their toString text.
 */
package com.valvilio.gid.services.rest.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.valvilio.gid.services.rest.client.gidimpl.ReadHttpClientProperties;
import com.valvilio.gid.services.rest.client.gidimpl.ReusableRestClient;
import com.valvilio.gid.services.rest.client.gidimpl.SingleThreadedRestClient;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.AddressV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.AuthV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.CardV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.CustomProfileV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.MemberMigrationV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.MemberV1_2;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateAddressModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateCardModel;
import com.valvilio.gid.services.rest.client.gidimpl.basemodel.helper.CreateProfileModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.AddressModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.CustomProfileModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GetAuthModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.GidError;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.card.CardResponseModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.card.GetCardResponseModel;
import com.valvilio.gid.services.rest.client.gidimpl.responsemodel.member.CreateMemberModel;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.GidApiStub;

/**
 * Each job of the library, through ApiManager.getClient, against the stand-in server of stubs/.
 */
public class ApiJobsTest {

	static HttpServer server;
	static String url;

	@BeforeClass
	public static void startStandIn() throws Exception {
		// Port 0 is passed and the port actually bound is read back from getAddress, so url always
		// points at the running server.
		server = GidApiStub.start(0, "stubs/members.txt");
		url = "http://localhost:" + server.getAddress().getPort();
		// Class.forName loads and initialises this class before any test calls
		// ApiManager.getClient; if it cannot be found, setup fails and no test runs.
		Class.forName("com.valvilio.gid.services.rest.client.gidimpl.RegisterApiDriver");
	}

	@AfterClass
	public static void stopStandIn() {
		server.stop(0);
	}

	/**
	 * Returns the raw reply: a GetAuthModel when a token is granted, or a GidError with its status
	 * code when refused. No token is passed since none exists yet.
	 */
	static ResponseModel token(String grantType, String username, String password) throws ApiClientException {
		AuthV1_2 auth = new AuthV1_2();
		auth.setGrant_type(grantType);
		auth.setUsername(username);
		auth.setPassword(password);
		return (ResponseModel) ApiManager.getClient(url, auth, null).getFirst();
	}

	/**
	 * The cast throws ClassCastException on a GidError, so tests that expect a refusal call token
	 * instead.
	 */
	static String accessToken(String grantType, String username, String password) throws ApiClientException {
		return ((GetAuthModel) token(grantType, username, password)).getAccess_token();
	}

	static ApiClient client(BaseApiModel model, String token) {
		return ApiManager.getClient(url, model, token);
	}

	/** Creates a member with a client token and returns a password token of the new member. */
	static String newMember(String username, CreateProfileModel profile) throws ApiClientException {
		MemberV1_2 member = new MemberV1_2();
		member.setUsername(username);
		member.setPassword("password1");
		member.setProfile(profile);
		// A client_credentials token is used because the member does not exist yet; the assertion
		// message prints the reply, such as a GidError for a username already taken.
		Object created = client(member, accessToken("client_credentials", null, null)).create();
		assertTrue(String.valueOf(created), created instanceof CreateMemberModel);
		// Logs in with the fixed 'password1', which memberDelete repeats; usernames given here are
		// 8 characters or more, since 'short' (5) is refused in memberCreate.
		return accessToken("password", username, "password1");
	}

	static AddressV1_2 newAddress() {
		CreateAddressModel address = new CreateAddressModel();
		// Upper case matters: ValidationTest shows 'jp' fails address create validation.
		address.setAd_country_cd("JP");
		address.setAd_last_name("Yamada");
		address.setAd_first_name("Taro");
		address.setAd_street_address1("1 Main street");
		AddressV1_2 model = new AddressV1_2();
		model.setAddress(address);
		return model;
	}

	static String memberText(String token) throws ApiClientException {
		// An empty MemberV1_2 with a member token fetches that token's member; callers search the
		// text.
		return client(new MemberV1_2(), token).getFirst().toString();
	}

	@Test
	public void clientCredentialsToken() throws ApiClientException {
		assertNotNull(accessToken("client_credentials", null, null));
	}

	@Test
	public void passwordTokenAndWrongPassword() throws ApiClientException {
		// sampleuser must exist in the server from the start; memberExists relies on it too.
		assertNotNull(accessToken("password", "sampleuser", "<password>"));
		// A wrong password raises no exception: the reply is a GidError with status 400 and code
		// invalid_grant.
		ResponseModel wrong = token("password", "sampleuser", "not the password");
		assertTrue(wrong instanceof GidError);
		assertEquals(400, wrong.getResponseCode());
		assertTrue(wrong.toString().contains("error = invalid_grant"));
	}

	@Test
	public void memberCreate() throws ApiClientException {
		MemberV1_2 member = new MemberV1_2();
		member.setUsername("createdmember");
		member.setPassword("password1");
		String token = accessToken("client_credentials", null, null);
		// The text has 'gid = ' only when the reply carries a member id, since CreateMemberModel
		// nests GidResponseModel.
		assertTrue(client(member, token).create().toString().contains("gid = "));
		assertTrue(client(member, token).create() instanceof GidError);

		member.setUsername("short");
		// 'short' has 5 characters, under the minimum of 8, so create throws; the method reference
		// builds its client at once, before assertThrows calls create.
		assertThrows(ApiClientException.class, client(member, token)::create);
	}

	@Test
	public void memberGetShowsTheProfileSent() throws ApiClientException {
		CreateProfileModel profile = new CreateProfileModel();
		profile.setPr_email("get@mail.example");
		profile.setPr_last_name_kana("ヤマダ");
		String text = memberText(newMember("getmember", profile));
		assertTrue(text, text.contains("pr_email = get@mail.example"));
		assertTrue(text, text.contains("pr_last_name_kana = ヤマダ"));
		assertTrue(text, text.contains("username = getmember"));
	}

	@Test
	public void memberExists() throws ApiClientException {
		String token = accessToken("client_credentials", null, null);
		MemberV1_2 member = new MemberV1_2();
		member.setUsername("sampleuser");
		ApiClient apiClient = client(member, token);
		assertTrue(apiClient.exists());
		// Changing the model after the client is built changes the answer, so the client reads the
		// model at each call.
		member.setUsername("nobodyhere");
		assertFalse(apiClient.exists());
	}

	@Test
	public void memberUpdate() throws ApiClientException {
		String token = newMember("updatemember", null);
		MemberV1_2 member = new MemberV1_2();
		CreateProfileModel profile = new CreateProfileModel();
		profile.setPr_middle_name("star");
		member.setProfile(profile);
		// The model holds only a profile with a middle name, yet update succeeds without username
		// or password.
		assertTrue(client(member, token).update());
		assertTrue(memberText(token).contains("pr_middle_name = star"));
	}

	@Test
	public void memberDelete() throws ApiClientException {
		String token = newMember("deletemember", null);
		MemberV1_2 member = new MemberV1_2();
		member.setPassword("password1");
		assertTrue(client(member, token).delete());
		// After the delete, logging in with the same password fails, so the member is gone.
		assertTrue(token("password", "deletemember", "password1") instanceof GidError);
	}

	@Test
	public void memberMigrationCreate() throws ApiClientException {
		MemberMigrationV1_2 member = new MemberMigrationV1_2();
		member.setUsername("migratedmember");
		member.setPassword("password1");
		member.setReg_route("oldsystem");
		Object created = client(member, accessToken("client_credentials", null, null)).create();
		assertTrue(created instanceof CreateMemberModel);
		// The test expects the reg_route value to appear as system_id in the member text.
		assertTrue(memberText(accessToken("password", "migratedmember", "password1")).contains("system_id = oldsystem"));
	}

	@Test
	public void addressCreateGetUpdateDelete() throws ApiClientException {
		String token = newMember("addressmember", null);
		AddressV1_2 model = newAddress();
		// The member is new, so item 0 of the create reply is the address just made, with the id
		// the server assigned.
		String adId = ((AddressModel) client(model, token).create()).getAddress().get(0).getAd_id();

		// The update carries only the id and the one changed field.
		AddressV1_2 update = new AddressV1_2();
		update.setAd_id(adId);
		CreateAddressModel change = new CreateAddressModel();
		change.setAd_street_address2("Flat 2");
		update.setAddress(change);
		assertTrue(client(update, token).update());
		AddressModel got = (AddressModel) client(new AddressV1_2(), token).getFirst();
		// JP still follows the id, so fields not sent in the update are kept; this relies on
		// Address.toString listing ad_id then ad_country_cd.
		assertTrue(got.toString(), got.toString().contains("ad_id = " + adId + ", ad_country_cd = JP"));
		assertTrue(got.toString().contains("ad_street_address2 = Flat 2"));

		// An id the server does not know makes update return false rather than throw.
		update.setAd_id("0");
		assertFalse(client(update, token).update());
		AddressV1_2 delete = new AddressV1_2();
		delete.setAd_id(adId);
		assertTrue(client(delete, token).delete());
		// With its only address deleted, the list comes back empty, not null.
		assertTrue(((AddressModel) client(new AddressV1_2(), token).getFirst()).getAddress().isEmpty());
	}

	@Test
	public void customProfileSetThenGet() throws ApiClientException {
		String token = newMember("custommember", null);
		CustomProfileV1_2 profile = new CustomProfileV1_2();
		profile.setCpMap(Map.of("0", "awesome"));
		assertTrue(client(profile, token).create() instanceof CustomProfileModel);
		CustomProfileModel got = (CustomProfileModel) client(new CustomProfileV1_2(), token).getFirst();
		// Map equality compares entries, so the reply's HashMap equals the Map.of sent.
		assertEquals(Map.of("0", "awesome"), got.getCustom_profiles());
	}

	@Test
	public void cardCreateGetUpdateExistsDelete() throws ApiClientException {
		String token = newMember("cardmember", null);
		CreateCardModel card = new CreateCardModel();
		// The values fit the card request rules: 32 letters or digits for the token, six IIN
		// digits, four last digits, a two-digit month and a four-digit year.
		card.setCr_card_token("0123456789abcdef0123456789ABCDEF");
		card.setCr_country_cd("JP");
		card.setCr_brand_cd("VISA");
		card.setCr_card_holder_name("TARO YAMADA");
		card.setCr_expiration_year("2030");
		card.setCr_expiration_month("05");
		card.setCr_iin("411111");
		card.setCr_last4digits("1111");
		CardV1_2 model = new CardV1_2();
		model.setCardModel(card);
		assertTrue(((CardResponseModel) client(model, token).create()).isResult());
		assertTrue(client(model, token).create() instanceof GidError);

		// One model object serves update, get, exists and delete, since it already holds the token
		// and card details each one needs.
		card.setCr_card_holder_name("HANAKO YAMADA");
		assertTrue(client(model, token).update());
		GetCardResponseModel got = (GetCardResponseModel) client(model, token).getFirst();
		assertEquals(1, got.getCards().length);
		assertTrue(got.getCards()[0].toString().contains("cr_card_holder_name = HANAKO YAMADA"));
		assertTrue(client(model, token).exists());

		assertTrue(client(model, token).delete());
		// Once deleted the card no longer exists, and a second delete returns false.
		assertFalse(client(model, token).exists());
		assertFalse(client(model, token).delete());
	}

	@Test
	public void oneClientForSeveralCalls() throws ApiClientException {
		String token = newMember("reusedmember", null);
		AddressV1_2 model = newAddress();
		ApiClient apiClient = client(model, token);
		assertTrue(apiClient.create() instanceof AddressModel);

		// setApiModel swaps the model on the same client, so one client serves create, get, update
		// and delete in turn.
		apiClient.setApiModel(new AddressV1_2());
		List<?> all = apiClient.getAll();
		assertEquals(1, ((AddressModel) all.get(0)).getAddress().size());
		// Headers are those of the last reply; startsWith allows a charset after the media type.
		assertTrue(apiClient.getResponseHeaders().get("Content-Type").startsWith("application/json"));

		AddressV1_2 unknown = new AddressV1_2();
		unknown.setAd_id("0");
		apiClient.setApiModel(unknown);
		// A failed update leaves the server's GidError on the client, read through getError.
		assertFalse(apiClient.update());
		assertTrue(apiClient.getError().toString().contains("error = not_found"));
		// Changing the id on the model already set is enough; no second setApiModel call is made.
		unknown.setAd_id(((AddressModel) all.get(0)).getAddress().get(0).getAd_id());
		assertTrue(apiClient.update());
		// A successful call clears the earlier error.
		assertNull(apiClient.getError());
		assertTrue(apiClient.delete());
	}

	/**
	 * The 30-second limit fails the test if the silent-server call below hangs instead of timing
	 * out.
	 */
	@Test(timeout = 30000)
	public void singleThreadedClientKeepsStatusCharsetAndTimeout() throws Exception {
		CreateProfileModel profile = new CreateProfileModel();
		profile.setPr_last_name_kana("ヤマダ");
		String token = newMember("singlemember", profile);
		MemberV1_2 member = new MemberV1_2();
		SingleThreadedRestClient rest = new SingleThreadedRestClient(null, null, null);
		// Posting straight to the member url returns text that keeps the kana, so the reply's
		// character set is honoured.
		assertTrue(rest.postRequest(url + "/" + member.getUrl(), member, token).toString().contains("ヤマダ"));
		// A bad token yields a GidError with status 401, not an exception.
		ResponseModel refused = rest.postRequest(url + "/" + member.getUrl(), member, "not a token");
		assertTrue(refused instanceof GidError);
		assertEquals(401, refused.getResponseCode());

		// The socket is never accepted or answered, so postRequest must give up on its own timeout
		// and return null.
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			assertNull(rest.postRequest("http://localhost:" + silent.getLocalPort() + "/", member, token));
		}
	}

	@Test
	public void settingsFileNamesProxyAndCookieDomain() throws IOException, ApiClientException {
		File settings = File.createTempFile("client", ".properties");
		Files.writeString(settings.toPath(), "request.timeout=5\nsocket.timeout=5\nconnection.readtimeout=5\n"
				+ "proxy.enable=true\nproxy.host=localhost\nproxy.port=" + server.getAddress().getPort()
				+ "\ncookie.domain=cookies.example\n");
		// Clearing the cached properties and setting propertyPath makes the next client read this
		// file.
		ReadHttpClientProperties.httpClientProperties = null;
		ReadHttpClientProperties.propertyPath = settings.getPath();
		try {
			AuthV1_2 auth = new AuthV1_2();
			auth.setGrant_type("client_credentials");
			// A .invalid host never resolves, so a token can come back only through the proxy,
			// which is the running server itself.
			ResponseModel reply = (ResponseModel) ApiManager.getClient("http://gid-api.invalid", auth, null).getFirst();
			assertNotNull(((GetAuthModel) reply).getAccess_token());

			Map<String, Cookie> cookies = Map.of("session", new BasicClientCookie("session", "1"));
			// The copied cookie takes its domain from cookie.domain in the file.
			Cookie copied = new ReusableRestClient().getCookieStore(cookies).getCookies().get(0);
			assertEquals("cookies.example", copied.getDomain());
		} finally {
			// Resetting both static fields keeps these settings out of the other tests.
			ReadHttpClientProperties.httpClientProperties = null;
			ReadHttpClientProperties.propertyPath = null;
			settings.delete();
		}
	}
}
