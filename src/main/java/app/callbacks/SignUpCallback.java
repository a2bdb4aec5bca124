package app.callbacks;

import com.dradario.app.appMain.NewLoginSignUpShareGifAlan;

import model.allOther.DadaUserLoginModelVideoFly;

import util.UtilsData;

/**
 * The sign-up reply has the e-mail check's form: code 1 signs the new user in the same way; code
 * 0 only shows the server message and keeps the form open.
 */
public class SignUpCallback extends EmailCheckCallback {

    public SignUpCallback(NewLoginSignUpShareGifAlan activity) {
        super(activity);
    }

    @Override
    public void onNotSignedIn(DadaUserLoginModelVideoFly body) {
        UtilsData.showToastShort(body.getMessage(), activity);
    }
}
