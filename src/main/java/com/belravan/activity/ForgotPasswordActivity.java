/*
 * Runs a two-step password reset. The user first enters a 10-character contact number to request
 * an OTP, then enters that OTP and a new password twice. onCreate binds the views, pre-fills the
 * number from SharedPref and attaches a watcher that enables the send button only at exactly 10
 * characters. Tapping send stores the number in phone and posts it; a successful reply hides the
 * request card and shows the reset layout. The reset request reuses phone. On success it shows a
 * confirmation and closes the screen one second later. Server messages and network causes appear
 * in a snackbar, and a progress overlay covers each request.
 */
package com.belravan.activity;

import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belravan.R;
import com.belravan.helper.LogsHelper;
import com.belravan.helper.SharedPref;
import com.belravan.helper.UnnayanHelper;
import com.belravan.model.ForgotPasswordModel;
import com.belravan.network.Api;
import com.belravan.network.RetrofitClientInstance;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * Card for the first step, holding the contact field and the send button; it is hidden once
     * the OTP request succeeds.
     */
    @BindView(R.id.card_forgot_layout)
    CardView cardForgotLayout;
    @BindView(R.id.layout_contact)
    TextInputLayout layoutContact;
    @BindView(R.id.edittext_contact)
    TextInputEditText editTextContact;
    @BindView(R.id.btn_send_otp)
    ExtendedFloatingActionButton btnSendOTP;
    /**
     * Overlay shown while either request is in flight and hidden in every callback path.
     */
    @BindView(R.id.layout_progress)
    RelativeLayout layoutProgress;
    /**
     * Second-step container with the OTP and password fields; it stays gone until the OTP request
     * succeeds.
     */
    @BindView(R.id.relativeResetLayout)
    RelativeLayout relativeResetLayout;
    @BindView(R.id.layout_otp)
    TextInputLayout layoutOTP;
    @BindView(R.id.layout_new_pass)
    TextInputLayout layoutNewPass;
    @BindView(R.id.layout_confirm_pass)
    TextInputLayout layoutConfirmPass;
    @BindView(R.id.btn_reset_pass)
    ExtendedFloatingActionButton btnResetPass;
    /**
     * Confirmation shown only after the reset request succeeds, just before the activity closes.
     */
    @BindView(R.id.layout_success)
    RelativeLayout layoutSuccess;
    /**
     * Number captured when send is tapped and reused by the reset request. It stays null until
     * send has been tapped.
     */
    String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binding must follow setContentView because it looks up ids in the inflated layout; every
        // bound field is null until then.
        ButterKnife.bind(this);
        layoutProgress.setVisibility(View.GONE);
        relativeResetLayout.setVisibility(View.GONE);
        cardForgotLayout.setVisibility(View.VISIBLE);
        editTextContact.setText(SharedPref.getUserContact(getApplicationContext()));
        // The button starts disabled. onTextQuery re-enables it straight away if the pre-filled
        // number already has 10 characters.
        buttonToggle(false, btnSendOTP);
        onTextQuery();
    }

    private void onTextQuery() {
        // setText in onCreate ran before the watcher existed and so triggered no callback. This
        // check covers that pre-filled text.
        if (editTextContact.getText().toString().length() == 10) {
            buttonToggle(true, btnSendOTP);
        }
        editTextContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The check uses the whole new text: a length of 9 disables the button, 10 enables
                // it, and 11 disables it again. Only the character count is tested.
                if (charSequence.toString().length() == 10) {
                    buttonToggle(true, btnSendOTP);
                } else {
                    buttonToggle(false, btnSendOTP);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * true gives an enabled button with green tint at full opacity; false gives a disabled button
     * with grey tint at half opacity. setEnabled is what blocks clicks, while tint and alpha only
     * change its look.
     */
    private void buttonToggle(boolean check, MaterialButton materialButton) {
        if (check) {
            materialButton.setEnabled(true);
            materialButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_green)));
            materialButton.setAlpha(1);
        } else {
            materialButton.setEnabled(false);
            materialButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.grey_50)));
            materialButton.setAlpha(.5f);
        }
    }

    @OnClick(R.id.img_cancel)
    void onCancelClick() {
        finish();
    }

    @OnClick(R.id.img_cancel_reset)
    void onResetCancelClick() {
        finish();
    }

    @OnClick(R.id.btn_send_otp)
    void onBtnSendOTPClick() {
        // Reading the number at tap time fixes the value the reset request will use, even if the
        // field is edited afterwards.
        phone = editTextContact.getText().toString();

        fetchForgotPassword();
    }

    private void fetchForgotPassword() {
        layoutProgress.setVisibility(View.VISIBLE);
        // Obtains the Api service from the shared Retrofit instance on every call. The number is
        // sent as a long with a fixed "+91" code and form-encoded headers.
        Api service = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> headermap = new HashMap<>();
        headermap.put("Content-Type", "application/x-www-form-urlencoded");
        headermap.put("Accept", "charset=utf-8");

        Call<ForgotPasswordModel> call = service.fetchForgotPassword(headermap,
                Long.parseLong(phone),
                "+91");
        // The request runs asynchronously. Retrofit on Android delivers these callbacks on the
        // main thread, which is why they can touch views directly.
        call.enqueue(new Callback<ForgotPasswordModel>() {
            @Override
            public void onResponse(Call<ForgotPasswordModel> call, Response<ForgotPasswordModel> response) {
                layoutProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    cardForgotLayout.setVisibility(View.GONE);
                    relativeResetLayout.setVisibility(View.VISIBLE);
                    // Success only means the server accepted the request. The user then types the
                    // received OTP into layoutOTP.
                    showErrorMessage("Waiting for OTP");
                } else {
                    // Error bodies are read as JSON with a "message" key. If the body is not JSON
                    // or lacks that key, the reply's status message is shown instead.
                    try {
                        String res = response.errorBody().string();
                        String msg = new JSONObject(res).getString("message");
                        showErrorMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showErrorMessage(response.message());
                    }
                }
                // Every response is logged, whether it succeeded or failed.
                LogsHelper.logInfo("ForgotPass", response.toString());
            }

            @Override
            public void onFailure(Call<ForgotPasswordModel> call, Throwable t) {
                Log.d("ForgotPassFail", t.toString());
                // Only the cause's message is shown. A throwable without a cause hides the overlay
                // and shows no snackbar.
                if (t != null && t.getCause() != null && t.getCause().getMessage() != null) {
                    showErrorMessage(t.getCause().getMessage());
                }
                layoutProgress.setVisibility(View.GONE);
            }
        });

    }

    @OnClick(R.id.btn_reset_pass)
    void onResetPasswordClick() {
        // Emptiness is checked before equality. For example, "" and "abc" gives the invalid
        // message, "abc" and "abd" gives the mismatch message, and "abc" and "abc" sends the
        // request once the OTP is 1 to 18 digits, which always fits the long it is sent as.
        if (layoutNewPass.getEditText().getText().toString().isEmpty() || layoutConfirmPass.getEditText().getText().toString().isEmpty()) {
            showErrorMessage("Please enter valid Passwords");
        } else if (!layoutNewPass.getEditText().getText().toString().equals(layoutConfirmPass.getEditText().getText().toString())) {
            showErrorMessage("Password doesn't match!");
        } else if (!layoutOTP.getEditText().getText().toString().matches("\\d{1,18}")) {
            showErrorMessage("Please enter valid OTP");
        } else {
            performResetPassword();
        }

    }

    private void performResetPassword() {
        layoutProgress.setVisibility(View.VISIBLE);
        Api service = RetrofitClientInstance.getRetrofitInstance().create(Api.class);
        Map<String, String> headermap = new HashMap<>();
        headermap.put("Content-Type", "application/x-www-form-urlencoded");
        headermap.put("Accept", "charset=utf-8");
        // phone is sent as the typed string, the OTP is parsed to a long, and the new password is
        // sent as entered.
        Call<ResponseBody> call = service.resetPassword(
                headermap,
                phone,
                Long.parseLong(layoutOTP.getEditText().getText().toString()),
                layoutNewPass.getEditText().getText().toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                layoutProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    layoutSuccess.setVisibility(View.VISIBLE);
                    // Hiding the reset button keeps a second reset from being sent during the
                    // delay before closing.
                    btnResetPass.setVisibility(View.GONE);
                    // finish is delayed by 1000 ms so the confirmation stays visible briefly
                    // before the screen closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                } else {
                    // Errors are parsed as in the OTP request. A failure while reading the body
                    // and a JSON failure are caught separately, and both show the status message.
                    try {
                        String res = response.errorBody().string();
                        String msg = new JSONObject(res).getString("message");
                        showErrorMessage(msg);
                    } catch (IOException e) {
                        e.printStackTrace();
                        showErrorMessage(response.message());
                    } catch (Exception e) {
                        e.printStackTrace();
                        showErrorMessage(response.message());
                    }
                }
                LogsHelper.logInfo("ForgotPass", response.toString());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("ForgotPassFail", t.toString());
                if (t != null && t.getCause() != null && t.getCause().getMessage() != null) {
                    showErrorMessage(t.getCause().getMessage());
                }
                layoutProgress.setVisibility(View.GONE);
            }
        });
    }

    private void showErrorMessage(String message) {
        // This is the one path to the snackbar, used for errors and for the waiting-for-OTP notice
        // alike.
        UnnayanHelper.showErrorSnackBarWhite(this, message);
    }
}
