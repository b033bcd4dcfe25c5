package app.base;

import com.belvotix.beautifuldz.base.BaseCallModel;
import com.belvotix.beautifuldz.bean.AccountDetailBean;
import com.belvotix.beautifuldz.bean.AccountInfoBean;
import com.belvotix.beautifuldz.bean.AddressInfoBean;
import com.belvotix.beautifuldz.bean.AppVersionBean;
import com.belvotix.beautifuldz.bean.AreaListBean;
import com.belvotix.beautifuldz.bean.ArticleDetailBean;
import com.belvotix.beautifuldz.bean.BankCardBean;
import com.belvotix.beautifuldz.bean.BannerBean;
import com.belvotix.beautifuldz.bean.CaseConditionBean;
import com.belvotix.beautifuldz.bean.CaseDetailBean;
import com.belvotix.beautifuldz.bean.CaseDetailPictureBean;
import com.belvotix.beautifuldz.bean.CaseListBean;
import com.belvotix.beautifuldz.bean.ChooseQuestionBean;
import com.belvotix.beautifuldz.bean.MiveNorBean;
import com.belvotix.beautifuldz.bean.DateIntegralBean;
import com.belvotix.beautifuldz.bean.FileDeletesBean;
import com.belvotix.beautifuldz.bean.GetReportCaseBean;
import com.belvotix.beautifuldz.bean.GridByWGBMBean;
import com.belvotix.beautifuldz.bean.GuidanceBean;
import com.belvotix.beautifuldz.bean.GuidanceDetailBean;
import com.belvotix.beautifuldz.bean.IconsListBean;
import com.belvotix.beautifuldz.bean.IntegralConfigBean;
import com.belvotix.beautifuldz.bean.LabelBean;
import com.belvotix.beautifuldz.bean.MapNorvaBexBean;
import com.belvotix.beautifuldz.bean.MyAccountBean;
import com.belvotix.beautifuldz.bean.MyUserInfoBean;
import com.belvotix.beautifuldz.bean.NorvaBexBean;
import com.belvotix.beautifuldz.bean.NoticeBean;
import com.belvotix.beautifuldz.bean.OpenIdBean;
import com.belvotix.beautifuldz.bean.PictureBean;
import com.belvotix.beautifuldz.bean.RedPackageResult;
import com.belvotix.beautifuldz.bean.ReportCaseListBean;
import com.belvotix.beautifuldz.bean.TelvotorBean;
import com.belvotix.beautifuldz.bean.SelectArticleBean;
import com.belvotix.beautifuldz.bean.TaskListBean;
import com.belvotix.beautifuldz.bean.TreeCarePlanBean;
import com.belvotix.beautifuldz.bean.TreeQueryResultBean;
import com.belvotix.beautifuldz.bean.UserInfoBean;
import com.belvotix.beautifuldz.bean.UserIntegralBean;
import com.belvotix.beautifuldz.bean.UserPrizeBean;
import com.belvotix.beautifuldz.bean.UserPrizeDetailBean;
import com.belvotix.beautifuldz.bean.VxInfoBean;
import com.belvotix.beautifuldz.bean.WeChatLoginBean;
import com.belvotix.beautifuldz.bean.ZXCaseNumBean;

import java.util.List;
import java.util.Map;

import k.r.o;
import k.r.q;
import k.r.s;
import k.r.t;
import k.r.u;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each method is one server endpoint. Most results come wrapped in BaseCallModel, but the zf-app,
 * file, area-list, WeChat-user-info and ZX case-number endpoints return their bean directly, so
 * their callers must read that bean's own fields. The user's token is passed on every call as the
 * "token" parameter rather than being added once for all requests. Login, verification code,
 * OpenId, integral config, share integral, agreement, banner, icon, article list and version calls
 * take no token. Most paths are relative; the "/api/relation/..." ones start with a slash, so a
 * change of base path may not apply to them the same way. Boxed Integer and Double parameters may
 * be passed as null.
 */
public interface ApiService {
    /**
     * 获取用户信息
     */
    @k.r.f_2("user/userInfo")
    f.a.f_2<BaseCallModel<UserInfoBean>> getUserInfo(@k.r.i_2("token") String token);


    /**
     * Returns FileDeletesBean unwrapped, unlike most endpoints here. The filename is sent under
     * the name "filename"; it pairs with uploadFile under the same "ssp/file" prefix.
     */
    @k.r.f_2("ssp/file/delete")
    f.a.f_2<FileDeletesBean> deleteFile(@k.r.i_2("token") String token, @t("filename") String filename);


