/*
 * Shows a case's disposal pictures and remark, both taken from the launching intent. The "pics"
 * extra is split on semicolons into two index-aligned lists. picturePaths keeps each raw entry for
 * the grid adapter, and localMedia holds the resolved URL for the full-screen preview, so a tapped
 * adapter position selects the same picture in both.
 */
package com.belvotix.beautifuldz.ui.record.casedetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.belvotix.beautifuldz.R;

import app.base.BaseActivity;
import app.base.Constants;
import app.report.detail.PicAdapter;
import app.util.GlideImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelector;

import java.util.ArrayList;

public class CaseDetailPic extends BaseActivity {
    public String pictures = "";
    public String remarkText = "";
    /**
     * Filled in the same loop as picturePaths, so entry i of each list refers to the same picture.
     */
    public ArrayList<LocalMedia> localMedia = new ArrayList<>();
    public ArrayList<String> picturePaths = new ArrayList<>();
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.remark)
    public TextView remark;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initPreData() {
        tabTvIvLeft.setText("处置结果");
        pictures = getIntent().getStringExtra("pics");
        remarkText = getIntent().getStringExtra("remark");
        remark.setText(remarkText);
        String[] piv = pictures.split(";");
        for(int i=0;i<piv.length;i++){
            LocalMedia lc = new LocalMedia();
            // relative paths are resolved against the server address
            if(piv[i].contains("http")){
                lc.setPath(piv[i]);
            }else{
                lc.setPath(Constants.serverAddress + piv[i]);
            }
            // The unresolved entry goes to the adapter; only localMedia gets the server prefix.
            picturePaths.add(piv[i]);
            localMedia.add(lc);
        }
        BaseQuickAdapter<String, BaseViewHolder> adapter = new PicAdapter(picturePaths);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter over picturePaths and indexes localMedia, which
                // holds because both lists were built in the same order.
                PictureSelector.create(CaseDetailPic.this).openPreview().setImageEngine(GlideImageLoader.getInstance()).startActivityPreview(position, false, localMedia);
            }
        });
    }

    @OnClick({R.id.tab_iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_detail_picture;
    }
}
