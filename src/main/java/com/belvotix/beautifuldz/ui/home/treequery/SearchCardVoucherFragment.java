/*
 * Looks up a tree by a code typed into a text field and shows the matching record in a card. The
 * search button sends the trimmed input with the stored token to TreeQueryPresenter.loadTreeQuery.
 * The outcome arrives at showTreeQuery or showTreeQueryError. A found record is kept in treeResult
 * so the detail link can open TreeDetailActivity for it. initView creates the presenter and reads
 * the token, so it must run before any click.
 */
package com.belvotix.beautifuldz.ui.home.treequery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.TreeQueryResultBean;

import com.hjq.toast.ToastUtils;
import app.base.ApiError;
import app.base.BaseFragment2;
import app.navigation.IntentUtils;
import app.presenter.treequery.TreeQueryModel;
import app.presenter.treequery.TreeQueryPresenter;
import app.presenter.treequery.TreeQueryView;
import app.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class SearchCardVoucherFragment extends BaseFragment2 implements TreeQueryView {

    /**
     * Read in initView from the "tokon" preference; it is an empty string if nothing is stored.
     */
    public String token;
    public TreeQueryPresenter presenter;

    @BindView(R.id.ed_input_code)
    public EditText edInputCode;
    @BindView(R.id.btn_search)
    public Button btnSearch;
    //树详情
    @BindView(R.id.lin_search_card)
    public LinearLayout linSearchCard;
    @BindView(R.id.tv_tree_code)
    public TextView treeCode;
    @BindView(R.id.clear_result)
    public ImageView clearResult;
    @BindView(R.id.tv_tree_type)
    public TextView treeType;
    @BindView(R.id.tv_tree_famous)
    public TextView isTreeFamous;
    @BindView(R.id.tv_tree_belong)
    public TextView treeBelong;
    @BindView(R.id.tv_tree_location)
    public TextView treeLocation;
    @BindView(R.id.tv_belong_care_location)
    public TextView treeBelongCareLocation;
    @BindView(R.id.tv_go_detail)
    public TextView goDetail;
    /**
     * Set only by a non-null showTreeQuery; the detail link reads its SMBH code.
     */
    public TreeQueryResultBean treeResult;

    @Override
    public void initView() {
        presenter=new TreeQueryPresenter();
        TreeQueryModel model=new TreeQueryModel();
        presenter.attach(this,model);
        token = (String) SpUtil.get(getCachedContext(), "tokon", "");

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_card_voucher;
    }

    @OnClick({R.id.btn_search,R.id.clear_result,R.id.tv_go_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // Empty input shows a prompt toast instead of querying; spaces around the code are
                // trimmed before it is sent.
                if(edInputCode.getText().toString()!=null&&!edInputCode.getText().toString().isEmpty()){
                    presenter.loadTreeQuery(token,edInputCode.getText().toString().trim());
                }else {
                    ToastUtils.show("请输入树木编码");
                }

                break;
            case R.id.clear_result:
                // This only hides the card; the search field and button stay visible, so a new
                // search can run without clearing first.
                linSearchCard.setVisibility(View.GONE);
                break;
            case R.id.tv_go_detail:
                Map<String, Object> map = new HashMap<>();
                // The tree code goes to TreeDetailActivity under the "bsm" key.
                map.put("bsm",treeResult.getSMBH());
                IntentUtils.startActivityWithExtras(getActivity(), map,TreeDetailActivity.class);
                break;

        }
    }

    @Override
    public void showTreeQuery(TreeQueryResultBean treeQuery) {
        // A null record shows the no-data toast and leaves any earlier card as it was.
        if(treeQuery!=null){
            this.treeResult=treeQuery;
            linSearchCard.setVisibility(View.VISIBLE);
            treeCode.setText(treeQuery.getSMBH());
            treeType.setText(treeQuery.getSMZ());
            // An SFGSMS of 0 is shown as "是", and any other value as "否".
            if(treeQuery.getSFGSMS()==0){
                isTreeFamous.setText("是");
            }else {
                isTreeFamous.setText("否");
            }
            treeBelong.setText(treeQuery.getSSDLHGY());
            treeLocation.setText(treeQuery.getWZ());
            treeBelongCareLocation.setText(treeQuery.getYHDWMC());
        }else {
            ToastUtils.show(R.string.query_tree_no_data);
        }

    }

    @Override
    public void showTreeQueryError(ApiError error) {
      // Shows the error's own message as a toast.
      ToastUtils.show(error.getErrorMsg());
    }
}