    /**
     * 新闻详情响应
     *
     * @param newsId 新闻id
     */
    @k.r.f_2("article/articleDetail")
    f.a.f_2<BaseCallModel<ArticleDetailBean>> getArticleDetail(@k.r.i_2("token") String token, @t("id") Integer newsId);


    /**
     * 签到
     */
    @o("statistics/signIn")
    f.a.f_2<BaseCallModel<Boolean>> signIn(@k.r.i_2("token") String token, @u Map<String, Object> params);


    /**
     * 给评论点赞／去点赞
     */
    @o("commentThumb/commentThumb")
    f.a.f_2<BaseCallModel<String>> thumbComment(@k.r.i_2("token") String token, @u Map<String, Object> params);

    /// <summary>
    /// 查询配置 是否可以以红包形式发放奖励【True 可以，False 不可以】
    /// </summary>
    @k.r.f_2("/api/relation/getRedPacketConfig")
    f.a.f_2<BaseCallModel<Boolean>> getRedPacketConfig(@k.r.i_2("token") String token);


    /// <summary>
    /// 提交地址
    /// </summary>
    @o("prize/operationAddress")
    f.a.f_2<BaseCallModel<Boolean>> submitPrizeAddress(@k.r.i_2("token") String token, @k.r.a_2 RequestBody requestBody);


    /// <summary>
    /// 获取积分配置
    /// </summary>
    @k.r.f_2("config/getIntegralConfig")
    f.a.f_2<BaseCallModel<IntegralConfigBean>> getIntegralConfig();


    /**
     * 修改用户信息
     */
    @o("user/updateUserInfo")
    f.a.f_2<BaseCallModel<Boolean>> updateUserInfo(@k.r.i_2("token") String token, @k.r.a_2 RequestBody requestBody);


    /// <summary>
    /// 分享获得积分情况【传入用户ID，看是否能分享获得积分】
    /// </summary>

    @k.r.f_2("user/getShareIntegral")
    f.a.f_2<BaseCallModel<String>> getShareIntegral(@t("userId") String userId);


    /// <summary>
    /// 获取icon列表
    /// </summary>

    @k.r.f_2("icons/iconsList")
    f.a.f_2<BaseCallModel<List<IconsListBean>>> getIconsList();


    /// <summary>
    /// 奖励用户地址详情
    /// </summary>

    @k.r.f_2("prize/userAddressInfo")
    f.a.f_2<BaseCallModel<AddressInfoBean>> getUserAddressInfo(@k.r.i_2("token") String token, @t("id") Integer id);


    /// <summary>
    /// 获取验证码【无需token】
    /// </summary>
    @k.r.f_2("set/sendCodeByPhone")
    f.a.f_2<BaseCallModel<String>> sendPhoneCode(@t("phone") String phone);


    /// <summary>
    /// 案件详情
    /// </summary>

    @k.r.f_2("user/caseDetail")
    f.a.f_2<BaseCallModel<CaseDetailBean>> getCaseDetail(@k.r.i_2("token") String token, @t("bsm") String bsm);


    /**
     * 获取用户个人主页信息
     */
    @k.r.f_2("user/myUserInfo")
    f.a.f_2<BaseCallModel<MyUserInfoBean>> getMyUserInfo(@k.r.i_2("token") String token);


    /**
     * 我的积分
     */
    @k.r.f_2("statistics/userIntegral")
    f.a.f_2<BaseCallModel<UserIntegralBean>> getUserIntegral(@k.r.i_2("token") String token);


    /**
     * 本机手机号登录
     */
    @o("login/loginByLocalPhone")
    f.a.f_2<BaseCallModel<String>> loginByLocalPhone(@u Map<String, String> params);


    /// <summary>
    /// 提现到银行卡
    /// </summary>

    @o("withdraw/withdrawToBank")
    f.a.f_2<BaseCallModel<String>> withdrawToBank(@k.r.i_2("token") String token, @k.r.a_2 RequestBody requestBody);


    /// <summary>
    /// 任务清单
    /// </summary>

    @k.r.f_2("task/taskList")
    f.a.f_2<BaseCallModel<TaskListBean>> getTaskList(@k.r.i_2("token") String token, @t("code") Integer code);

