/*
 * Resets a password by OTP, starting from the sign-in dialog's forgot link and sending an OTP to
 * PHONE. A reset without the OTP and one with a mismatched confirmation must both be refused
 * without consuming the OTP. After the real reset, the old password must get 401 and the new one
 * must sign in.
 */
package com.belravan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.belravan.AppTestBase;
import com.belravan.R;
import com.belravan.model.User;
import com.belravan.network.Api;
import com.belravan.network.RetrofitClientInstance;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ForgotPasswordTest extends AppTestBase {

    /**
     * Writes into the EditText held by the given TextInputLayout.
     */
    private static void type(ForgotPasswordActivity forgot, int layout, String text) {
        ((TextInputLayout) forgot.findViewById(layout)).getEditText().setText(text);
    }

    /** Its start also runs the committed ForgotPasswordActivity_ViewBinding over the layout. */
    @Test
    public void otpResetReplacesThePassword() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_forgot_pass).performClick();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                shadowOf(signIn).getNextStartedActivity()).setup().get();
        View send = forgot.findViewById(R.id.btn_send_otp);
        // Sending stays disabled until a contact number is typed.
        assertFalse(send.isEnabled());
        ((EditText) forgot.findViewById(R.id.edittext_contact)).setText(PHONE);
        send.performClick();
        waitFor(() -> forgot.findViewById(R.id.relativeResetLayout).getVisibility() == View.VISIBLE);

        type(forgot, R.id.layout_new_pass, "fresh123");
        type(forgot, R.id.layout_confirm_pass, "fresh123");
        forgot.findViewById(R.id.btn_reset_pass).performClick();
        // With the OTP field still empty, the reset is refused with this message.
        waitFor(() -> SignInTest.shows(forgot.getWindow().getDecorView(), "Please enter valid OTP"));

        String otp = server.store().otp(PHONE);
        type(forgot, R.id.layout_otp, otp);
        type(forgot, R.id.layout_confirm_pass, "fresh124");
        forgot.findViewById(R.id.btn_reset_pass).performClick();
        waitFor(() -> SignInTest.shows(forgot.getWindow().getDecorView(), "Password doesn't match!"));
        // The OTP in the server's store is unchanged after the refused attempt, so it can be used
        // again below.
        assertEquals(otp, server.store().otp(PHONE));

        type(forgot, R.id.layout_confirm_pass, "fresh123");
        forgot.findViewById(R.id.btn_reset_pass).performClick();
        waitFor(forgot::isFinishing);
        User old = new User();
        old.setPhone(Long.parseLong(PHONE));
        old.setPassword(PASSWORD);
        Api api = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        // Calls the API directly with the old credentials; a 401 shows the old password no longer
        // works.
        assertEquals(401, api.getAuthUser(old, "", 0).execute().code());
        signIn(PHONE, "fresh123");
    }
}
