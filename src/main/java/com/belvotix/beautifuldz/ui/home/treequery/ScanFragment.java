/*
 * Lets the user scan a tree's code with the camera and shows the matching tree record in a card.
 * Tapping the scan button asks for camera and storage permission, then opens the zxing
 * CaptureActivity. The scanner's result comes back through onActivityResult, and its decoded text
 * is passed with the stored token to TreeQueryPresenter.loadTreeQuery. The outcome arrives at
 * showTreeQuery or showTreeQueryError, and a found record is kept in treeResult so the detail link
 * can open TreeDetailActivity for it. initView must run before any click or scan result, since it
 * creates the presenter and reads the token.
 */
package com.belvotix.beautifuldz.ui.home.treequery;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.TreeQueryResultBean;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import app.base.ApiError;
import app.base.BaseFragment2;
import app.navigation.IntentUtils;
import app.presenter.treequery.TreeQueryModel;
import app.presenter.treequery.TreeQueryPresenter;
import app.presenter.treequery.TreeQueryView;
import app.util.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanFragment extends BaseFragment2  implements TreeQueryView {
    /**
     * Created and attached to this fragment in initView, and null until then.
     */
    public TreeQueryPresenter presenter;
    @BindView(R.id.btn_scan)
    public Button btnScan;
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
     * Login token read in initView from the "tokon" preference; it is an empty string when nothing
     * is stored.
     */
    public String token;
    /**
     * Last record shown in the card; the detail link reads its SMBH code.
     */
    public TreeQueryResultBean treeResult;

    @Override
    public void initView() {
        presenter=new TreeQueryPresenter();
        TreeQueryModel model=new TreeQueryModel();
        presenter.attach(this,model);
        // The key is spelled "tokon" and must match the key the token was saved under, or the
        // empty default goes out with every query.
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
        return R.layout.fragment_scan;
    }

    @Override
    public void showTreeQuery(TreeQueryResultBean treeQuery) {
        // A null record means the query found nothing, so only a toast is shown and the card and
        // button keep their state.
        if(treeQuery!=null){
            Log.i("ScanFragment", "treeSearchSusses: " + treeQuery.toString());
            this.treeResult=treeQuery;
            linSearchCard.setVisibility(View.VISIBLE);
            // The scan button stays hidden while the card is up, so a new scan needs the clear
            // icon first, which restores the button.
            btnScan.setVisibility(View.GONE);
            treeCode.setText(treeQuery.getSMBH());
            treeType.setText(treeQuery.getSMZ());
            // An SFGSMS of 0 is shown as "是"; any other value, for example 1, shows "否".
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
        Log.i("ScanFragment", "treeSearchFail: ");
        // This uses a different toast helper from showTreeQuery, one that needs the cached
        // context; the text is the error's own message.
        com.luck.picture.lib.utils.ToastUtils.showToast(getCachedContext(),error.getErrorMsg());
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.btn_scan,R.id.clear_result,R.id.tv_go_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_scan:
                // Both the camera and the read-storage permission must be granted; if any is
                // denied, the callback does nothing and no scanner opens.
                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                    // 扫描界面配置
                                    ZxingConfig config = new ZxingConfig();
                                    // Scanner settings: beep and vibrate on a hit, also decode
                                    // barcodes, use the accent colour for the frame and scan line,
                                    // and scan inside a frame rather than full screen.
                                    config.setPlayBeep(true);
                                    config.setShake(true);
                                    config.setDecodeBarCode(true);
                                    config.setReactColor(R.color.colorAccent);
                                    config.setFrameLineColor(R.color.colorAccent);
                                    config.setScanLineColor(R.color.colorAccent);
                                    config.setFullScreenScan(false);
                                    intent.putExtra("zxingConfig", config);
                                    // Request code 666 must equal the one checked in
                                    // onActivityResult, or the scan result is ignored.
                                    startActivityForResult(intent, 666);
                                }

                            }
                        });
                break;
            case R.id.clear_result:
                // Returns the screen to its starting state, with the card hidden and the scan
                // button shown again.
                linSearchCard.setVisibility(View.GONE);
                btnScan.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_go_detail:
                Map<String, Object> map = new HashMap<>();
                // Sends the shown tree's code under the "bsm" key; treeResult is set only by a
                // non-null showTreeQuery.
                map.put("bsm",treeResult.getSMBH());
                IntentUtils.startActivityWithExtras(getActivity(), map,TreeDetailActivity.class);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 666) {
            if (resultCode == getActivity().RESULT_OK) {
                if (data != null) {
                    // The decoded text is read from the "codedContent" extra and sent untrimmed to
                    // the presenter together with the token.
                    String content = data.getStringExtra("codedContent");
                    Log.i("ScanFragment", "onActivityResult: "+content);
                    presenter.loadTreeQuery(token,content);
                }
            }
        }
    }

}
