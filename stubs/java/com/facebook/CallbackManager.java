// Stand-in for the Facebook SDK (not served): hands the login result back to the registered callback.
//
// No login screen is rebuilt: the login button starts nothing, and whoever answers hands the screen's
// onActivityResult a data Intent with the String extras "id", "name" and "email". onActivityResult reads
// them, makes that account the current AccessToken and calls onSuccess; without data or "id" it calls onCancel.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginResult;

public class CallbackManager {
    private FacebookCallback<LoginResult> callback;

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public void registerCallback(FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callback == null) return false;
        String id = data == null ? null : data.getStringExtra("id");
        if (id == null) {
            callback.onCancel();
        } else {
            AccessToken token = new AccessToken(id, data.getStringExtra("name"), data.getStringExtra("email"));
            AccessToken.current = token;
            callback.onSuccess(new LoginResult(token));
        }
        return true;
    }
}
