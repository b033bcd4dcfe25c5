/*
 * Shows one piece of text fetched through StringPresenter, like EventFragment except that it calls
 * loadString(3) and manages the binding's lifetime. onCreateView inflates fragment_parts_layout
 * and keeps the returned Unbinder. onDestroyView releases the view references, and showString
 * skips the update once they are gone.
 */
package com.belvotix.beautifuldz.ui.home.escalatepro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvotix.beautifuldz.R;
import com.ycbjie.webviewlib.X5WebView;

import app.base.ApiError;
import app.base.BaseFragment;
import app.report.ui.StringCallFactory;
import app.report.ui.StringPresenter;
import app.report.ui.StringView;

public class PartsFragment extends BaseFragment implements  StringView {


    public View rootView4;
    @BindView(R.id.pb_web)
    public ProgressBar pbWeb;
    @BindView(R.id.web_view)
    public X5WebView webView;
    @BindView(R.id.videoview)
    public VideoView videoview;
    @BindView(R.id.tv_coent)
    public TextView tvCoent;
    public StringPresenter presenter;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public void initData() {
        super.initData();
        presenter = new StringPresenter();
        StringCallFactory callFactory = new StringCallFactory();
        presenter.attach(this, callFactory);
        presenter.loadString(3);


    }

    @Override
    public void showStringError(ApiError apiError) {

        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(),apiError.getErrorMsg(),Toast.LENGTH_SHORT).show();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView4 = inflater.inflate(R.layout.fragment_parts_layout, container, false);
        unbinder = ButterKnife.bind(this, rootView4);
        return rootView4;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second onDestroyView harmless, since unbind() throws
        // when called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showString(String str) {
        // tvCoent is null before binding and after onDestroyView, so a result arriving then is
        // dropped instead of throwing.
        if (tvCoent == null) {
            return;
        }
        tvCoent.setText(str);
    }
}
