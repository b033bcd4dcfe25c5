/*
 * Binds every view that CaseDetailsActivity uses by id from the inflated root and assigns it to
 * the activity's fields. Eight of these views get a debouncing click listener that calls the
 * activity's onClick, matching its @OnClick list: the back arrow, the three photo slots, the
 * address row, the evaluate button, the video and the voice. Those eight views are kept in this
 * object's fields so unbind can detach their listeners. unbind nulls every field, drops the target
 * and throws if called again.
 */
package com.belvotix.beautifuldz.ui.record.casedetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.audio.VoiceImageView;

public class CaseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    public CaseDetailsActivity target;
    /**
     * Each of these fields holds a view that got a listener in the constructor, so unbind can
     * clear it.
     */
    public View tabIvLeftView;
    public View ivPhotoBushView;
    public View ivPhotoOtherView;
    public View llIncidentAddressView;
    public View ivPhotoProspectView;
    public View ivToevaluateView;
    public View ivVideoView;
    public View ivVoiceView;

    /**
     * Each findRequiredView call throws, naming the description string, when the id is absent from
     * view, so the layout must contain every one of these ids.
     */
    public CaseDetailsActivity_ViewBinding(final CaseDetailsActivity caseDetailsActivity, View view) {
        this.target = caseDetailsActivity;
        // Bound as a plain View, with no cast.
        caseDetailsActivity.viewStatebar = Utils.findRequiredView(view, R.id.view_statebar, "field 'viewStatebar'");
        // Clickable views are looked up once, cast to the field's type, stored and then given a
        // listener. castView fails if the view has a different type.
        View findRequiredView = Utils.findRequiredView(view, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
        caseDetailsActivity.tabIvLeft = Utils.castView(findRequiredView, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        this.tabIvLeftView = findRequiredView;
        // Routes to onClick, which switches on the view id. The debouncing base class drops a
        // click that follows another too quickly.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                caseDetailsActivity.onClick(view2);
            }
        });
        caseDetailsActivity.tabTvIvLeft = Utils.findRequiredViewAsType(view, R.id.tab_tv_iv_left, "field 'tabTvIvLeft'", TextView.class);
        caseDetailsActivity.tabTvLeft = Utils.findRequiredViewAsType(view, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
        caseDetailsActivity.tabTvTopTitle = Utils.findRequiredViewAsType(view, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        caseDetailsActivity.tabIvRight = Utils.findRequiredViewAsType(view, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
        caseDetailsActivity.tabTvRight = Utils.findRequiredViewAsType(view, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
        caseDetailsActivity.viewTop = Utils.findRequiredViewAsType(view, R.id.view_top, "field 'viewTop'", LinearLayout.class);
        caseDetailsActivity.tvCaseNumber = Utils.findRequiredViewAsType(view, R.id.tv_case_number, "field 'tvCaseNumber'", TextView.class);
        caseDetailsActivity.tvProblemDescription = Utils.findRequiredViewAsType(view, R.id.tv_problem_description, "field 'tvProblemDescription'", TextView.class);
        // Same pattern as the back arrow; onClick opens picture index 0 for this slot.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_photo_bush, "field 'ivPhotoBush' and method 'onClick'");
        caseDetailsActivity.ivPhotoBush = Utils.castView(findRequiredView2, R.id.iv_photo_bush, "field 'ivPhotoBush'", ImageView.class);
        this.ivPhotoBushView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                caseDetailsActivity.onClick(view2);
            }
        });
        // onClick opens picture index 1 for this slot.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.iv_photo_prospect, "field 'ivPhotoProspect' and method 'onClick'");
        caseDetailsActivity.ivPhotoProspect = Utils.castView(findRequiredView3, R.id.iv_photo_prospect, "field 'ivPhotoProspect'", ImageView.class);
        this.ivPhotoProspectView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                caseDetailsActivity.onClick(view2);
            }
        });
        // onClick opens picture index 2, the slot that showDetail hides when there are fewer than
        // three pictures.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_photo_other, "field 'ivPhotoOther' and method 'onClick'");
        caseDetailsActivity.ivPhotoOther = Utils.castView(findRequiredView4, R.id.iv_photo_other, "field 'ivPhotoOther'", ImageView.class);
        this.ivPhotoOtherView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                caseDetailsActivity.onClick(view2);
            }
        });
        caseDetailsActivity.tvIncidentAddress = Utils.findRequiredViewAsType(view, R.id.tv_incident_address, "field 'tvIncidentAddress'", TextView.class);
        // Bound with a listener like the other clickable views.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.ll_incident_address, "field 'llIncidentAddress' and method 'onClick'");
        caseDetailsActivity.llIncidentAddress = Utils.castView(findRequiredView5, R.id.ll_incident_address, "field 'llIncidentAddress'", LinearLayout.class);
        this.llIncidentAddressView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                caseDetailsActivity.onClick(view2);
            }
        });
        caseDetailsActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // onClick opens the evaluation screen from this view; showDetail shows it only for status
        // 1.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.iv_toevaluate, "field 'ivToevaluate' and method 'onClick'");
        caseDetailsActivity.ivToevaluate = Utils.castView(findRequiredView6, R.id.iv_toevaluate, "field 'ivToevaluate'", ImageView.class);
        this.ivToevaluateView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                caseDetailsActivity.onClick(view2);
            }
        });
        // Must be bound before the activity forwards onCreate to the MapView.
        caseDetailsActivity.map = Utils.findRequiredViewAsType(view, R.id.map, "field 'map'", MapView.class);
        // onClick starts VideoViewActivity with the stored video path.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
        caseDetailsActivity.ivVideo = Utils.castView(findRequiredView7, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        this.ivVideoView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                caseDetailsActivity.onClick(view2);
            }
        });
        caseDetailsActivity.llVideo = Utils.findRequiredViewAsType(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        // Cast to VoiceImageView, the type that onClick hands to DownloadUtil.downloadVoice.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.iv_voice, "field 'ivVoice' and method 'onClick'");
        caseDetailsActivity.ivVoice = Utils.castView(findRequiredView8, R.id.iv_voice, "field 'ivVoice'", VoiceImageView.class);
        this.ivVoiceView = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                caseDetailsActivity.onClick(view2);
            }
        });
        caseDetailsActivity.llAudio = Utils.findRequiredViewAsType(view, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
        caseDetailsActivity.nestedscroll = Utils.findRequiredViewAsType(view, R.id.nestedscroll, "field 'nestedscroll'", NestedScrollView.class);
    }

    /**
     * Clears in order: the target, then the activity's view fields, then the listeners.
     */
    @Override
    public void unbind() {
        CaseDetailsActivity caseDetailsActivity = this.target;
        if (caseDetailsActivity != null) {
            // Clearing target first is what sends a second call to the throw below.
            this.target = null;
            // Each activity field is nulled so the activity no longer references the views.
            caseDetailsActivity.viewStatebar = null;
            caseDetailsActivity.tabIvLeft = null;
            caseDetailsActivity.tabTvIvLeft = null;
            caseDetailsActivity.tabTvLeft = null;
            caseDetailsActivity.tabTvTopTitle = null;
            caseDetailsActivity.tabIvRight = null;
            caseDetailsActivity.tabTvRight = null;
            caseDetailsActivity.viewTop = null;
            caseDetailsActivity.tvCaseNumber = null;
            caseDetailsActivity.tvProblemDescription = null;
            caseDetailsActivity.ivPhotoBush = null;
            caseDetailsActivity.ivPhotoProspect = null;
            caseDetailsActivity.ivPhotoOther = null;
            caseDetailsActivity.tvIncidentAddress = null;
            caseDetailsActivity.llIncidentAddress = null;
            caseDetailsActivity.recyclerView = null;
            caseDetailsActivity.ivToevaluate = null;
            caseDetailsActivity.map = null;
            caseDetailsActivity.ivVideo = null;
            caseDetailsActivity.llVideo = null;
            caseDetailsActivity.ivVoice = null;
            caseDetailsActivity.llAudio = null;
            caseDetailsActivity.nestedscroll = null;
            // Each listener holds the activity; setting it to null releases that reference before
            // the view field is cleared.
            this.tabIvLeftView.setOnClickListener(null);
            this.tabIvLeftView = null;
            this.ivPhotoBushView.setOnClickListener(null);
            this.ivPhotoBushView = null;
            this.ivPhotoProspectView.setOnClickListener(null);
            this.ivPhotoProspectView = null;
            this.ivPhotoOtherView.setOnClickListener(null);
            this.ivPhotoOtherView = null;
            this.llIncidentAddressView.setOnClickListener(null);
            this.llIncidentAddressView = null;
            this.ivToevaluateView.setOnClickListener(null);
            this.ivToevaluateView = null;
            this.ivVideoView.setOnClickListener(null);
            this.ivVideoView = null;
            this.ivVoiceView.setOnClickListener(null);
            this.ivVoiceView = null;
            return;
        }
        // Thrown when target is already null, that is, on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
