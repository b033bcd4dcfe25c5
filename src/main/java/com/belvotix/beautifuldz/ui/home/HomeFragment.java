/*
 * Drives the home screen. It asks a presenter for banners, function icons and articles, and each
 * success callback fills its lists and rebuilds the carousel, the paged icon grid or the article
 * list. Every tap on a banner, icon or article first checks the cached login token. With a token
 * it opens the chosen screen through openFunction or a detail activity; without one it starts the
 * phone-number one-tap auth flow or opens LoginActivity. That flow runs from requestPhoneAuth
 * through tokenListener and presenter.loadToken to onTokenSuccess or onTokenFailed, which share
 * progressDialog and context, and onCreateView must run first because it binds the views, captures
 * mainActivity and builds authHelper.
 */
package com.belvotix.beautifuldz.ui.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.cmic.sso.sdk.view.AuthThemeConfig;
import com.cmic.sso.sdk.view.BackPressedListener;
import com.cmic.sso.sdk.view.CheckBoxListener;
import com.cmic.sso.sdk.view.LoginClickListener;
import com.cmic.sso.sdk.view.LoginPageInListener;
import com.stx.xhb.androidx.XBanner;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.BannerBean;
import com.belvotix.beautifuldz.bean.HomeGridViewBean;
import com.belvotix.beautifuldz.bean.IconsListBean;
import com.belvotix.beautifuldz.bean.SelectArticleBean;
import com.belvotix.beautifuldz.ui.MainActivity;
import com.belvotix.beautifuldz.ui.home.advice.AdviceActivity;
import com.belvotix.beautifuldz.ui.home.attentionmanagement.AttentionManageActivity;
import com.belvotix.beautifuldz.ui.home.zalvetia.ZalveTiaActivity;
import com.belvotix.beautifuldz.ui.home.mivenor.MiveNorActivity;
import com.belvotix.beautifuldz.ui.home.dynamicdetails.DynamicDetailsActivity;
import com.belvotix.beautifuldz.ui.home.escalatepro.EscalateProblems;
import com.belvotix.beautifuldz.ui.home.mapsearch.MapSearchActivity;
import com.belvotix.beautifuldz.ui.home.officehall.serviceguide.ServiceGuideActivity;
import com.belvotix.beautifuldz.ui.home.reportnearby.ReportnearbyActivity;
import com.belvotix.beautifuldz.ui.home.safflowerlist.TelvotorListActivity;
import com.belvotix.beautifuldz.ui.home.treequery.TreeSearchActivity;
import com.belvotix.beautifuldz.ui.login.LoginActivity;

