/*
 * Shows one article: a web view renders the page from Constants.dynamicDetailUrl plus the intent's
 * "id", and a recycler view under a header lists its comments, while a bottom bar offers like,
 * share by copied link and comment. Every request goes through the ArticleDetailPresenter attached
 * in initPreData, and its callbacks (showArticle, showSubmitResult, showLikeResult, showMessage)
 * redraw the screen, most of them by calling loadComments again. The click handlers and the
 * presenter calls share the fields token, articleId, actionType, commentStatus and the reply
 * fields, so each handler sets the ones it needs before it sends. initListener reads adapter,
 * which exists only after initPreData has run.
 */
package com.belvotix.beautifuldz.ui.home.dynamicdetails;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebViewClient;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.bean.ArticleDetailBean;
import com.belvotix.beautifuldz.bean.DynamicDetailsBean;
import com.ycbjie.webviewlib.X5WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.utils.DensityUtil;

import app.articledetail.ArticleDetailAdapter;
import app.articledetail.ArticleDetailPresenter;
import app.articledetail.ArticleDetailView;
import app.articledetail.ArticleObserverFactory;
import app.base.ApiError;
import app.base.BaseActivity;
import app.base.Constants;
import app.util.DialogUtils;
import app.util.SpUtil;
import app.util.ToastUtil;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DynamicDetailsActivity extends BaseActivity implements ArticleDetailView {

    @BindView(R.id.view_statebar)
    public View viewStatebar;
    @BindView(R.id.tab_iv_left)
    public ImageView tabIvLeft;
    @BindView(R.id.tab_tv_iv_left)
    public TextView tabTvIvLeft;
    @BindView(R.id.tab_tv_left)
    public TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    public TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_right)
    public ImageView tabIvRight;
    @BindView(R.id.tab_tv_right)
    public TextView tabTvRight;
    @BindView(R.id.view_top)
    public LinearLayout viewTop;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_thumbsup)
    public TextView tvThumbsup;
    @BindView(R.id.tv_thumbsup_number)
    public TextView tvThumbsupNumber;
    @BindView(R.id.rl_thumbsup)
    public RelativeLayout rlThumbsup;
    @BindView(R.id.tv_forward)
    public TextView tvForward;
    @BindView(R.id.tv_forward_number)
    public TextView tvForwardNumber;
    @BindView(R.id.rl_forward)
    public RelativeLayout rlForward;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.tv_comment_number)
    public TextView tvCommentNumber;
    @BindView(R.id.rl_comment)
    public RelativeLayout rlComment;
    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.rl_main)
    public RelativeLayout rlMain;
    @BindView(R.id.web_view)
    public X5WebView webView;

    public ArticleDetailAdapter adapter;
    /**
     * Created and attached in initPreData; every method that sends a request goes through it, so
     * none of them may run before that.
     */
    public ArticleDetailPresenter presenter5;
    public List<DynamicDetailsBean> dynamicDetailsList = new ArrayList<>();
    /**
     * Read from SpUtil under the key "tokon", empty string when nothing is stored, and passed
     * unchanged to every presenter call.
     */
    public String token;
    /**
     * Intent extra "id", 0 when absent; it goes into each request and into the page URL that the
     * share dialog also copies.
     */
    public Integer articleId;
    /**
     * Read by submitAction: 1 for the call made when the screen opens, 2 after a like tap, 3 after
     * copying the link; each caller sets it right before calling submitAction.
     */
    public Integer actionType = 1;
    /**
     * Becomes 2 on a reply tap and goes back to 1 for comments started from the bottom bar.
     */
    public Integer replyType =1;
    /**
     * The reply target fields are filled from the tapped comment in initListener and zeroed by the
     * bottom-bar comment entry; submitComment sends them together with replyType.
     */
    public Integer replyUserId = 0;
    public Integer replyCommentId=0;
    public Integer replyParentId=0;
    /**
     * Copied from the article's isClose in showArticle; 1 opens the comment dialog, 0 shows a
     * toast instead, and any other value does nothing. It starts at 0, so commenting stays off
     * until the first load returns.
     */
    public Integer commentStatus=0;

    @Override
    public void initPreData() {
        super.initPreData();
        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and added as the adapter's header, so it scrolls above the
        // comments.
        View view = inflater.inflate(R.layout.servicedynamics_top_layout,null);

        tabTvIvLeft.setText(getResources().getString(R.string.servicedynamics));
        articleId=getIntent().getIntExtra("id",0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; showArticle fills it each time the article is loaded.
        adapter=new ArticleDetailAdapter(null);
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);

        presenter5 = new ArticleDetailPresenter();//初始化presenter
        ArticleObserverFactory observerFactory = new ArticleObserverFactory();//初始化监听工厂
        presenter5.attach(this, observerFactory);//设置监听工厂，并设置view
        token = (String) SpUtil.get(this, "tokon", "");
        // The web view shows the article itself; the share dialog copies this same URL.
        webView.loadUrl(Constants.dynamicDetailUrl+articleId);
        webView.setSavePassword(false);
        webView.setWebViewClient(new WebViewClient() {
        });

        //获取评论列表
        loadComments();
        // Sends actionType 1 once when the screen opens, right after asking for the comment list.
        submitAction();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    public void initView() {

    }


    @Override
    public void initListener() {
        super.initListener();
        //点赞、回复
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter ada, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_thumbs_up:
                        //点赞
                        presenter5.deleteComment(token, adapter.getData().get(position).getId() + "");
                        break;
                    case R.id.ll_reply:
                        //回复
                        replyUserId=adapter.getData().get(position).getUserId();
                        replyCommentId=adapter.getData().get(position).getId();
                        replyParentId=adapter.getData().get(position).getId();
                        replyType=2;
                        switch (commentStatus) {
                            case 0:
                                showToast("已关闭评论功能");
                                break;
                            case 1:
                                showEvaluateDialog();
                                break;
                        }
                        break;
                }
            }
        });

    }
    @OnClick({R.id.tab_iv_left, R.id.rl_thumbsup, R.id.rl_forward, R.id.ll_to_comment
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.rl_thumbsup:
                //点赞或取消点赞
                actionType = 2;
                submitAction();
                break;
            case R.id.rl_forward:
                //转发
                showShareDialog();
                break;
            case R.id.ll_to_comment:
                // Clears the target so a bottom-bar comment is not sent as a reply to the last
                // tapped comment. replyType goes back to 1.
                replyType=1;
                replyUserId=0;
                replyCommentId=0;
                replyParentId=0;
                switch (commentStatus) {
                    case 0:
                        showToast("已关闭评论功能");
                        break;
                    case 1:
                        showEvaluateDialog();
                        break;
                }
                break;
        }

    }

    /**
     * 提交的结果
     */
    @Override
    public void showSubmitResult(Boolean success) {
        // Passes true, so the success form of the dialog is shown, then reloads so the new comment
        // and counts appear.
        showResultDialog(true, "");
        loadComments();
    }

    @Override
    public void showMessage(String message) {
        // Any message from the presenter triggers a reload of the article and comments; the text
        // itself is not shown.
        loadComments();
    }

    /**
     * 发评论
     */
    public final void showEvaluateDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_evaluate_layout, null);
        final EditText editText = v.findViewById(R.id.et_evaluate);
        LinearLayout mLlBackground;
        mLlBackground = v.findViewById(R.id.ll_backgrount);
        ImageView iv_send_out = v.findViewById(R.id.iv_send_out);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(v);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        dialog.getWindow().setWindowAnimations(R.style.CustomDialog);
        // Gravity and size are applied after show(), on the dialog's live window.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        lp.width = display.getWidth();
        //高度设置为屏幕的0.3
        lp.height = (int) (display.getHeight() * 0.3);
        window.setAttributes(lp);
        //强制弹出软件盘
        DialogUtils.focusInputAndShowKeyboard(dialog, editText);
        ViewUtils.setRoundCorner(mLlBackground, 10);
        ViewUtils.setRoundCorner(editText, 10);
        //发送评论
        iv_send_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is refused and the dialog stays open; text of only spaces is
                // not empty and is sent.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    ToastUtil.showToast(DynamicDetailsActivity.this, "请输入评价内容");
                    return;
                }
                //请求接口
               presenter5.submitComment(token,articleId,replyType,editText.getText().toString(),replyUserId,replyCommentId,replyParentId);
                dialog.dismiss();
            }
        });

    }


    //点赞、转发
    public final void submitAction() {
       // Sends whatever actionType the caller has just set, with the current token and article id.
       presenter5.toggleLike(token,articleId,actionType);
    }

    /**
     * 分享
     */
    public final void showShareDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_shard, null);
        LinearLayout copy = v.findViewById(R.id.ll_shar);
        TextView cancel=v.findViewById(R.id.tv_cancel);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(v);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        dialog.getWindow().setWindowAnimations(R.style.CustomDialog);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        lp.width = display.getWidth();
        //高度设置为屏幕的0.3
        lp.height = (int) (display.getHeight() * 0.3);
        window.setAttributes(lp);
       //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //复制链接
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before submitAction below, so copying the link is reported as action 3.
                actionType = 3;
                //得到剪贴板管理器
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("label", Constants.dynamicDetailUrl+articleId));
                showToast("已复制链接");
                submitAction();
                dialog.dismiss();
            }
        });

    }

    public final void loadComments() {
        presenter5.loadArticle(token,articleId);
    }

    //加载帖子、评论
    @Override
    public void showArticle(ArticleDetailBean details) {
        // The adapter's list is replaced by the bean's commentMap.
        adapter.setNewData(details.getCommentMap());
        //判断是否点赞
        if (details.getArticleVo() == null || details.getArticleVo().getArticleIsLike()==0) {
            tvThumbsup.setTextColor(getResources().getColor(R.color.black_text));
        } else {
            tvThumbsup.setTextColor(getResources().getColor(R.color.red));
        }

        // Without articleVo, the counts and commentStatus keep their previous values.
        if(details.getArticleVo()!=null){
            //评论状态
            commentStatus=details.getArticleVo().getIsClose();
            // Each count is turned into a string before setText.
            tvCommentNumber.setText(details.getArticleVo().getCommentCount()+"");
            //转发数量
            tvForwardNumber.setText(details.getArticleVo().getShareCount()+"");
            //点赞数量
            tvThumbsupNumber.setText(details.getArticleVo().getLikesCount()+"");

        }
    }


    /**
     * 提交结果的弹出提示框
     */
    public final void showResultDialog(Boolean state, String error) {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_send_layout, null);
        TextView tv_middle = v.findViewById(R.id.tv_middle);
        ImageView iv_middle = v.findViewById(R.id.iv_middle);
        if (state) {
            //提交成功
            tv_middle.setText(getResources().getString(R.string.sentsuccessfully));
            iv_middle.setImageResource(R.mipmap.sign);

        } else {
            //错误
            tv_middle.setText(error);
            iv_middle.setImageResource(R.mipmap.wrong);
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(v);
        // Not cancelable, so back or an outside tap cannot close it; only the timer below does.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);   //去除白色背景
        dialog.getWindow().setWindowAnimations(R.style.CustomDialog);
        dialog.show();
        // Width is 360 dp converted to pixels (1080 px at density 3.0); height wraps the content.
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 360.0f), LinearLayout.LayoutParams.WRAP_CONTENT);
        //2秒后自动关闭
        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {

                dialog.dismiss();
                t.cancel();
            }
        }, 2000);
    }


    /*
     * 提交失败
     */
    @Override
    public void showSubmitError(ApiError error) {
        Log.i("oooooooooo", "articleCommentFail: ");
        // The failure form shows the ApiError's message in place of the success string.
        showResultDialog(false, error.getErrorMsg());

    }

    @Override
    public void showLikeResult(Boolean success) {
        loadComments();

    }

    @Override
    public void showError(ApiError apiError) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The web view is stopped and destroyed before super.onDestroy and nulled so a later pass
        // skips it; any exception is logged and super.onDestroy still runs.
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }
        super.onDestroy();
    }
}
