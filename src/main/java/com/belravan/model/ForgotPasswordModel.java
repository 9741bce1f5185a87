package com.belravan.model;

/**
 * The auth/otp_forgot_password answer. Only the response code is read, so no field is kept.
 */
public class ForgotPasswordModel {
}
