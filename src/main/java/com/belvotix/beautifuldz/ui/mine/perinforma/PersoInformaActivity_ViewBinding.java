/*
 * Binds the views of a personal-information layout to fields of PersoInformaActivity, and sends
 * clicks on seven of them to its onClick method. The constructor does every lookup once, against a
 * root view the caller passes in, and keeps each clickable view in its own field. unbind later
 * clears every target field and detaches those listeners. The two calls must run in that order,
 * and unbind only once: a second call finds target already null and throws.
 */
package com.belvotix.beautifuldz.ui.mine.perinforma;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

/**
 * Held by its creator as an Unbinder; a non-null target means the binding is still live, and a
 * null target means it has been released.
 */
public class PersoInformaActivity_ViewBinding implements Unbinder {
  public PersoInformaActivity target;

  /**
   * Each ClickView field keeps the exact view that got a listener, so unbind can still reach it
   * after the target's own field has been nulled.
   */
  public View tabIvLeftClickView;

  public View llHeadPortraitClickView;

  public View tvNameClickView;

  public View rlSexClickView;

  public View rlBirthdayClickView;

  public View rlHeadPortraitClickView;

  public View rlNicknameClickView;

  /**
   * Every lookup uses a required-view helper, which throws an exception naming the quoted field
   * when the id is absent from source or the view has another type, so the layout must contain all
   * twenty-five ids.
   */
  public PersoInformaActivity_ViewBinding(PersoInformaActivity target, View source) {
    this.target = target;

    // The status-bar placeholder is taken as a plain View, so no cast check applies to it.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    View view;
    // Clickable views are first found untyped, so the same instance can be cast into the target
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClickView = view;
    // The debouncing listener collapses rapid repeated taps into one call; every clickable view
    // forwards to the same target.onClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use the combined find-and-cast helper and need no extra field
    // here.
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_head_portrait, "field 'llHeadPortrait' and method 'onClick'");
    target.llHeadPortrait = Utils.castView(view, R.id.ll_head_portrait, "field 'llHeadPortrait'", LinearLayout.class);
    llHeadPortraitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivSexNext = Utils.findRequiredViewAsType(source, R.id.iv_sex_next, "field 'ivSexNext'", ImageView.class);
    target.tvSexName = Utils.findRequiredViewAsType(source, R.id.tv_sex_name, "field 'tvSexName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onClick'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBirthday = Utils.findRequiredViewAsType(source, R.id.iv_birthday, "field 'ivBirthday'", ImageView.class);
    target.ivBirthdayNext = Utils.findRequiredViewAsType(source, R.id.iv_birthday_next, "field 'ivBirthdayNext'", ImageView.class);
    target.tvBirthdayName = Utils.findRequiredViewAsType(source, R.id.tv_birthday_name, "field 'tvBirthdayName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onClick'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    rlBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHeadPortraitNext = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait_next, "field 'ivHeadPortraitNext'", ImageView.class);
    target.ivHeadPortraits = Utils.findRequiredViewAsType(source, R.id.iv_head_portraits, "field 'ivHeadPortraits'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_head_portrait, "field 'rlHeadPortrait' and method 'onClick'");
    target.rlHeadPortrait = Utils.castView(view, R.id.rl_head_portrait, "field 'rlHeadPortrait'", RelativeLayout.class);
    rlHeadPortraitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNicknameNext = Utils.findRequiredViewAsType(source, R.id.iv_nickname_next, "field 'ivNicknameNext'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlNickname' and method 'onClick'");
    target.rlNickname = Utils.castView(view, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
    rlNicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of the method keep clearing
    // views while the binding already reads as released.
    PersoInformaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields drops the activity's hold on the view tree, so those fields
    // must not be read after unbind.
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.ivHeadPortrait = null;
    target.llHeadPortrait = null;
    target.tvName = null;
    target.ivSex = null;
    target.ivSexNext = null;
    target.tvSexName = null;
    target.rlSex = null;
    target.ivBirthday = null;
    target.ivBirthdayNext = null;
    target.tvBirthdayName = null;
    target.rlBirthday = null;
    target.ivHeadPortraitNext = null;
    target.ivHeadPortraits = null;
    target.rlHeadPortrait = null;
    target.ivNicknameNext = null;
    target.tvNickname = null;
    target.rlNickname = null;

    // Listeners are removed through the saved views rather than the target fields, because those
    // fields were nulled just above; after this, taps no longer reach target.onClick.
    tabIvLeftClickView.setOnClickListener(null);
    tabIvLeftClickView = null;
    llHeadPortraitClickView.setOnClickListener(null);
    llHeadPortraitClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    rlSexClickView.setOnClickListener(null);
    rlSexClickView = null;
    rlBirthdayClickView.setOnClickListener(null);
    rlBirthdayClickView = null;
    rlHeadPortraitClickView.setOnClickListener(null);
    rlHeadPortraitClickView = null;
    rlNicknameClickView.setOnClickListener(null);
    rlNicknameClickView = null;
  }
}
