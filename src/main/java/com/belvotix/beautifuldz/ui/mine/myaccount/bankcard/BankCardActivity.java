/*
 * Shows the signed-in user's bank cards in a RecyclerView, with an inflated footer row that opens
 * the add-card screen. initPreData builds the adapter and footer, attaches the presenter to this
 * view and a fresh model, and reads the token. initListener uses footerView, so it has to run
 * after initPreData. onResume asks the presenter for the cards with that token, so the list is
 * fetched again whenever the screen comes back to the front, for example after AddBankCardActivity
 * finishes. Results come back through showBankCards and showError.
 */
package com.belvotix.beautifuldz.ui.mine.myaccount.bankcard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.BankCardBean;
import com.belvotix.beautifuldz.ui.mine.myaccount.bankcard.addbankcard.AddBankCardActivity;

import app.base.ApiError;
import app.base.BaseActivity;
import app.navigation.IntentUtils;
import app.util.SpUtil;
import e.z.a.e.i.f.bankcard.BankCardAdapter;
import e.z.a.e.i.f.bankcard.BankCardModel;
import e.z.a.e.i.f.bankcard.BankCardPresenter;
import e.z.a.e.i.f.bankcard.BankCardView;

import java.util.List;

/**
 * 银行卡
 */
public class BankCardActivity extends BaseActivity implements BankCardView {


  @BindView(R.id.tab_tv_top_title)
  public TextView tabTvTopTitle;
  @BindView(R.id.tab_tv_right)
  public TextView tabTvRight;
  @BindView(R.id.tab_iv_right)
  public ImageView tabIvRight;
  @BindView(R.id.tab_tv_iv_left)
  public TextView tabTvIvLeft;
  @BindView(R.id.tab_tv_left)
  public TextView tabTvLeft;
  @BindView(R.id.tab_iv_left)
  public ImageView tabIvLeft;
  @BindView(R.id.view_top)
  public LinearLayout viewTop;
  @BindView(R.id.view_statebar)
  public View viewStatebar;
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  /**
   * Created and attached in initPreData and then used by onResume, so onResume relies on
   * initPreData having run first.
   */
  public BankCardPresenter presenter22;
  public BankCardAdapter adapter;
  public View footerView;
  public String token;


  @Override
  public void initView() {
    super.initView();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_bank_card;
  }

  @Override
  public void initPreData() {
    super.initPreData();
    tabTvIvLeft.setText(getResources().getString(R.string.bank_card));
    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated without a parent and then handed to the adapter as its footer, not added to the
    // RecyclerView directly.
    footerView = inflater.inflate(R.layout.bank_card_foot_layout, null);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Starts with no data; showBankCards fills it later, and the footer shows even before any
    // cards arrive.
    adapter = new BankCardAdapter(null);
    adapter.addFooterView(footerView);
    recyclerView.setAdapter(adapter);
    presenter22 = new BankCardPresenter();
    BankCardModel model = new BankCardModel();
    presenter22.attach(this, model);
    // The token is read from the "tokon" preference key with "" as the default.
    // AddBankCardActivity reads the same key, so both screens must keep this spelling.
    token = (String) SpUtil.get(BankCardActivity.this, "tokon", "");
  }

  @Override
  public void initListener() {
    super.initListener();
    // The whole footer row acts as the button that opens the add-card form.
    footerView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        IntentUtils.startActivityWithAnim(BankCardActivity.this, AddBankCardActivity.class);
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading here rather than in initPreData means a card bound on the add screen shows up once
    // this screen resumes.
    presenter22.loadBankCards(token);
  }

  @Override
  public void showBankCards(List<BankCardBean> list) {
    // Replaces the adapter's whole list rather than appending; the footer stays after the items.
    adapter.setNewData(list);
  }

  @Override
  public void showError(ApiError apiError) {
    // A failed load only shows the error text; the list keeps whatever it showed before.
    showToast(apiError.getErrorMsg());
  }

  /**
   * The back icon is the only view bound to a click here, and it closes the screen.
   */
  @OnClick({R.id.tab_iv_left})
  public void onClick() {
    finish();
  }
}
