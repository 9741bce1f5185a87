/*
 * Checks login and teacher info through the app's Retrofit Api. A wrong password gets 401, while
 * the right one gives a token that opens teacher info for tch-1. The same token with one extra
 * character gets 401.
 */
package com.belravan.network;

import static org.junit.Assert.assertEquals;

import com.belravan.AppTestBase;
import com.belravan.model.User;

import java.util.Collections;

import org.junit.Test;

public class ApiTest extends AppTestBase {

    /**
     * The phone must be digits only, or Long.parseLong throws.
     */
    static User user(String phone, String password) {
        User user = new User();
        user.setPhone(Long.parseLong(phone));
        user.setPassword(password);
        return user;
    }

    @Test
    public void loginTokenOpensTeacherInfoAndOnlyItDoes() throws Exception {
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        assertEquals(401, api.getAuthUser(user(PHONE, "teach124"), "", 0).execute().code());
        String token = api.getAuthUser(user(PHONE, PASSWORD), "", 0).execute().body().getToken();
        assertEquals("tch-1", api.getUserInfo(Collections.singletonMap("x-access-token", token))
                .execute().body().getData().getTeacherId());
        assertEquals(401, api.getUserInfo(Collections.singletonMap("x-access-token", token + "x")).execute().code());
    }
}