    /// <summary>
    /// 获取案件列表
    /// </summary>
    @k.r.f_2("zf-app/common/getCaseListByAJBM")
    f.a.f_2<CaseListBean> getCaseListByAjbm(@t("AJBM") String ajbm,
                                               @t("AJSBRQ") String ajsbrq,
                                               @t("pageNum") Integer pageNum,
                                               @t("pageSize") Integer pageSize);

    /**
     * 获取案件标签
     */
    @k.r.f_2("problemLabel/listProblemLabel")
    f.a.f_2<LabelBean> getProblemLabels();


    /// <summary>
    /// 评论文章
    /// </summary>
    @o("comment/articleComment")
    f.a.f_2<BaseCallModel<Boolean>> commentArticle(@k.r.i_2("token") String token, @u Map<String, Object> params);


    /**
     * 获取网格信息
     */
    @o("zf-app/common/getGridByWGBM")
    f.a.f_2<GridByWGBMBean> getGridByWgbm(@k.r.a_2 RequestBody jsonObjectBody);

    /**
     * 获取案件条件
     */
    @k.r.f_2("zf-app/common/selectIndicatorLATJ/{LBID}")
    f.a.f_2<CaseConditionBean> getCaseConditions(@s("LBID") int LBID);


    /// <summary>
    /// 奖品列表
    /// </summary>
    @k.r.f_2("prize/userPrizeRecord")
    f.a.f_2<BaseCallModel<UserPrizeBean>> getUserPrizeRecords(@k.r.i_2("token") String token,
                                                                 @t("pageNum") Integer pageNum,
                                                                 @t("pageSize") Integer pageSize,
                                                                 @t("code") Integer code);

    /**
     * 获取微信用户信息
     */
    @o("/api/relation/getUserInfo")
    f.a.f_2<VxInfoBean> getWxUserInfo(@k.r.a_2 RequestBody body);


    /**
     * 获取用户上报的案件
     */
    @k.r.f_2("user/reportCaseList")
    f.a.f_2<BaseCallModel<ReportCaseListBean>> getReportCaseList(@k.r.i_2("token") String token,
                                                                    @t("pageNum") Integer pageNum,
                                                                    @t("pageSize") Integer pageSize,
                                                                    @t("code") Integer code);

    /**
     * Service guide detail for one id, taken from the guidance list. The id is a boxed Integer, so
     * it may be null.
     */
    @k.r.f_2("guidance/guidanceDetail")
    f.a.f_2<BaseCallModel<GuidanceDetailBean>> getGuidanceDetail(@k.r.i_2("token") String token, @t("id") Integer id);


    /**
     * Tree lookup by the scanned number, sent under the name "SMBH". It shares the "system/"
     * prefix with getTreeCarePlan.
     */
    @k.r.f_2("system/runTreesManage/common/getTreesByNum")
    f.a.f_2<BaseCallModel<TreeQueryResultBean>> getTreesByNum(@k.r.i_2("token") String token, @t("SMBH") String SMBH);

    /**
     * Agreement text by type. It needs no token, so it can be shown before login.
     */
    @k.r.f_2("agreement/agreement")
    f.a.f_2<BaseCallModel<String>> getAgreement(@t("type") Integer type);

    /**
     * Takes no parameters and no token, and returns ZXCaseNumBean directly rather than in
     * BaseCallModel.
     */
    @k.r.f_2("decision/appeal/common/increaseZXCaseNum")
    f.a.f_2<ZXCaseNumBean> increaseZxCaseNum();

    /// <summary>
    /// 账户明细列表
    /// </summary>
    @k.r.f_2("account/accountDetailList")
    f.a.f_2<BaseCallModel<AccountDetailBean>> getAccountDetailList(@k.r.i_2("token") String token,
                                                                      @t("pageNum") Integer pageNum,
                                                                      @t("pageSize") Integer pageSize,
                                                                      @t("type") Integer type);


    /// <summary>
    /// 获取最新红包通知
    /// </summary>
    @k.r.f_2("/api/relation/getGrantRecordNotice")
    f.a.f_2<BaseCallModel<RedPackageResult.DataBean>> getGrantRecordNotice(@k.r.i_2("token") String token);

    /// <summary>
    /// 案件评价
    /// </summary>
    @o("user/caseEvaluation")
    f.a.f_2<BaseCallModel<String>> submitCaseEvaluation(@k.r.i_2("token") String token, @u Map<String, Object> params);

