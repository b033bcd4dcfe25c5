/*
 * Connects LoginActivity's view fields to the inflated layout and routes taps on eight of those
 * views to its onClick. The constructor looks up every view by resource id and casts it to the
 * field's type. Each clickable view is also kept in a field of this class and given a debouncing
 * listener. unbind later nulls the activity's fields and detaches those listeners, and it can run
 * only once per instance.
 */
package com.belvotix.beautifuldz.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; it is null after unbind, which is how a
     * second call is detected.
     */
    public LoginActivity target;

    /**
     * Kept apart from the activity's fields because unbind nulls those first and still needs these
     * views to remove their listeners.
     */
    public View tabIvLeftView;
    public View ivDeleView;
    public View btnPhoneCodeView;
    public View loginView;
    public View ivHeardView;
    public View buCountDownView;
    public View buttonView;
    public View ckOkView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so it can be cast into the activity field and also given
        // a listener.
        View view;
        // findRequiredView fails with an exception naming the field when the id is missing from
        // source, so the layout must contain every id listed here.
        target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
        view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
        // castView checks the found view against ImageView and fails on a type mismatch, naming
        // the field in the message.
        target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        tabIvLeftView = view;
        // DebouncingOnClickListener drops further clicks that arrive before it re-arms, so a quick
        // double tap calls onClick once. All eight listeners pass the tapped view, so onClick can
        // switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that take no clicks need no kept reference and are looked up and cast in one call.
        target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
        target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
        target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
        target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
        target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
        target.edtAcPhone = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone, "field 'edtAcPhone'", EditText.class);
        target.edtAcPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone_code, "field 'edtAcPhoneCode'", EditText.class);
        // The code request button is also routed to onClick; its enabled state is set by the phone
        // text watcher in LoginActivity.
        view = Utils.findRequiredView(source, R.id.btn_phone_code, "field 'btnPhoneCode' and method 'onClick'");
        target.btnPhoneCode = Utils.castView(view, R.id.btn_phone_code, "field 'btnPhoneCode'", Button.class);
        btnPhoneCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llSms = Utils.findRequiredViewAsType(source, R.id.ll_sms, "field 'llSms'", LinearLayout.class);
        // Setting a click listener on the checkbox leaves its toggling intact, because
        // CompoundButton toggles before it calls the listener.
        view = Utils.findRequiredView(source, R.id.ck_ok, "field 'ckOk' and method 'onClick'");
        target.ckOk = Utils.castView(view, R.id.ck_ok, "field 'ckOk'", CheckBox.class);
        ckOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvLoginWeb = Utils.findRequiredViewAsType(source, R.id.tv_login_web, "field 'tvLoginWeb'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSingIn = Utils.findRequiredViewAsType(source, R.id.tv_sing_in, "field 'tvSingIn'", TextView.class);
        // tvSingIn2 is a plain View field, so it is fetched without a cast.
        target.tvSingIn2 = Utils.findRequiredView(source, R.id.tv_sing_in_2, "field 'tvSingIn2'");
        target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_heard, "field 'ivHeard' and method 'onClick'");
        target.ivHeard = Utils.castView(view, R.id.iv_heard, "field 'ivHeard'", ImageView.class);
        ivHeardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLittleTitle = Utils.findRequiredViewAsType(source, R.id.tv_little_title, "field 'tvLittleTitle'", TextView.class);
        target.tvPhotoLeft = Utils.findRequiredViewAsType(source, R.id.tv_photo_left, "field 'tvPhotoLeft'", TextView.class);
        target.vertivalView = Utils.findRequiredView(source, R.id.vertival_view, "field 'vertivalView'");
        view = Utils.findRequiredView(source, R.id.iv_dele, "field 'ivDele' and method 'onClick'");
        target.ivDele = Utils.castView(view, R.id.iv_dele, "field 'ivDele'", ImageView.class);
        ivDeleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlEt = Utils.findRequiredViewAsType(source, R.id.rl_et, "field 'rlEt'", RelativeLayout.class);
        target.rlTost = Utils.findRequiredViewAsType(source, R.id.rl_tost, "field 'rlTost'", RelativeLayout.class);
        target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        // The main two-step button; its clicks reach onClick, which then switches on loginState.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edtAcPhones = Utils.findRequiredViewAsType(source, R.id.edt_ac_phones, "field 'edtAcPhones'", EditText.class);
        target.ckOks = Utils.findRequiredViewAsType(source, R.id.ck_oks, "field 'ckOks'", CheckBox.class);
        target.tvLoginWebs = Utils.findRequiredViewAsType(source, R.id.tv_login_webs, "field 'tvLoginWebs'", TextView.class);
        // The resend button, hidden until a code is first requested.
        view = Utils.findRequiredView(source, R.id.bu_count_down, "field 'buCountDown' and method 'onClick'");
        target.buCountDown = Utils.castView(view, R.id.bu_count_down, "field 'buCountDown'", Button.class);
        buCountDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this instance counts as unbound even if a later step
        // throws.
        this.target = null;

        // Nulling every bound field drops the activity's references into the view tree.
        target.viewStatebar = null;
        target.tabIvLeft = null;
        target.tabTvIvLeft = null;
        target.tabTvLeft = null;
        target.tabTvTopTitle = null;
        target.tabIvRight = null;
        target.tabTvRight = null;
        target.viewTop = null;
        target.edtAcPhone = null;
        target.edtAcPhoneCode = null;
        target.btnPhoneCode = null;
        target.llSms = null;
        target.ckOk = null;
        target.tvLoginWeb = null;
        target.login = null;
        target.tvSingIn = null;
        target.tvSingIn2 = null;
        target.tvLoginType = null;
        target.ivHeard = null;
        target.tvTitle = null;
        target.tvLittleTitle = null;
        target.tvPhotoLeft = null;
        target.vertivalView = null;
        target.ivDele = null;
        target.rlEt = null;
        target.rlTost = null;
        target.llCheck = null;
        target.button = null;
        target.edtAcPhones = null;
        target.ckOks = null;
        target.tvLoginWebs = null;
        target.buCountDown = null;

        // Listeners are removed through the kept views because the activity fields are already
        // null here; each kept reference is dropped afterwards.
        tabIvLeftView.setOnClickListener(null);
        tabIvLeftView = null;
        btnPhoneCodeView.setOnClickListener(null);
        btnPhoneCodeView = null;
        ckOkView.setOnClickListener(null);
        ckOkView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        ivHeardView.setOnClickListener(null);
        ivHeardView = null;
        ivDeleView.setOnClickListener(null);
        ivDeleView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;
        buCountDownView.setOnClickListener(null);
        buCountDownView = null;
    }
}
