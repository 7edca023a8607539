package login;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dayi56.android.sharedlib.WXSharedUtil;
import com.fenmelia.school.student.viewmodel.request.RequestLoginViewModel;

/**
 * Takes the WeChat sign-in result to the screen that asked for it. Kind 0: LoginActivity signs in
 * with the code. Kind 1: MeFragment binds WeChat to the signed-in account. The screen's own
 * RequestLoginViewModel (the one it observes) makes the call.
 */
public final class LoginCallback implements WXSharedUtil.WXLoginCallback {
    public final int kind;
    public final Object target;

    public LoginCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(String code, String state) {
        // target must be a ViewModelStoreOwner, so the instance returned is the one its screen
        // already observes.
        RequestLoginViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) target).get(RequestLoginViewModel.class);
        if (kind == 0) {
            viewModel.wechatLogin(code, state);
        } else {
            viewModel.wechatBind(code, state);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("LoginCallback", "WeChat sign-in failed: " + code + " " + message);
        // Kind 0 needs a Context target and other kinds a Fragment; anything else throws
        // ClassCastException.
        u1.ContextExt.toast(kind == 0 ? (Context) target : ((Fragment) target).requireContext(), message);
    }

    /** A sign-in the user cancelled in WeChat changes nothing. */
    @Override
    public void onCancel() {
    }
}
