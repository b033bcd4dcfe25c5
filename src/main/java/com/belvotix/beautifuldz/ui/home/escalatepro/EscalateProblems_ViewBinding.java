/*
 * Connects the EscalateProblems screen to its inflated layout. The constructor looks up each view
 * by resource id and stores it in the matching field of the target. For each clickable view it
 * also keeps the raw View here and attaches a debouncing listener that forwards the click to the
 * target's single onClick(View). unbind() undoes all of this once: it nulls the target's view
 * fields, detaches those listeners and drops its own references. The constructor needs a source
 * that already holds every id named below, and unbind() may be called only once per instance.
 */
package com.belvotix.beautifuldz.ui.home.escalatepro;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.kongzue.stacklabelview.StackLabel;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.audio.RecordAudioButton;
import com.belvotix.beautifuldz.audio.VoiceImageView;

/**
 * Implements Unbinder, so the owner can release every view reference and listener with one
 * unbind() call.
 */
public class EscalateProblems_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind(); that null is how a second unbind() call is detected.
   */
  public EscalateProblems target;

  /**
   * Raw View kept only so unbind() can remove the click listener attached in the constructor. Each
   * of the fields below whose name ends in View serves the same purpose for one clickable view.
   */
  public View tabIvLeftView;

  public View rlAcceptanceScopeView;

  public View ivPhotoBushView;

  public View rlPhotoBushView;

  public View ivBushDeleView;

  public View ivPhotoProspectView;

  public View rlPhotoProspectView;

  public View ivProspectDeleView;

  public View ivPhotoOtherView;

  public View rlPhotoOtherView;

  public View ivOtherDeleView;

  public View ivVideoView;

  public View rlVideoView;

  public View ivVideoDeleView;

  public View tvNearbyQuantityView;

  public View buSubmitView;

  public View ivTextView;

  public View ivAuditView;

  public View ivAudioCompleteView;

  public View ivReRecordView;

  public View ivVoiceView;

  public View linMoreCategoryView;

  /**
   * Binding is eager: a missing id or a view of the wrong class makes the Utils lookup throw, so
   * construction stops at the first such view and the later fields stay unset. The anonymous
   * listeners capture target, so the views keep the screen reachable until unbind() detaches them.
   */
  public EscalateProblems_ViewBinding(EscalateProblems target, View source) {
    this.target = target;

    // Only looked up, not cast, because the result is assigned as a plain View. If
    // R.id.view_statebar is absent, the quoted text appears in the exception message.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // Scratch variable reused for every view that needs both a target field and a listener.
    View view;
    // The description names both the field and the handler, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    // castView checks the found view against ImageView and throws with this description on a
    // mismatch, instead of failing later when the field is used.
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    // Keeps the uncast view so unbind() can clear its listener after the target's field has
    // already been nulled.
    tabIvLeftView = view;
    // DebouncingOnClickListener drops any further debounced click until the main thread returns to
    // its loop, so a fast double tap reaches onClick once. Each listener in this constructor
    // forwards to the same target.onClick, which receives the tapped view as its only clue to the
    // source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used where no
    // listener is attached and the raw view need not be kept.
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    // Same pattern as tabIvLeft: required lookup, typed cast, raw reference kept, and a debounced
    // forward to onClick.
    view = Utils.findRequiredView(source, R.id.rl_acceptance_scope, "field 'rlAcceptanceScope' and method 'onClick'");
    target.rlAcceptanceScope = Utils.castView(view, R.id.rl_acceptance_scope, "field 'rlAcceptanceScope'", RelativeLayout.class);
    rlAcceptanceScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bush, prospect and other groups each bind an ImageView, a RelativeLayout and a delete
    // ImageView, all routed to the same onClick. Only the view passed in distinguishes them.
    view = Utils.findRequiredView(source, R.id.iv_photo_bush, "field 'ivPhotoBush' and method 'onClick'");
    target.ivPhotoBush = Utils.castView(view, R.id.iv_photo_bush, "field 'ivPhotoBush'", ImageView.class);
    ivPhotoBushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo_bush, "field 'rlPhotoBush' and method 'onClick'");
    target.rlPhotoBush = Utils.castView(view, R.id.rl_photo_bush, "field 'rlPhotoBush'", RelativeLayout.class);
    rlPhotoBushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bush_dele, "field 'ivBushDele' and method 'onClick'");
    target.ivBushDele = Utils.castView(view, R.id.iv_bush_dele, "field 'ivBushDele'", ImageView.class);
    ivBushDeleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_prospect, "field 'ivPhotoProspect' and method 'onClick'");
    target.ivPhotoProspect = Utils.castView(view, R.id.iv_photo_prospect, "field 'ivPhotoProspect'", ImageView.class);
    ivPhotoProspectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo_prospect, "field 'rlPhotoProspect' and method 'onClick'");
    target.rlPhotoProspect = Utils.castView(view, R.id.rl_photo_prospect, "field 'rlPhotoProspect'", RelativeLayout.class);
    rlPhotoProspectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prospect_dele, "field 'ivProspectDele' and method 'onClick'");
    target.ivProspectDele = Utils.castView(view, R.id.iv_prospect_dele, "field 'ivProspectDele'", ImageView.class);
    ivProspectDeleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_other, "field 'ivPhotoOther' and method 'onClick'");
    target.ivPhotoOther = Utils.castView(view, R.id.iv_photo_other, "field 'ivPhotoOther'", ImageView.class);
    ivPhotoOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo_other, "field 'rlPhotoOther' and method 'onClick'");
    target.rlPhotoOther = Utils.castView(view, R.id.rl_photo_other, "field 'rlPhotoOther'", RelativeLayout.class);
    rlPhotoOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_dele, "field 'ivOtherDele' and method 'onClick'");
    target.ivOtherDele = Utils.castView(view, R.id.iv_other_dele, "field 'ivOtherDele'", ImageView.class);
    ivOtherDeleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The video group binds the same three kinds of view as the photo groups, with the same
    // wiring.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onClick'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_dele, "field 'ivVideoDele' and method 'onClick'");
    target.ivVideoDele = Utils.castView(view, R.id.iv_video_dele, "field 'ivVideoDele'", ImageView.class);
    ivVideoDeleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Input and display views with no click handling are bound by type only and get no raw View
    // field here.
    target.etProblem = Utils.findRequiredViewAsType(source, R.id.et_problem, "field 'etProblem'", EditText.class);
    target.tvIncidentAddress = Utils.findRequiredViewAsType(source, R.id.tv_incident_address, "field 'tvIncidentAddress'", TextView.class);
    target.switchFingerline = Utils.findRequiredViewAsType(source, R.id.switch_fingerline, "field 'switchFingerline'", Switch.class);
    // tvNearbyQuantity is a TextView but is clickable, so it gets the full lookup, cast and
    // listener treatment.
    view = Utils.findRequiredView(source, R.id.tv_nearby_quantity, "field 'tvNearbyQuantity' and method 'onClick'");
    target.tvNearbyQuantity = Utils.castView(view, R.id.tv_nearby_quantity, "field 'tvNearbyQuantity'", TextView.class);
    tvNearbyQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView against Button.class accepts Button or any subclass of it. Any other view class
    // under bu_submit throws here.
    view = Utils.findRequiredView(source, R.id.bu_submit, "field 'buSubmit' and method 'onClick'");
    target.buSubmit = Utils.castView(view, R.id.bu_submit, "field 'buSubmit'", Button.class);
    buSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_text, "field 'ivText' and method 'onClick'");
    target.ivText = Utils.castView(view, R.id.iv_text, "field 'ivText'", ImageView.class);
    ivTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audit, "field 'ivAudit' and method 'onClick'");
    target.ivAudit = Utils.castView(view, R.id.iv_audit, "field 'ivAudit'", ImageView.class);
    ivAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recordaudio and, further down, ivVoice are cast to project classes, so the layout must
    // declare those classes or subclasses of them.
    target.recordaudio = Utils.findRequiredViewAsType(source, R.id.recordaudio, "field 'recordaudio'", RecordAudioButton.class);
    target.llAudio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_audio_complete, "field 'ivAudioComplete' and method 'onClick'");
    target.ivAudioComplete = Utils.castView(view, R.id.iv_audio_complete, "field 'ivAudioComplete'", ImageView.class);
    ivAudioCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAudioComplete = Utils.findRequiredViewAsType(source, R.id.rl_audio_complete, "field 'rlAudioComplete'", RelativeLayout.class);
    target.stackLabel = Utils.findRequiredViewAsType(source, R.id.stack_label, "field 'stackLabel'", StackLabel.class);
    target.tabTvIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_re_record, "field 'ivReRecord' and method 'onClick'");
    target.ivReRecord = Utils.castView(view, R.id.iv_re_record, "field 'ivReRecord'", ImageView.class);
    ivReRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // map only gets a reference; this binding makes none of its lifecycle calls.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onClick'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", VoiceImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nestscroll = Utils.findRequiredViewAsType(source, R.id.nestscroll, "field 'nestscroll'", NestedScrollView.class);
    target.rlProce = Utils.findRequiredViewAsType(source, R.id.rl_proce, "field 'rlProce'", RelativeLayout.class);
    // lin_more_category gets a listener but no field on target. unbind() therefore only detaches
    // its listener and never nulls a target field for it.
    view = Utils.findRequiredView(source, R.id.lin_more_category, "method 'onClick'");
    linMoreCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases in a fixed order: mark the binding cleared, null the target's view fields, then
   * detach each listener added in the constructor.
   */
  @Override
  public void unbind() {
    EscalateProblems target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so any later call sees null and fails at the check above.
    this.target = null;

    // Nulling these fields lets the views be collected while the screen object lives on. Code in
    // the target that reads them after unbind() gets null.
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.rlAcceptanceScope = null;
    target.ivPhotoBush = null;
    target.rlPhotoBush = null;
    target.ivBushDele = null;
    target.ivPhotoProspect = null;
    target.rlPhotoProspect = null;
    target.ivProspectDele = null;
    target.ivPhotoOther = null;
    target.rlPhotoOther = null;
    target.ivOtherDele = null;
    target.ivVideo = null;
    target.rlVideo = null;
    target.ivVideoDele = null;
    target.etProblem = null;
    target.tvIncidentAddress = null;
    target.switchFingerline = null;
    target.tvNearbyQuantity = null;
    target.buSubmit = null;
    target.ivText = null;
    target.ivAudit = null;
    target.recordaudio = null;
    target.llAudio = null;
    target.root = null;
    target.ivAudioComplete = null;
    target.rlAudioComplete = null;
    target.stackLabel = null;
    target.tabTvIvLeft = null;
    target.ivReRecord = null;
    target.map = null;
    target.ivVoice = null;
    target.nestscroll = null;
    target.rlProce = null;

    // Removing each listener breaks the link from the view to the captured target. The raw field
    // is nulled afterwards so this object holds no views either.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    rlAcceptanceScopeView.setOnClickListener(null);
    rlAcceptanceScopeView = null;
    ivPhotoBushView.setOnClickListener(null);
    ivPhotoBushView = null;
    rlPhotoBushView.setOnClickListener(null);
    rlPhotoBushView = null;
    ivBushDeleView.setOnClickListener(null);
    ivBushDeleView = null;
    ivPhotoProspectView.setOnClickListener(null);
    ivPhotoProspectView = null;
    rlPhotoProspectView.setOnClickListener(null);
    rlPhotoProspectView = null;
    ivProspectDeleView.setOnClickListener(null);
    ivProspectDeleView = null;
    ivPhotoOtherView.setOnClickListener(null);
    ivPhotoOtherView = null;
    rlPhotoOtherView.setOnClickListener(null);
    rlPhotoOtherView = null;
    ivOtherDeleView.setOnClickListener(null);
    ivOtherDeleView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    ivVideoDeleView.setOnClickListener(null);
    ivVideoDeleView = null;
    tvNearbyQuantityView.setOnClickListener(null);
    tvNearbyQuantityView = null;
    buSubmitView.setOnClickListener(null);
    buSubmitView = null;
    ivTextView.setOnClickListener(null);
    ivTextView = null;
    ivAuditView.setOnClickListener(null);
    ivAuditView = null;
    ivAudioCompleteView.setOnClickListener(null);
    ivAudioCompleteView = null;
    ivReRecordView.setOnClickListener(null);
    ivReRecordView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    // The last listener removed belongs to the only view with no target field, which is why it has
    // no line in the field-clearing block above.
    linMoreCategoryView.setOnClickListener(null);
    linMoreCategoryView = null;
  }
}