    /**
     * The only multipart method in this interface. The caller builds the MultipartBody.Part
     * holding the file. The PictureBean result is not wrapped in BaseCallModel.
     */
    @k.r.l_2
    @o("ssp/file/upload")
    f.a.f_2<PictureBean> uploadFile(@k.r.i_2("token") String token, @q MultipartBody.Part body);

    /// <summary>
    /// 反馈意见
    /// </summary>
    @o("feedback/feedback")
    f.a.f_2<BaseCallModel<Boolean>> submitFeedback(@k.r.i_2("token") String token, @u Map<String, Object> params);

    /**
     * 获取银行卡列表
     */
    @k.r.f_2("card/bankCardList")
    f.a.f_2<BaseCallModel<List<BankCardBean>>> getBankCardList(@k.r.i_2("token") String token);


    /**
     * 银行卡添加
     */
    @o("card/addBankCard")
    f.a.f_2<BaseCallModel<String>> addBankCard(@k.r.i_2("token") String token, @u Map<String, Object> params);


    /**
     * 获取公告列表
     */
    @k.r.f_2("notice/noticeList")
    f.a.f_2<BaseCallModel<NoticeBean>> getNoticeList(@k.r.i_2("token") String token,
                                                        @t("pageNum") Integer pageNum,
                                                        @t("pageSize") Integer pageSize);

    /**
     * 获取服务指南列表
     */
    @k.r.f_2("guidance/guidanceList")
    f.a.f_2<BaseCallModel<GuidanceBean>> getGuidanceList(@k.r.i_2("token") String token,
                                                            @t("pageNum") Integer pageNum,
                                                            @t("pageSize") Integer pageSize,
                                                            @t("name") String name);


    /**
     * 获取我的位置附近案例
     */
    @k.r.f_2("user/norvaBex")
    f.a.f_2<BaseCallModel<List<NorvaBexBean.RecordsBean>>> getNearReports(@k.r.i_2("token") String token,
                                                                               @t("latitude") Double latitude,
                                                                               @t("longitude") Double longitude,
                                                                               @t("type") Integer type);


    /**
     * 微信账号绑定
     */
    @o("/api/relation/bindWx")
    f.a.f_2<BaseCallModel> bindWx(@k.r.i_2("token") String token,@k.r.a_2  RequestBody body);


    /**
     * 区域信息获取
     */
    @k.r.f_2("system/common/area/list")
    f.a.f_2<AreaListBean> getAreaList();


    /**
     * 账户明细详情
     */
    @k.r.f_2("account/accountDetail")
    f.a.f_2<BaseCallModel<AccountInfoBean>> getAccountDetail(@k.r.i_2("token") String token, @t("id") Integer id, @t("type") Integer type);


    /**
     * 获取我的个人中心账户信息
     */
    @k.r.f_2("user/myAccount")
    f.a.f_2<BaseCallModel<MyAccountBean>> getMyAccount(@k.r.i_2("token") String token);


    /**
     * 获取精选文章列表
     */
    @k.r.f_2("article/selectArticleList")
    f.a.f_2<BaseCallModel<SelectArticleBean>> getArticleList(@t("pageNum") Integer pageNum,
                                                                @t("pageSize") Integer pageSize);


    /**
     * 获取市民热线列表
     */
    @k.r.f_2("miveNor/miveNorList")
    f.a.f_2<BaseCallModel<MiveNorBean>> getCitizenHotlines(@k.r.i_2("token") String token,
                                                                     @t("pageNum") Integer pageNum,
                                                                     @t("pageSize") Integer pageSize,
                                                                     @t("pageNum1") Integer pageNum1,
                                                                     @t("pageSize1") Integer pageSize1);

    /**
     * 修改头像
     */
    @o("set/changeHeadImg")
    f.a.f_2<BaseCallModel<Boolean>> changeHeadImage(@k.r.i_2("token") String token,
                                                       @t("headPhoto") String headPhoto);

    /**
     * 获取树木护养计划
     */
    @k.r.f_2("system/treesWork/common/detailWorkPlanForSsp")
    f.a.f_2<BaseCallModel<TreeCarePlanBean>> getTreeCarePlan(@k.r.i_2("token") String token,
                                                                @t("id") int id);

    /// <summary>
    /// 奖励用户中奖详情
    /// </summary>

