/*
 * Connects MineFragment's view fields to the views under a given root and routes taps on eleven
 * clickable rows to the fragment's single onClick method. The constructor looks up each id in
 * turn. For a clickable row it fetches the view once, casts it into the field, keeps it in a
 * matching holder field and attaches a debouncing listener. unbind reverses this: it nulls the 29
 * view fields on the fragment, then removes the listener from each kept row. It succeeds only once
 * per binding.
 */
package com.belvotix.beautifuldz.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvotix.beautifuldz.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  public MineFragment target;

  /**
   * Each holder keeps one clickable row, one for each id in the fragment's onClick annotation.
   * unbind can then remove the row's listener after the fragment's own fields have been cleared.
   */
  public View llProcessingView;

  public View llEvaluatedView;

  public View llClosedView;

  public View llAllView;

  public View rlIntegralLotteryView;

  public View rlMyaccountView;

  public View rlIntegraltaskView;

  public View rlSharefriendsView;

  public View rlClearcacheView;

  public View rlSetupView;

  public View rlPersoninformaView;

  /**
   * Every lookup is required: a missing id or a view of another class throws at once, naming the
   * quoted field. The layout and the fragment's field types must therefore stay in step.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one step because nothing else needs the view.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.llHeadPortrait = Utils.findRequiredViewAsType(source, R.id.ll_head_portrait, "field 'llHeadPortrait'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTelvotorNumber = Utils.findRequiredViewAsType(source, R.id.tv_telvotor_number, "field 'tvTelvotorNumber'", TextView.class);
    target.tvProcessingNumber = Utils.findRequiredViewAsType(source, R.id.tv_processing_number, "field 'tvProcessingNumber'", TextView.class);
    // The row is fetched as a plain View first, so the same instance is cast into llProcessing and
    // also receives the listener. The description names both the field and the method so a failure
    // points at both.
    view = Utils.findRequiredView(source, R.id.ll_processing, "field 'llProcessing' and method 'onClick'");
    target.llProcessing = Utils.castView(view, R.id.ll_processing, "field 'llProcessing'", LinearLayout.class);
    llProcessingView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been reset on
    // the main thread, so one quick double tap posts at most one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the fragment's switch on view.getId() can tell the rows
        // apart, since all eleven listeners call the same method.
        target.onClick(p0);
      }
    });
    // Count labels are bound without listeners; the fragment writes the profile numbers into them.
    target.tvEvaluatedNumber = Utils.findRequiredViewAsType(source, R.id.tv_evaluated_number, "field 'tvEvaluatedNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluated, "field 'llEvaluated' and method 'onClick'");
    target.llEvaluated = Utils.castView(view, R.id.ll_evaluated, "field 'llEvaluated'", LinearLayout.class);
    llEvaluatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClosedNumber = Utils.findRequiredViewAsType(source, R.id.tv_closed_number, "field 'tvClosedNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_closed, "field 'llClosed' and method 'onClick'");
    target.llClosed = Utils.castView(view, R.id.ll_closed, "field 'llClosed'", LinearLayout.class);
    llClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvParticipateIn = Utils.findRequiredViewAsType(source, R.id.tv_participate_in, "field 'tvParticipateIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_integral_lottery, "field 'rlIntegralLottery' and method 'onClick'");
    target.rlIntegralLottery = Utils.castView(view, R.id.rl_integral_lottery, "field 'rlIntegralLottery'", RelativeLayout.class);
    rlIntegralLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Icon, arrow and number views are bound before their row. Lookup order has no effect, since
    // each lookup reads only the source view.
    target.ivMyaccount = Utils.findRequiredViewAsType(source, R.id.iv_myaccount, "field 'ivMyaccount'", ImageView.class);
    target.ivMyaccountNext = Utils.findRequiredViewAsType(source, R.id.iv_myaccount_next, "field 'ivMyaccountNext'", ImageView.class);
    target.tvMyaccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_myaccount_number, "field 'tvMyaccountNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_myaccount, "field 'rlMyaccount' and method 'onClick'");
    target.rlMyaccount = Utils.castView(view, R.id.rl_myaccount, "field 'rlMyaccount'", RelativeLayout.class);
    rlMyaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIntegraltask = Utils.findRequiredViewAsType(source, R.id.iv_integraltask, "field 'ivIntegraltask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_integraltask, "field 'rlIntegraltask' and method 'onClick'");
    target.rlIntegraltask = Utils.castView(view, R.id.rl_integraltask, "field 'rlIntegraltask'", RelativeLayout.class);
    rlIntegraltaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSharefriends = Utils.findRequiredViewAsType(source, R.id.iv_sharefriends, "field 'ivSharefriends'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sharefriends, "field 'rlSharefriends' and method 'onClick'");
    target.rlSharefriends = Utils.castView(view, R.id.rl_sharefriends, "field 'rlSharefriends'", RelativeLayout.class);
    rlSharefriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cache row follows the same pattern; its tap leads to the fragment's confirm-then-clear
    // flow.
    target.ivClearcache = Utils.findRequiredViewAsType(source, R.id.iv_clearcache, "field 'ivClearcache'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_clearcache, "field 'rlClearcache' and method 'onClick'");
    target.rlClearcache = Utils.castView(view, R.id.rl_clearcache, "field 'rlClearcache'", RelativeLayout.class);
    rlClearcacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSetup = Utils.findRequiredViewAsType(source, R.id.iv_setup, "field 'ivSetup'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setup, "field 'rlSetup' and method 'onClick'");
    target.rlSetup = Utils.castView(view, R.id.rl_setup, "field 'rlSetup'", RelativeLayout.class);
    rlSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivClearcacheNext = Utils.findRequiredViewAsType(source, R.id.iv_clearcache_next, "field 'ivClearcacheNext'", ImageView.class);
    // This is the label the fragment fills with the measured cache size and later sets to "0k".
    target.tvClearcacheNumber = Utils.findRequiredViewAsType(source, R.id.tv_clearcache_number, "field 'tvClearcacheNumber'", TextView.class);
    // The personal information row is the last clickable row and is bound the same way as the
    // others.
    view = Utils.findRequiredView(source, R.id.rl_personinforma, "field 'rlPersoninforma' and method 'onClick'");
    target.rlPersoninforma = Utils.castView(view, R.id.rl_personinforma, "field 'rlPersoninforma'", RelativeLayout.class);
    rlPersoninformaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind twice throws here instead of nulling an already cleared fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard trips on any later call, while the local
    // copy is still used for the nulling below.
    this.target = null;

    // From here on the fragment's view fields are null until a new binding is made, dropping its
    // references to the old layout.
    target.ivHeadPortrait = null;
    target.llHeadPortrait = null;
    target.tvName = null;
    target.tvTelvotorNumber = null;
    target.tvProcessingNumber = null;
    target.llProcessing = null;
    target.tvEvaluatedNumber = null;
    target.llEvaluated = null;
    target.tvClosedNumber = null;
    target.llClosed = null;
    target.tvAllNumber = null;
    target.llAll = null;
    target.tvParticipateIn = null;
    target.rlIntegralLottery = null;
    target.ivMyaccount = null;
    target.ivMyaccountNext = null;
    target.tvMyaccountNumber = null;
    target.rlMyaccount = null;
    target.ivIntegraltask = null;
    target.rlIntegraltask = null;
    target.ivSharefriends = null;
    target.rlSharefriends = null;
    target.ivClearcache = null;
    target.rlClearcache = null;
    target.ivSetup = null;
    target.rlSetup = null;
    target.ivClearcacheNext = null;
    target.tvClearcacheNumber = null;
    target.rlPersoninforma = null;

    // Listeners are removed through the holders, because the fragment fields were just nulled.
    // This breaks each row's reference back to the fragment.
    llProcessingView.setOnClickListener(null);
    llProcessingView = null;
    llEvaluatedView.setOnClickListener(null);
    llEvaluatedView = null;
    llClosedView.setOnClickListener(null);
    llClosedView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    rlIntegralLotteryView.setOnClickListener(null);
    rlIntegralLotteryView = null;
    rlMyaccountView.setOnClickListener(null);
    rlMyaccountView = null;
    rlIntegraltaskView.setOnClickListener(null);
    rlIntegraltaskView = null;
    rlSharefriendsView.setOnClickListener(null);
    rlSharefriendsView = null;
    rlClearcacheView.setOnClickListener(null);
    rlClearcacheView = null;
    rlSetupView.setOnClickListener(null);
    rlSetupView = null;
    rlPersoninformaView.setOnClickListener(null);
    rlPersoninformaView = null;
  }
}
