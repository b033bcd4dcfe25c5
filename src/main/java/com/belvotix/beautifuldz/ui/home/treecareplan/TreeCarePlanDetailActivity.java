/*
 * Loads one care plan, chosen by the "bsm" id from the intent, and fills a detail screen with it.
 * initPreData attaches a TreeCarePlanPresenter and its model, reads the token and calls
 * loadCarePlan. The presenter answers through showCarePlan, which copies the bean's fields into
 * text views. Five optional sections are shown or hidden according to which digits appear in the
 * bean's ZYLXID string. Errors reach showCarePlanError, which leaves the screen as it is.
 */
package com.belvotix.beautifuldz.ui.home.treecareplan;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.TreeCarePlanBean;

import app.base.ApiError;
import app.base.BaseActivity;
import app.presenter.careplan.TreeCarePlanModel;
import app.presenter.careplan.TreeCarePlanPresenter;
import app.presenter.careplan.TreeCarePlanView;
import app.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class TreeCarePlanDetailActivity extends BaseActivity implements TreeCarePlanView {
    public TreeCarePlanPresenter presenter12;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tv_tree_ccmj)
    public TextView ccmj;
    @BindView(R.id.lin_js)
    public LinearLayout linjS;
    @BindView(R.id.rel_cc)
    public RelativeLayout relcc;            //裁除
    @BindView(R.id.rel_dy)
    public RelativeLayout reldy;            //喷洒
    @BindView(R.id.rel_qlljl)
    public RelativeLayout relqlljl;
    @BindView(R.id.rel_xjks)
    public RelativeLayout relxjks;
    @BindView(R.id.tv_jsl)
    public TextView treeJsl;             //浇水量
    @BindView(R.id.tv_tree_jsmj)
    public TextView treeJsMJ;            //浇水面积
    @BindView(R.id.tv_tree_qlljl)
    public TextView qlljl;
    @BindView(R.id.tv_tree_xjks)
    public TextView xjks;                //修剪枝条的棵数
    @BindView(R.id.tv_tree_dymj)
    public TextView dymj;
    @BindView(R.id.tv_tree_belong)
    public TextView treeBelong;
    @BindView(R.id.tv_tree_care_location)
    public TextView treeCareLocation;
    @BindView(R.id.tv_tree_code)
    public TextView treeCode;
    @BindView(R.id.tv_tree_company)
    public TextView treeCompany;
    @BindView(R.id.tv_tree_famous)
    public TextView treeFamous;
    @BindView(R.id.tv_tree_ke)
    public TextView treeKe;
    @BindView(R.id.tv_tree_location)
    public TextView treeLocation;
    @BindView(R.id.tv_tree_sex)
    public TextView treeSex;
    @BindView(R.id.tv_tree_shu)
    public TextView treeShu;
    @BindView(R.id.tv_tree_xiongjing)
    public TextView treeXJ;
    @BindView(R.id.tv_tree_zhong)
    public TextView treeZhong;


    /**
     * Taken from the "bsm" intent extra, or 0 if the extra is absent, and passed to loadCarePlan.
     */
    public int bsmId;
    public String token;

    @SuppressLint("LongLogTag")
    @Override
    public void showCarePlan(TreeCarePlanBean carePlanBean) {
        if (carePlanBean != null){
            treeCode.setText(carePlanBean.getZYBH());     //编号
            // getZYZT picks one of these three labels by index, so it must be 0, 1 or 2; any other
            // value makes get throw IndexOutOfBoundsException.
            List<String> arrayList = new ArrayList<>();    //状态
            arrayList.add("未开始");
            arrayList.add("进行中");
            arrayList.add("已完成");
            int zyzt = carePlanBean.getZYZT();
            treeKe.setText(arrayList.get(zyzt));

            treeShu.setText(carePlanBean.getZYLX());     //类型
            treeZhong.setText(carePlanBean.getZYNR());   //内容
            // Each section test is a substring match on the ZYLXID string. For "1,3", the first
            // and third sections are shown and the others hidden. Because the match is by
            // substring, "12" counts as containing both "1" and "2". Every branch sets either
            // VISIBLE or GONE, so each section's visibility depends only on this bean.
            if (carePlanBean.getZYLXID().contains("1")){   //判断zylxid中是否含有 浇水
                linjS.setVisibility(View.VISIBLE);
                treeJsl.setText(carePlanBean.getJSL());
                treeJsMJ.setText(carePlanBean.getJSMJ());
            }else {
                linjS.setVisibility(View.GONE);
            }
            if (carePlanBean.getZYLXID().contains("2")){   //裁除
                relcc.setVisibility(View.VISIBLE);
                ccmj.setText(carePlanBean.getCCMJ());
            }else {
                relcc.setVisibility(View.GONE);
            }
            if (carePlanBean.getZYLXID().contains("3")){    //打药
                reldy.setVisibility(View.VISIBLE);
                dymj.setText(carePlanBean.getDYMJ());
            }else {
                reldy.setVisibility(View.GONE);
            }
            if (carePlanBean.getZYLXID().contains("4")){    //修剪
                relxjks.setVisibility(View.VISIBLE);
                xjks.setText(carePlanBean.getXJKS());
            }else {
                relxjks.setVisibility(View.GONE);
            }
            if (carePlanBean.getZYLXID().contains("5")){
                relqlljl.setVisibility(View.VISIBLE);
                qlljl.setText(carePlanBean.getQLLJL());
            }else {
                relqlljl.setVisibility(View.GONE);
            }

            // These fields are filled whatever the type ids are.
            treeCompany.setText(carePlanBean.getYHGS());    //养护公司
            treeCareLocation.setText(carePlanBean.getYHDW());     //养护单位
            treeSex.setText(carePlanBean.getYHBZ());              //养护班长
            treeFamous.setText(carePlanBean.getYHBZFZRSJ());      //养护班长负责人
            treeBelong.setText(carePlanBean.getJHKSSJ());         //计划开始时间
            treeLocation.setText(carePlanBean.getJHWCSJ());        //计划完成时间
            treeXJ.setText(carePlanBean.getCJSJ());                //创建时间

        }

    }

    /**
     * Left empty: a failed load shows no message and the views keep their layout contents.
     */
    @Override
    public void showCarePlanError(ApiError apiError) {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText("养护计划详情");
        // Must be read before loadCarePlan is called at the end of this method.
        bsmId = getIntent().getIntExtra("bsm",0);
        presenter12 = new TreeCarePlanPresenter();
        TreeCarePlanModel treeCarePlanModel = new TreeCarePlanModel();
        presenter12.attach(this,treeCarePlanModel);
        // Uses the same "tokon" preference key and "" default as TelvotorListActivity.
        token = (String) SpUtil.get(TreeCarePlanDetailActivity.this,"tokon","");
        presenter12.loadCarePlan(token,bsmId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tree_care_plan_detail;
    }


    /**
     * Only the back icon is bound here; finish closes this screen.
     */
    @OnClick(R.id.tab_iv_left)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tab_iv_left) {
            finish();
        }
    }
}