    @k.r.f_2("prize/userPrizeDetail")
    f.a.f_2<BaseCallModel<UserPrizeDetailBean>> getUserPrizeDetail(@k.r.i_2("token") String token, @t("id") Integer id);


    /// <summary>
    /// 查询打卡积分
    /// </summary>

    @k.r.f_2("clockin/dateIntegral")
    f.a.f_2<BaseCallModel<DateIntegralBean>> getDateIntegral(@k.r.i_2("token") String token);



    /**
     * 验证码登录
     */
    @o("login/loginByCode")
    f.a.f_2<BaseCallModel<String>> loginByCode(@u Map<String, String> params);

    /**
     * 获取一类问题
     */
    @k.r.f_2("zf-app/common/selectCategoryDL/{LB}")
    f.a.f_2<ChooseQuestionBean>  getCategoryLevel1(@s("LB") int LB);

    /**
     * 获取二类问题
     */
    @k.r.f_2("zf-app/common/selectCategoryXL/{DLDM}/{LB}")
    f.a.f_2<ChooseQuestionBean>  getCategoryLevel2(@s("DLDM") String DLDM,@s("LB") int LB);

    ///<summary>
    ///点赞／取消点赞文章
    ///</summary>
    @o("operation/articleOperation")
    f.a.f_2<BaseCallModel<Boolean>> operateArticle(@k.r.i_2("token") String token,@u

            Map<String, Object> params);


    ///<summary>
    ///判断是否登录【true：已登录，false：未登录】
    ///</summary>
    @o("login/checkLoginStatus")
    f.a.f_2<BaseCallModel<Boolean>> checkLoginStatus(@k.r.i_2("token") String token);



    /// <summary>
    /// 获取微信绑定信息
    /// </summary>
    @k.r.f_2("/api/relation/bindingWxInfo")
    f.a.f_2<BaseCallModel<WeChatLoginBean>> getWxBindingInfo(@k.r.i_2("token") String token);


    /// <summary>
    /// 解除微信绑定
    /// </summary>
    @o("/api/relation/unBindWx")
    f.a.f_2<BaseCallModel> unbindWx(@k.r.i_2("token") String token);

    /**
     * 获取我的位置附近案例
     */
    @k.r.f_2("user/nearReports")
    f.a.f_2<BaseCallModel<List<MapNorvaBexBean>>> getNearReportsOnMap(@k.r.i_2("token") String token,
                                                                               @t("latitude") Double latitude,
                                                                               @t("longitude") Double longitude);




    /// <summary>
    /// 根据code获取OpenId
    /// </summary>
    @k.r.f_2("/api/relation/getAppOpenId")
    f.a.f_2<BaseCallModel<OpenIdBean>> getAppOpenId(@t("code") String code);

    /**
     * Banner list. It needs no token and returns the list inside BaseCallModel.
     */
    @k.r.f_2("banner/bannerList")
    f.a.f_2<BaseCallModel<List<BannerBean>>> getBannerList();


    /// <summary>
    /// 获取最新版本信息
    /// </summary>
    @k.r.f_2("version/getAppVersion")
    f.a.f_2<BaseCallModel<AppVersionBean>> getAppVersion();

    /// <summary>
    /// 获取案件处理详情
    /// </summary>
    @k.r.f_2("user/caseHandling")
    f.a.f_2<BaseCallModel<CaseDetailPictureBean>> getCaseHandling(@k.r.i_2("token") String token, @t("bsm") String bsm);

    /// <summary>
    /// 积分明细
    /// </summary>
    @k.r.f_2("statistics/userIntegralList")
    f.a.f_2<BaseCallModel<TelvotorBean>> getUserIntegralList(@k.r.i_2("token") String token,
                                                                 @t("pageNum") Integer pageNum, @t("pageSize") Integer pageSize);

    ///<summary>
    ///用户上报问题
    ///</summary>
    @o("user/reportCase")
    f.a.f_2<BaseCallModel<GetReportCaseBean>> reportCase(@k.r.i_2("token") String token, @k.r.a_2 RequestBody requestBody);

    /**
     * 附近管理员数量
     */
    @k.r.f_2("user/managerCount")
    f.a.f_2<BaseCallModel<Integer>> getManagerCount(@k.r.i_2("token") String token,
                                                       @t("latitude") Double latitude
            , @t("longitude") Double longitude);


}
