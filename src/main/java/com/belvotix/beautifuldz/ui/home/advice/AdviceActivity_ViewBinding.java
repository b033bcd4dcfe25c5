/*
 * Looks up each view of the advice screen under a given root, stores it in the matching field of
 * an AdviceActivity, and sends clicks from fourteen of those views to the activity's
 * onClick(View). The constructor does all the binding in one pass. unbind() later undoes it by
 * clearing the activity's fields and detaching every listener. Each view that gets a listener is
 * also kept in one of this object's own view fields, because unbind() needs those handles to
 * detach the listeners. The two calls pair up: construct once, then unbind once, since a second
 * unbind() throws.
 */
package com.belvotix.beautifuldz.ui.home.advice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class AdviceActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind() sets this to null, and that null is how a
     * second unbind() call is detected.
     */
    public AdviceActivity target;

    /**
     * Clickable views are held here only so unbind() can remove their listeners; each anonymous
     * listener captures the activity, so a listener left attached would keep the activity
     * reachable from the view.
     */
    public View viewTabIvLeft;
    public View viewTabTvRight;
    public View viewIvText;
    public View viewIvAudit;
    public View viewIvPhotoBush;
    public View viewRlPhotoBush;
    public View viewIvBushDele;
    public View viewIvPhotoProspect;
    public View viewRlPhotoProspect;
    public View viewIvProspectDele;
    public View viewIvPhotoOther;
    public View viewRlPhotoOther;
    public View viewIvOtherDele;
    public View viewBuSubmit;

    /**
     * Every id is searched for under source. If an id is missing, or the view has the wrong class,
     * ButterKnife's Utils throws IllegalStateException naming the quoted field. Binding then stops
     * at that view, and later fields stay unset.
     */
    public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
        this.target = target;

        View view;
        // Bound as a plain View, so no type check is made.
        target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
        // The one local 'view' is reused for every clickable item: it is found once, cast into the
        // activity field, remembered in a view field of this object, then given a listener.
        view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
        target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        viewTabIvLeft = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from such a
        // listener is still being handled, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view along, so the activity's single
                // onClick(View) can tell the fourteen sources apart only from v.
                target.onClick(v);
            }
        });
        // Views without click handling go through findRequiredViewAsType, which finds and
        // type-checks in one call; no second reference to them is kept here.
        target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
        target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
        target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tab_tv_right, "field 'tabTvRight' and method 'onClick'");
        target.tabTvRight = Utils.castView(view, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
        viewTabTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_text, "field 'ivText' and method 'onClick'");
        target.ivText = Utils.castView(view, R.id.iv_text, "field 'ivText'", ImageView.class);
        viewIvText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_audit, "field 'ivAudit' and method 'onClick'");
        target.ivAudit = Utils.castView(view, R.id.iv_audit, "field 'ivAudit'", ImageView.class);
        viewIvAudit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // etProblem and tvPhotoNumber are bound for the activity's use but take no click and need
        // no cleanup beyond clearing the field.
        target.etProblem = Utils.findRequiredViewAsType(source, R.id.et_problem, "field 'etProblem'", EditText.class);
        target.tvPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_photo_number, "field 'tvPhotoNumber'", TextView.class);
        // Each of the three photo groups (Bush, Prospect, Other) binds an image, a RelativeLayout
        // and a Dele image; all three are clickable and all go to the same onClick, so one tap may
        // hit overlapping targets depending on the layout.
        view = Utils.findRequiredView(source, R.id.iv_photo_bush, "field 'ivPhotoBush' and method 'onClick'");
        target.ivPhotoBush = Utils.castView(view, R.id.iv_photo_bush, "field 'ivPhotoBush'", ImageView.class);
        viewIvPhotoBush = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_photo_bush, "field 'rlPhotoBush' and method 'onClick'");
        target.rlPhotoBush = Utils.castView(view, R.id.rl_photo_bush, "field 'rlPhotoBush'", RelativeLayout.class);
        viewRlPhotoBush = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bush_dele, "field 'ivBushDele' and method 'onClick'");
        target.ivBushDele = Utils.castView(view, R.id.iv_bush_dele, "field 'ivBushDele'", ImageView.class);
        viewIvBushDele = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo_prospect, "field 'ivPhotoProspect' and method 'onClick'");
        target.ivPhotoProspect = Utils.castView(view, R.id.iv_photo_prospect, "field 'ivPhotoProspect'", ImageView.class);
        viewIvPhotoProspect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_photo_prospect, "field 'rlPhotoProspect' and method 'onClick'");
        target.rlPhotoProspect = Utils.castView(view, R.id.rl_photo_prospect, "field 'rlPhotoProspect'", RelativeLayout.class);
        viewRlPhotoProspect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_prospect_dele, "field 'ivProspectDele' and method 'onClick'");
        target.ivProspectDele = Utils.castView(view, R.id.iv_prospect_dele, "field 'ivProspectDele'", ImageView.class);
        viewIvProspectDele = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo_other, "field 'ivPhotoOther' and method 'onClick'");
        target.ivPhotoOther = Utils.castView(view, R.id.iv_photo_other, "field 'ivPhotoOther'", ImageView.class);
        viewIvPhotoOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_photo_other, "field 'rlPhotoOther' and method 'onClick'");
        target.rlPhotoOther = Utils.castView(view, R.id.rl_photo_other, "field 'rlPhotoOther'", RelativeLayout.class);
        viewRlPhotoOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_other_dele, "field 'ivOtherDele' and method 'onClick'");
        target.ivOtherDele = Utils.castView(view, R.id.iv_other_dele, "field 'ivOtherDele'", ImageView.class);
        viewIvOtherDele = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // buSubmit is bound last; if any earlier lookup throws, it is never bound or wired.
        view = Utils.findRequiredView(source, R.id.bu_submit, "field 'buSubmit' and method 'onClick'");
        target.buSubmit = Utils.castView(view, R.id.bu_submit, "field 'buSubmit'", Button.class);
        viewBuSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and cleared before anything else, so a second unbind()
        // meets the null check and throws instead of running on a half-cleared state.
        AdviceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity no longer holds its old views, so they can be collected if the
        // activity outlives its view tree; code in the activity that uses these fields afterwards
        // gets a NullPointerException.
        target.viewStatebar = null;
        target.tabIvLeft = null;
        target.tabTvIvLeft = null;
        target.tabTvLeft = null;
        target.tabTvTopTitle = null;
        target.tabIvRight = null;
        target.tabTvRight = null;
        target.viewTop = null;
        target.ivText = null;
        target.ivAudit = null;
        target.etProblem = null;
        target.tvPhotoNumber = null;
        target.ivPhotoBush = null;
        target.rlPhotoBush = null;
        target.ivBushDele = null;
        target.ivPhotoProspect = null;
        target.rlPhotoProspect = null;
        target.ivProspectDele = null;
        target.ivPhotoOther = null;
        target.rlPhotoOther = null;
        target.ivOtherDele = null;
        target.buSubmit = null;

        // Listeners are detached through this object's own references, because the activity's
        // fields were already nulled above; the listener is removed before the reference is
        // dropped.
        viewTabIvLeft.setOnClickListener(null);
        viewTabIvLeft = null;
        viewTabTvRight.setOnClickListener(null);
        viewTabTvRight = null;
        viewIvText.setOnClickListener(null);
        viewIvText = null;
        viewIvAudit.setOnClickListener(null);
        viewIvAudit = null;
        viewIvPhotoBush.setOnClickListener(null);
        viewIvPhotoBush = null;
        viewRlPhotoBush.setOnClickListener(null);
        viewRlPhotoBush = null;
        viewIvBushDele.setOnClickListener(null);
        viewIvBushDele = null;
        viewIvPhotoProspect.setOnClickListener(null);
        viewIvPhotoProspect = null;
        viewRlPhotoProspect.setOnClickListener(null);
        viewRlPhotoProspect = null;
        viewIvProspectDele.setOnClickListener(null);
        viewIvProspectDele = null;
        viewIvPhotoOther.setOnClickListener(null);
        viewIvPhotoOther = null;
        viewRlPhotoOther.setOnClickListener(null);
        viewRlPhotoOther = null;
        viewIvOtherDele.setOnClickListener(null);
        viewIvOtherDele = null;
        viewBuSubmit.setOnClickListener(null);
        viewBuSubmit = null;
    }
}
