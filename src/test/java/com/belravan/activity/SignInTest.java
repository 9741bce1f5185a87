package com.belravan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belravan.AppTestBase;
import com.belravan.realm.RealmClassModel;
import com.belravan.realm.RealmSCTSuccessModel;

import io.realm.Realm;

import org.junit.Test;

public class SignInTest extends AppTestBase {

    @Test
    public void signInStoresWhatTheScreensReadAndOpensHome() {
        signIn(PHONE, PASSWORD);
        Realm realm = Realm.getDefaultInstance();
        assertFalse(realm.where(RealmClassModel.class).findAll().isEmpty());
        assertEquals(1, realm.where(RealmSCTSuccessModel.class).findAll().size());
    }
}