import app.base.ApiError;
import app.base.BaseFragment;
import app.base.Constants;
import app.home.index.ArticleAdapter;
import app.home.index.BannerPagerAdapter;
import app.home.index.HomeIndexPresenter;
import app.home.index.HomeIndexView;
import app.home.index.HomeModel;
import app.home.index.IconsAdapter;
import app.navigation.IntentUtils;
import app.util.DialogUtils;
import app.util.SpUtil;
import app.util.TextItem;
import app.util.ThrottleUtil;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class HomeFragment extends BaseFragment implements HomeIndexView {

    public View rootView2;

    /**
     * Carousel image URLs, index-aligned with BannerList so that a click at position i reads the
     * matching BannerBean; rebuilt by onBannersSuccess.
     */
    public List<String> bannerUrls = new ArrayList<>();
    @BindView(R.id.xbanner)
    public XBanner xbanner;
    @BindView(R.id.iv_topback)
    public ImageView ivTopback;
    @BindView(R.id.main_recyclerview)
    public RecyclerView mainRecyclerview;

    /**
     * Title and icon pairs built from string and mipmap resources in initView: ten entries here
     * and four in list2.
     */
    public List<HomeGridViewBean> list = new ArrayList<>();
    public List<HomeGridViewBean> list2 = new ArrayList<>();
    public HomeIndexPresenter presenter;
    public IconsAdapter adapter1;
    public IconsAdapter adapter2;
    /**
     * Banners from the last onBannersSuccess; the field is reassigned to the list the presenter
     * delivered rather than filled element by element.
     */
    public List<BannerBean> BannerList = new ArrayList<>();
    /**
     * Icons for the first function page, at most ten, filled by onIconsSuccess.
     */
    public List<IconsListBean> list3 = new ArrayList<>();
    /**
     * Icons for the second function page, holding response items 10 to 19 at most, so never more
     * than ten.
     */
    public List<IconsListBean> list4 = new ArrayList<>();
    public ArticleAdapter articleAdapter;
    @BindView(R.id.ll)
    public NestedScrollView ll;
    /**
     * Kept after initAuthSdk builds the auth page theme from it.
     */
    public AuthThemeConfig.Builder authThemeBuilder;
    /**
     * Pages handed to the ViewPager adapter; setupFunctionPages clears and refills it on every
     * call.
     */
    public List<View> viewPagerList = new ArrayList<>();

    /**
     * 接口sdk
     */
    public AuthnHelper authHelper;
    /**
     * Hosting activity cast in onCreateView; used for the loading indicator, toasts, the
     * permission check and inflating grid pages.
     */
    public MainActivity mainActivity;
    @BindView(R.id.iv_banner_bottom_first)
    public ImageView ivBannerBottomFirst;
    @BindView(R.id.iv_banner_bottom_next)
    public ImageView ivBannerBottomNext;
    @BindView(R.id.ll_xbanner_bot)
    public LinearLayout llXbannerBot;
    @BindView(R.id.viewPager_home_function)
    public ViewPager viewPagerHomeFunction;
    @BindView(R.id.tv_bottn)
    public TextView tvBottn;
    /**
     * Number of icon pages chosen by onIconsSuccess: 1 for up to ten icons, 2 for more. It is 0
     * until icons arrive, and with 0 setupFunctionPages builds no page.
     */
    public int Counts=0;

    /**
     * 接口返回的
     */
    public TokenListener tokenListener;
    /**
     * Loading dialog opened when the auth page's login button is pressed; set back to null each
     * time it is dismissed so later checks treat it as gone.
     */
    public AlertDialog progressDialog;
    /**
     * Context passed to onLoginClickStart by the auth page; onTokenFailed shows its toast with it,
     * and it stays null until the login button has been pressed once.
     */
    public Context context;
    /**
     * Fills list and list2 in a fixed order from resources; each entry pairs a localized title
     * with its icon.
     */
    @Override
    public void initView() {
        super.initView();
        list.add(new HomeGridViewBean(getResources().getString(R.string.escalateproblems) , R.mipmap.icon_home_escalateproblems));
        list.add(new HomeGridViewBean(getResources().getString(R.string.Reportnearby) ,R.mipmap.icon_home_reportnearby));
        list.add(new HomeGridViewBean(getResources().getString(R.string.mivenor) ,R.mipmap.icon_home_mivenor));
        list.add(new HomeGridViewBean(getResources().getString(R.string.managementlocation) ,R.mipmap.icon_home_managementlocation));
        list.add(new HomeGridViewBean(getResources().getString(R.string.attentionmanagement) ,R.mipmap.icon_home_attentionmanagement));
        list.add(new HomeGridViewBean(getResources().getString(R.string.safflowerlist) ,R.mipmap.icon_home_safflowerlist));
        list.add(new HomeGridViewBean(getResources().getString(R.string.case_inquiry) ,R.mipmap.icon_home_case_inquiry));
        list.add(new HomeGridViewBean(getResources().getString(R.string.Advice) ,R.mipmap.icon_home_advice));
        list.add(new HomeGridViewBean(getResources().getString(R.string.clinicinquiry) ,R.mipmap.icon_home_clinicinquiry));
        list.add(new HomeGridViewBean(getResources().getString(R.string.Officehall) ,R.mipmap.icon_home_officehall));

        list2.add(new HomeGridViewBean(getResources().getString(R.string.carwashingquery) ,R.mipmap.icon_home_carwashingquery));
        list2.add(new HomeGridViewBean(getResources().getString(R.string.busstop) ,R.mipmap.icon_home_busstop));
        list2.add(new HomeGridViewBean(getResources().getString(R.string.chargingpile) ,R.mipmap.icon_home_chargingpile));
        list2.add(new HomeGridViewBean(getResources().getString(R.string.publictoiletquery) ,R.mipmap.icon_home_publictoiletquery));

    }
    /**
     * Login token reread from SpUtil key "tokon" in every onResume; null or empty means not logged
     * in and sends every tap down the login path.
     */
    public String token;
    /**
     * Sets up the article list with no data yet, then attaches the presenter to a new HomeModel
     * and starts loading. The attach must come before loadInitialData, which does nothing while
     * presenter is null.
     */
    @Override
    public void initData() {
        super.initData();
        articleAdapter = new ArticleAdapter(null);
        mainRecyclerview.setAdapter(articleAdapter);
        mainRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        ivTopback.setImageResource(R.mipmap.home_topback);
        presenter = new HomeIndexPresenter();
        HomeModel model = new HomeModel();
        presenter.attach(this, model);
        loadInitialData();
    }

    /**
     * Starts one-tap login. It shows the loading indicator, which the page-in listener or
     * tokenListener later hides, and calls loginAuth with tokenListener, so initListener must have
     * assigned that listener first.
     */
    public final void requestPhoneAuth() {
        mainActivity.showLoading();
        int hasReadPhoneStatePermission = 0;
        // Runtime permission checks exist only from API 23; on older versions loginAuth is called
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasReadPhoneStatePermission = mainActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            if (hasReadPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
                // The loading indicator stays up; onRequestPermissionsResult matches request code
                // 3000 and then makes the same loginAuth call.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 3000);
                return;
            } else {
                authHelper.loginAuth(Constants.appId, Constants.secretKey, tokenListener, 3333);
            }
        } else {
            authHelper.loginAuth(Constants.appId, Constants.secretKey, tokenListener, 3333);
        }

    }

    /**
     * Depends on initData having created articleAdapter, and it is where tokenListener is first
     * assigned for requestPhoneAuth and onRequestPermissionsResult.
     */
    @Override
    public void initListener() {
        super.initListener();
        articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Login gate shared by every tappable item. With a non-empty token the tap acts.
                // Otherwise a device with a notch and a visible navigation bar gets the one-tap
                // auth flow, and any other device goes to LoginActivity.
                if (token != null && !"".equals(token)) {
                    Map<String, Object> extras = new HashMap<>();
                    // position indexes the adapter's current data, so the extra carries the id of
                    // the tapped article.
                    extras.put("id", articleAdapter.getData().get(position).getId());
                    IntentUtils.startActivityWithExtras(getActivity(), extras, DynamicDetailsActivity.class);

                } else {
                    // 运营商验证管线
                    if (DialogUtils.isNotchScreen(getActivity()) && DialogUtils.isNavigationBarShown(getActivity())) {
                        requestPhoneAuth();
                    } else {
                        IntentUtils.startActivityWithAnim(getActivity(), LoginActivity.class);

                    }
                }
            }
        });
        // Receives every loginAuth result as a JSON object carrying a resultCode string and, on
        // one code, a token.
        tokenListener = new TokenListener() {
            @Override
            public void onGetTokenComplete(int i, JSONObject jsonObject) {
                // A null response or one without resultCode is ignored, leaving the loading
                // indicator and any dialog as they were.
                if (jsonObject != null && jsonObject.has("resultCode")) {
                    String resultCode = jsonObject.optString("resultCode");
                    mainActivity.hideLoading();
                    // The progress dialog stays open only for code 103000 with a token, because
                    // onTokenSuccess or onTokenFailed closes it after the server exchange. Any
                    // other response closes it here.
                    if (!("103000".equals(resultCode) && jsonObject.has("token"))
                            && progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    Log.i("ooooooooooo", "onGetTokenComplete: " + resultCode);
                    switch (resultCode) {
                        // For example, {"resultCode":"103000","token":"abc"} calls
                        // presenter.loadToken("abc"). The value is not saved here; onTokenSuccess
                        // stores the token the presenter returns. Code 103000 without a token does
                        // nothing.
                        case "103000":
                            if (jsonObject.has("token")) {
                                String token = jsonObject.optString("token");
                                presenter.loadToken(token);
                            }
                            break;
                        // Codes 105312, 105422 and 105423 all fall through to the same
                        // LoginActivity launch.
                        case "105312":

                        case "105422":
                        case "105423":
                            IntentUtils.startActivityWithAnim(getActivity(), LoginActivity.class);
                            break;
                        // Code 200020 leads to no message and no navigation.
                        case "200020":
                            break;
                        // Any other code shows the response's desc text as a toast.
                        default:
                            mainActivity.showToast(jsonObject.optString("desc"));
                            break;
                    }
                }
            }
        };
    }

    /**
     * 轮播图
     */
    public final void setupBanner() {
        // Rerun whenever onBannersSuccess receives a non-empty list. With user swiping off, the
        // carousel only moves by autoplay, every 3000 ms.
        xbanner.setAllowUserScrollable(false);//设置是否允许点击滑动
        xbanner.setBannerData(bannerUrls);
        xbanner.setAutoPlayTime(3000);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner xBanner, Object o, View view, int i) {
                // Loads the URL at the same index from bannerUrls into the page's ImageView.
                Glide.with(getActivity())
                        .load(bannerUrls.get(i))
                        .into((ImageView) view)
                ;
            }
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner xBanner, Object o, View view, int i) {
                // ThrottleUtil rejects a tap that comes too soon after the previous one, so a
                // quick double tap does not open two screens.
                if (!ThrottleUtil.checkThrottle(false)) {
                    return;
                }
                if(token!=null&&!"".equals(token)){
                    if (BannerList.size() > 0) {
                        // Type 1 opens a function by the banner's icon id; type 2 opens
                        // WebViewActivity with the description as title and the link as weburl;
                        // any other type is ignored.
                        int type = BannerList.get(i).getType();
                        switch (type) {
                            case 1: //功能项
                                openFunction(BannerList.get(i).getIconId());
                                break;
                            case 2: //外部链接，在app内打开
                                Map<String, Object> extras = new HashMap<>();
                                extras.put("title", BannerList.get(i).getDescription());
                                extras.put("weburl", BannerList.get(i).getLink());
                                IntentUtils.startActivityWithExtras(getActivity(), extras, WebViewActivity.class);
                                break;
                        }

                    }
                }else{
                    // 运营商验证管线
                    if(DialogUtils.isNotchScreen(getActivity())&&DialogUtils.isNavigationBarShown(getActivity())){
                        requestPhoneAuth();
                    }else{
                        IntentUtils.startActivityWithAnim(getActivity(),LoginActivity.class);
                    }
                }

            }
        });
    }

    /**
     * GridView界面搭件
     */
    public void setupFunctionPages() {
        // Clearing first keeps pages from earlier icon loads from piling up.
        viewPagerList.clear();
        // Each page is a RecyclerView inflated from layout_function in a five-column grid, so a
        // full page of ten icons shows as two rows.
        if (Counts == 1) {
            /**
             *  GridView界面
             */
            RecyclerView recyclerView1 = (RecyclerView) View.inflate(mainActivity, R.layout.layout_function, null);
            recyclerView1.setLayoutManager(new GridLayoutManager(getContext(),5));
            adapter1 = new IconsAdapter(list3);
            recyclerView1.setAdapter(adapter1);
            adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!ThrottleUtil.checkThrottle(false)) {
                        return;
                    }
                    if(token!=null&&!"".equals(token)){
                        // adapter1's data is list3, so the tapped position gives the icon id that
                        // openFunction maps to a screen.
                        openFunction(adapter1.getData().get(position).getId());
                    }else{
                        // 运营商验证管线
                        if(DialogUtils.isNotchScreen(getActivity())&&DialogUtils.isNavigationBarShown(getActivity())){
                            requestPhoneAuth();
                        }else{
                            IntentUtils.startActivityWithAnim(getActivity(),LoginActivity.class);
                        }
                    }

                }
            });
            viewPagerList.add(recyclerView1);
            Log.e("viewPagerList", "11111111111");
        } else if (Counts == 2) {
            Log.e("viewPagerList", "22222222222");
            // First page built the same way as in the single-page case, from list3.
            RecyclerView recyclerView1 = (RecyclerView) View.inflate(mainActivity, R.layout.layout_function, null);
            recyclerView1.setLayoutManager(new GridLayoutManager(getContext(),5));
            adapter1 = new IconsAdapter(list3);
            recyclerView1.setAdapter(adapter1);
            adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!ThrottleUtil.checkThrottle(false)) {
                        return;
                    }
                    if(token!=null&&!"".equals(token)){
                        openFunction(adapter1.getData().get(position).getId());
                    }else{
                        // 运营商验证管线
                        if(DialogUtils.isNotchScreen(getActivity())&&DialogUtils.isNavigationBarShown(getActivity())){
                            requestPhoneAuth();
                        }else{
                            IntentUtils.startActivityWithAnim(getActivity(),LoginActivity.class);
                        }
                    }
                }
            });
            viewPagerList.add(recyclerView1);
            RecyclerView recyclerView2 = (RecyclerView) View.inflate(mainActivity, R.layout.layout_function, null);
            recyclerView2.setLayoutManager(new GridLayoutManager(getContext(),5));
            // Second page reads list4, which holds icons 10 to 19 of the response.
            adapter2 = new IconsAdapter(list4);
            recyclerView2.setAdapter(adapter2);
            adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!ThrottleUtil.checkThrottle(false)) {
                        return;
                    }
                    if(token!=null&&!"".equals(token)){
                        openFunction(adapter2.getData().get(position).getId());
                    }else{
                        // 运营商验证管线
                        if(DialogUtils.isNotchScreen(getActivity())&&DialogUtils.isNavigationBarShown(getActivity())){
                            requestPhoneAuth();
                        }else{
                            IntentUtils.startActivityWithAnim(getActivity(),LoginActivity.class);
                        }
                    }
                }
            });
            viewPagerList.add(recyclerView2);
        }
        // A new adapter wraps viewPagerList, which for a Counts other than 1 or 2 is empty.
        viewPagerHomeFunction.setAdapter(new BannerPagerAdapter(viewPagerList));
        viewPagerHomeFunction.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With at most two pages, any index other than 0 is the second page, so the two
                // dot images simply swap.
                if (i != 0) {
                    // 底部小圆点奇偶切换
                    ivBannerBottomFirst.setImageResource(R.mipmap.icon_banner_bott_unselect);
                    ivBannerBottomNext.setImageResource(R.mipmap.icon_banner_bott_select);
                } else {
                    ivBannerBottomFirst.setImageResource(R.mipmap.icon_banner_bott_select);
                    ivBannerBottomNext.setImageResource(R.mipmap.icon_banner_bott_unselect);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 手机号一键登入和授权
     */
    public final void initAuthSdk() {
        // Debug mode is on, and the helper comes from the application context with a 10 000 ms
        // timeout.
        AuthnHelper.setDebugMode(true);
        authHelper = AuthnHelper.getInstance(getActivity().getApplicationContext());

        // 设置超时时间 ms
        authHelper.setOverTime(10 * 1000);
        // 设置弹窗的回调
        authHelper.setPageInListener(new LoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String s, JSONObject jsonObject) {
                // Hides the loading indicator from requestPhoneAuth once the auth page reports
                // code "200087"; other codes leave it shown.
                if (s.equals("200087")) {
                    mainActivity.hideLoading();
                    Log.d("initSDK", "page in---------------");
                }
            }
        });

        // A full-screen RelativeLayout supplies the layout params for inflating empty_layout
        // without attaching it; the result becomes the auth page's custom content.
        RelativeLayout authPageRoot = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        authPageRoot.setLayoutParams(layoutParam);
        View authView = getLayoutInflater().inflate(R.layout.empty_layout, authPageRoot, false);
        ImageView tabIvLift = authView.findViewById(R.id.tab_iv_left);
        Button btOther = authView.findViewById(R.id.bu_other);
        // Enlarges the touch area of the other-login button by 30.
        ViewUtils.setClickArea(btOther, 30);
        tabIvLift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon in the custom view closes the auth page.
                authHelper.quitAuthActivity();
            }
        });
        btOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivityWithAnim(getActivity(),LoginActivity.class);
            }
        });
        // Layout offsets, sizes and colors are fixed here; the login button background and
        // checkbox images are referred to by resource name strings.
        authThemeBuilder = new AuthThemeConfig.Builder()
                .setStatusBar(getResources().getColor(R.color.white), true)
                .setAuthContentView(authView)
                .setClauseLayoutResID(R.layout.title_layout, "tab_iv_left")
                .setNavTextSize(20)
                .setNavTextColor(0xff333333)
                .setNavColor(0xffffffff)
                .setNumberSize(30, true)
                .setNumberColor(getResources().getColor(R.color.black_text))
                .setNumFieldOffsetY(250)
                //登入按钮
                .setLogBtnImgPath("umcsdk_login_btn_bg")
                .setLogBtnText(" 本机号码一键登录", 0xffffffff, 20, false)
                .setLogBtnOffsetY(320)
                .setLogBtn(500, 50)
                .setLogBtnMargin(30, 30)
                .setCheckTipText("")
                .setBackPressedListener(new BackPressedListener() {
                    // The back-press handler is empty, so a back press runs no extra code here.
                    @Override
                    public void onBackPressed() { }
                })
                //点击登录按钮回调
                .setLogBtnClickListener(new LoginClickListener() {

                    @Override
                    public void onLoginClickStart(final Context context, JSONObject jsonObject) {
                        // Saved so onTokenFailed can toast on the auth page.
                        HomeFragment.this.context=context;
                        //用户可根据自己的需求做ui的变更然后跳转,以下为弹窗示例
                        progressDialog = new AlertDialog.Builder(context).create();
                        // Not cancelable, so only tokenListener, onTokenSuccess or onTokenFailed can dismiss it.
                        progressDialog.setCancelable(false);
                        progressDialog.setView(LayoutInflater.from(context).inflate(R.layout.loading_alert, null));
                        progressDialog.getWindow().setWindowAnimations(R.style.CustomDialog);
                        progressDialog.show();
                        // The window is sized after show() so the attributes apply to the created
                        // window.
                        Window window = progressDialog.getWindow();
                        WindowManager.LayoutParams p = window.getAttributes();
                        WindowManager m = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                        Display d = m.getDefaultDisplay();
                        // Width equals the display width and height is 35% of the display height;
                        // for example, 2000 px gives 700 px.
                        p.width = d.getWidth();
                        p.height = (int) (d.getHeight() * 0.35);//高度设置35%
                        window.setAttributes(p);
                    }

                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {

                    }

                })
                //自定义复选框
                .setCheckBoxListener(new CheckBoxListener() {
                    @Override
                    public void onLoginClick(Context context, JSONObject jsonObject) {
                        // The checkbox listener shows a long toast when the login button is
                        // clicked.
                        Toast.makeText(context, "自定义勾选文本", Toast.LENGTH_LONG).show();
                    }
                })
                .setCheckBoxImgPath("umcsdk_check_image", "umcsdk_uncheck_image", 15, 15)
                .setPrivacyState(false)
                .setPrivacyAlignment("登录即同意$$运营商条款$$"
                                + getResources().getString(R.string.str_login_web_sevice)
                                + getResources().getString(R.string.str_login_web_yinsi),
                        getResources().getString(R.string.str_login_web_sevice),
                        Constants.userAgreementUrl,
                        getResources().getString(R.string.str_login_web_yinsi),
                        Constants.privacyPolicyUrl,
                        "",
                        "",
                        "",
                        "")
                .setPrivacyText(15, 0xff666666, 0xff0085D0, false, true)
                .setClauseColor(0xff666666, 0xff0085D0)
                .setPrivacyMargin(50, 50) //协议左右边距
                .setPrivacyOffsetY(30)
                .setPrivacyOffsetY_B(80) // 协议框相对于底部下边距偏移
                .setCheckBoxLocation(1)
                .setAppLanguageType(0)
                .setPrivacyBookSymbol(true);
        // Applies the built theme to the helper that loginAuth later opens.
        authHelper.setAuthThemeConfig(authThemeBuilder.build());
    }

    /**
     * Maps a function id from an icon or banner to its screen. The switch unboxes functionId, so
     * it must not be null, and ids outside 1 to 15 do nothing.
     */
    public final void openFunction(Integer functionId) {
        switch (functionId) {
            case 1:
                IntentUtils.startActivityWithAnim(getActivity(), EscalateProblems.class);
                break;
            //周边上报
            case 2:
                Map<String, Object> map2 = new HashMap<>();
                map2.put("type", 2);
                IntentUtils.startActivityWithExtras(getActivity(), map2, ReportnearbyActivity.class);
                break;
            // 市民热线
            case 3:
                IntentUtils.startActivityWithAnim(getActivity(), MiveNorActivity.class);
                break;
            // Ids 4, 9 and 11 to 14 all open MapSearchActivity and differ only in mapcode: 4→0,
            // 9→1, 11→2, 12→3, 13→4, 14→5.
            case 4:
                Map<String, Object> map4 = new HashMap<>();
                map4.put("mapcode", 0);
                IntentUtils.startActivityWithExtras(getActivity(), map4, MapSearchActivity.class);
                break;
            case 5:
                IntentUtils.startActivityWithAnim(getActivity(), AttentionManageActivity.class);
                break;
            case 6:
                IntentUtils.startActivityWithAnim(getActivity(), TelvotorListActivity.class);
                break;
            case 7:
                IntentUtils.startActivityWithAnim(getActivity(), ZalveTiaActivity.class);
                break;
            case 8:
                IntentUtils.startActivityWithAnim(getActivity(), AdviceActivity.class);
                break;
            case 9:
                Map<String, Object> map1 = new HashMap<>();
                map1.put("mapcode", 1);
                IntentUtils.startActivityWithExtras(getActivity(), map1, MapSearchActivity.class);
                break;
            case 10:
                IntentUtils.startActivityWithAnim(getActivity(), ServiceGuideActivity.class);
                break;

            case 11:
                Map<String, Object> map10 = new HashMap<>();
                map10.put("mapcode", 2);
                IntentUtils.startActivityWithExtras(getActivity(), map10, MapSearchActivity.class);
                break;
            case 12:
                Map<String, Object> map11 = new HashMap<>();
                map11.put("mapcode", 3);
                IntentUtils.startActivityWithExtras(getActivity(), map11, MapSearchActivity.class);
                break;
            case 13:
                Map<String, Object> map12 = new HashMap<>();
                map12.put("mapcode", 4);
                IntentUtils.startActivityWithExtras(getActivity(), map12, MapSearchActivity.class);
                break;
            case 14:
                Map<String, Object> map13 = new HashMap<>();
                map13.put("mapcode", 5);
                IntentUtils.startActivityWithExtras(getActivity(), map13, MapSearchActivity.class);
                break;
            case 15:
                IntentUtils.startActivityWithAnim(getActivity(), TreeSearchActivity.class);
                break;
        }
    }

    /**
     * Starts all three home loads. The first dot is marked selected before the requests go out,
     * and nothing runs if the presenter is not attached.
     */
    public void loadInitialData() {
        Log.i("TAG", "initView: 触发了");
        if (presenter != null) {
            ivBannerBottomFirst.setImageResource(R.mipmap.icon_banner_bott_select);
            ivBannerBottomNext.setImageResource(R.mipmap.icon_banner_bott_unselect);
            presenter.loadBanners();
            presenter.loadIcons();
            presenter.loadArticles();
        }
    }

    /**
     * Shows the error on the auth page when onLoginClickStart has stored a context, then closes
     * the progress dialog left open for the server exchange.
     */
    @Override
    public void onTokenFailed(ApiError apiError) {
        if (context != null) {
            Toast.makeText(context, apiError.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onArticlesSuccess(SelectArticleBean bean) {
        // Replaces the whole article list with the page's records.
        articleAdapter.setNewData(bean.getRecords());
    }

    /**
     * Ends a successful exchange: it closes the dialog and saves the token under "tokon", which
     * onResume reads back. It then posts a TextItem with "satisbackhome" on EventBus, starts
     * MainActivity and closes the auth page.
     */
    @Override
    public void onTokenSuccess(String token) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // 缓存token存在
        SpUtil.put(getActivity(),"tokon",token);
        EventBus.getDefault().post(new TextItem("satisbackhome"));
        IntentUtils.startActivityWithAnim(getActivity(), MainActivity.class);
        authHelper.quitAuthActivity();
    }

    /**
     * 这个是轮播的数据
     * @param banners
     */
    @Override
    public void onBannersSuccess(List<BannerBean> banners) {
        // Clears the previous list object before the field is pointed at the new one.
        BannerList.clear();
        BannerList = banners;
        bannerUrls.clear();
        if (banners != null && banners.size() > 0) {
            for (BannerBean banner : banners) {
                // A picture starting with "http" is used as is; any other value is prefixed with
                // Constants.serverAddress, so "/img/a.png" becomes serverAddress + "/img/a.png".
                if (banner.getPicture().startsWith("http")) {
                    bannerUrls.add(banner.getPicture());
                } else {
                    bannerUrls.add(Constants.serverAddress + banner.getPicture());
                }
            }
            setupBanner();
        } else {
            // A null or empty banner list hides the carousel instead of configuring it.
            xbanner.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRequestFailed(ApiError apiError) {
        // Shared failure path for the presenter's requests: it toasts the error message.
        Toast.makeText(getActivity(), apiError.getErrorMsg(), Toast.LENGTH_SHORT).show();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, binds the ButterKnife fields and builds the auth SDK before any tap
        // can need authHelper.
        rootView2 = inflater.inflate(R.layout.fragment_home_layout, container, false);
        ButterKnife.bind(this, rootView2);
        // The cast requires the fragment to be hosted by MainActivity.
        mainActivity = (MainActivity) getActivity();
        initAuthSdk();
        return rootView2;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 3000, issued by requestPhoneAuth, continues to loginAuth.
        if (requestCode == 3000) {
            authHelper.loginAuth(Constants.appId, Constants.secretKey, tokenListener, 3333);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Rereading on each resume picks up a token saved while another screen was in front, such
        // as after LoginActivity or onTokenSuccess.
        token = (String) SpUtil.get(getActivity(),"tokon","");
        // 底部小圆点奇偶切换
        ivBannerBottomFirst.setImageResource(R.mipmap.icon_banner_bott_select);
        ivBannerBottomNext.setImageResource(R.mipmap.icon_banner_bott_unselect);
    }

    /**
     * 获取首页功能模块
     * @param iconsListBeans
     */
    @Override
    public void onIconsSuccess(List<IconsListBean> iconsListBeans) {
        // Splits the icons into pages of ten. The list must not be null; its size alone decides
        // Counts.
        list3.clear();
        list4.clear();

        // For example, 13 icons give Counts 2 with ten in list3 and three in list4, and 8 icons
        // give Counts 1 with the dot row hidden.
        if(iconsListBeans.size()>10){
            Counts=2;
        }else{
            Counts=1;
        }
        if(Counts==1){
            llXbannerBot.setVisibility(View.GONE);
            for(int i=0;i<iconsListBeans.size();i++){
                list3.add(iconsListBeans.get(i));
            }
        }else{
            llXbannerBot.setVisibility(View.VISIBLE);
            for(int i=0;i<10;i++){
                list3.add(iconsListBeans.get(i));
            }
            // More than 20 icons fill list4 with items 10 to 19 only; with 25 icons, the last five
            // get no page.
            if(iconsListBeans.size()>20){
                for(int i=10;i<20;i++){
                    list4.add(iconsListBeans.get(i));
                }
            }else{
                for(int i=10;i<iconsListBeans.size();i++){
                    list4.add(iconsListBeans.get(i));
                }
            }
        }

        // Rebuilds the pager from the refilled lists with new adapters.
        setupFunctionPages();
    }

}
