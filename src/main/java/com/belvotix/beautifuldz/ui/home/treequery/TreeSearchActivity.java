/*
 * Hosts the two tree-lookup modes, QR scanning and card-voucher number search, as pages of a
 * ViewPager2 that only the radio group can switch. initPreData builds the fragment list, wraps it
 * in a FragmentStateAdapter and maps each radio button to a page index, so the order of the list
 * must match those indices.
 */
package com.belvotix.beautifuldz.ui.home.treequery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;

import app.base.BaseActivity;
import app.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 搜索界面
 * </pre>
 */
public class TreeSearchActivity extends BaseActivity {

    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.rg_card)
    public RadioGroup rgCard;
    @BindView(R.id.vp_card)
    public ViewPager2 vpCard;

    /**
     * Pages in a fixed order: index 0 is scanning and index 1 is card search. The radio listener
     * depends on these positions.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String token;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tree_query;
    }

    @Override
    public void initPreData() {
        super.initPreData();
        tabTvIvLeft.setText(getResources().getString(R.string.tree_query));
        // Read under the "tokon" key, with an empty string if nothing is stored.
        token = (String) SpUtil.get(this, "tokon", "");
        // 二维码扫码窗口
        fragments.add(new ScanFragment());
        // 卡券号查询
        fragments.add(new SearchCardVoucherFragment());
        // createFragment returns the instance already in the list rather than a new one, and
        // getItemCount follows the list's size.
        vpCard.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }

        });
        //viewPager2禁止滑动
        vpCard.setUserInputEnabled(false);
        rgCard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_scan selects page 0 and rb_search page 1; any other id leaves the page
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_scan:
                        vpCard.setCurrentItem(0);
                        break;
                    case R.id.rb_search:
                        vpCard.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
    }

    @OnClick({R.id.tab_iv_left})
    public void onClick(View v) {
        // Only the back arrow is routed here, and it closes the screen.
        switch (v.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
