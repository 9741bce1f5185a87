/*
 * Checks that the app runs under MyApplication and that opening SignInActivity shows a bottom
 * sheet holding the phone field.
 */
package com.belravan.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belravan.AppTestBase;
import com.belravan.R;
import com.belravan.app.MyApplication;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LauncherTest extends AppTestBase {

    @Test
    public void launcherOpensUnderMyApplicationWithTheSignInSheet() {
        assertTrue(app instanceof MyApplication);
        Robolectric.buildActivity(SignInActivity.class).setup();
        // The sign-in form is the most recent dialog; the cast fails if it is not a
        // BottomSheetDialog.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View phone = sheet.findViewById(R.id.login_user_phone);
        assertNotNull(phone);
    }
}
