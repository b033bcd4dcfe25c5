/*
 * Presents a two-level case category picker and hands the choice back as the activity result. A
 * radio group sets the question type (1 or 2), and presenter6 loads the parent list for that type.
 * A loaded list auto-checks its first parent and loads that parent's children by its DLDM key.
 * Tapping a parent moves the check and reloads the children. Tapping a child stores its DLMC, XLMC
 * and LB and requests the case condition by its BSM. When a non-empty condition arrives, the
 * stored values and the first condition's fields go back in a RESULT_OK intent, and the screen
 * closes.
 */
package com.belvotix.beautifuldz.ui.home.escalatepro;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ApiError;
import app.base.BaseActivity;
import app.base.BasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.CaseConditionBean;
import com.belvotix.beautifuldz.bean.ChooseQuestionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.report.ui.ChildQuestionAdapter;
import app.report.ui.ParentQuestionAdapter;
import app.report.ui.QuestionCallFactory;
import app.report.ui.QuestionPresenter;
import app.report.ui.QuestionView;

import java.util.ArrayList;
import java.util.List;

public class CaseCategoryActivity<T extends BasePresenter> extends BaseActivity implements QuestionView {
    @BindView(R.id.tab_tv_iv_left)
    TextView tabTvIvLeft;
    @BindView(R.id.recyclerView_parent_question)
    RecyclerView recyclerViewParentQuestion;
    @BindView(R.id.recyclerView_child_question)
    RecyclerView recyclerViewChildQuestion;
    @BindView(R.id.rg_choose_case_type)
    RadioGroup rgType;
    private QuestionPresenter presenter6;
    private ParentQuestionAdapter parentAdapter;
    private ChildQuestionAdapter childAdapter;
    private List<ChooseQuestionBean.DataBean> parentQuestions = new ArrayList<>();
    private List<ChooseQuestionBean.DataBean> childQuestions = new ArrayList<>();
    /**
     * Sent with both the parent-list and child-by-key requests, so both lists are loaded for the
     * same type.
     */
    private int questionType = 2;//1:部件类问题 2:事件类 默认事件

    /**
     * Filled on a child tap and read only later in showCaseCondition, after the condition request
     * returns.
     */
    private String parentName,childName;
    private int caseType;
    @Override
    public int getLayoutId() {
        return R.layout.activity_case_category;
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initPreData() {
        super.initPreData();
        presenter6 = new QuestionPresenter();
        QuestionCallFactory questionCallFactory = new QuestionCallFactory();
        // Attached before any load call, so results come back to this view's show and error
        // methods.
        presenter6.attach(this, questionCallFactory);
        presenter6.loadChooseQuestion(questionType);
        tabTvIvLeft.setText(getResources().getString(R.string.str_more_question));

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerViewParentQuestion.setLayoutManager(layoutManager1);
        parentAdapter = new ParentQuestionAdapter(parentQuestions, this);
        recyclerViewParentQuestion.setAdapter(parentAdapter);
        parentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectParentQuestion(position);

            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        recyclerViewChildQuestion.setLayoutManager(layoutManager2);
        childAdapter = new ChildQuestionAdapter(childQuestions);
        recyclerViewChildQuestion.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // These are stored before the request because the response callback has no
                // reference to the tapped child.
                parentName = childQuestions.get(position).getDLMC();
                childName = childQuestions.get(position).getXLMC();
                caseType = childQuestions.get(position).getLB();
                presenter6.loadCaseCondition(childQuestions.get(position).getBSM());
            }
        });

        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_type_components:
                        // Resetting the index makes the next parent tap scan for the checked item,
                        // because the new list's auto-checked first item is not tracked by index.
                        selectedParentIndex = -1;
                        questionType = 1;
                        presenter6.loadChooseQuestion(questionType);
                        break;
                    case R.id.rb_type_event:
                        selectedParentIndex = -1;
                        questionType = 2;
                        presenter6.loadChooseQuestion(questionType);
                        break;

                }
            }
        });


    }

    /**
     * Position of the parent checked by a tap, or -1 when the current check came from a fresh list
     * load.
     */
    private int selectedParentIndex = -1;

    /**
     * Moves the check mark to position and loads that parent's children; a tap on the item already
     * checked does nothing. Example: after a load, item 0 is checked and the index is -1. Tapping
     * item 3 scans, unchecks item 0, checks item 3 and stores 3. Tapping item 5 then unchecks item
     * 3 directly.
     */
    private void selectParentQuestion(int position) {
        if (parentQuestions.get(position).isCheck()) {
            return;
        }

        // The scan stops at the first checked item it finds.
        if(selectedParentIndex==-1){
            for (int item = 0; item < parentQuestions.size(); item++) {
                if (parentQuestions.get(item).isCheck()) {
                    parentQuestions.get(item).setCheck(false);
                    parentAdapter.notifyItemChanged(item);
                    break;
                }
            }
        }else  {
            parentQuestions.get(selectedParentIndex).setCheck(false);
            parentAdapter.notifyItemChanged(selectedParentIndex);
        }
            parentQuestions.get(position).setCheck(true);
            parentAdapter.notifyItemChanged(position);

        selectedParentIndex = position;

        presenter6.loadChooseQuestionByKey(parentQuestions.get(position).getDLDM(), questionType);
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
    public void showChooseQuestionList(ChooseQuestionBean entity) {
        // An empty result leaves the previous lists and selection on screen.
        if (entity.getData().size() > 0) {
            parentQuestions.clear();
            // The same list object is handed to the adapter below, so later setCheck calls on
            // parentQuestions change what the adapter shows.
            parentQuestions = entity.getData();
            // Checks the first parent so its children load at once. selectedParentIndex stays -1
            // because this check did not come from a tap.
            parentQuestions.get(0).setCheck(true);
            selectedParentIndex = -1;
            parentAdapter.setNewData(parentQuestions);
            presenter6.loadChooseQuestionByKey(parentQuestions.get(0).getDLDM(), questionType);
        }
    }

    @Override
    public void showChooseQuestionByKey(ChooseQuestionBean entity) {
        if (entity.getData().size() > 0) {
            // An empty response skips this block and keeps the previous children shown.
            childQuestions.clear();
            childQuestions = entity.getData();
            childAdapter.setNewData(childQuestions);
        }
    }

    @Override
    public void showChooseQuestionError(ApiError e) {
        showToast(e.getErrorMsg());
    }

    @Override
    public void showChooseQuestionByKeyError(ApiError e) {
        showToast(e.getErrorMsg());
    }

    @Override
    public void showCaseCondition(CaseConditionBean entity) {

        // Only the first condition entry is used. With no entries, the screen stays open and no
        // result is set.
        if(entity.getData().size()>0){
            // The extras are put on the intent that started this activity, and that intent is
            // handed back as the result.
            Intent intent = getIntent();
            intent.putExtra("DLMC",parentName);
            intent.putExtra("XLMC",childName);
            intent.putExtra("PJZBID", entity.getData().get(0).getBSM());
            intent.putExtra("LATJ", entity.getData().get(0).getLATJ());
            intent.putExtra("AJLB", caseType);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void showCaseConditionError(ApiError e) {
        showToast(e.getErrorMsg());
    }
}
