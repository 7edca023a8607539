/*
 * Wraps a LoginActivity reference in a final field; the class adds no behaviour of its own.
 */
package com.fenmelia.school.student.ui;

public final class LoginActivityHolder {
    public final LoginActivity activity;

    public LoginActivityHolder(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
