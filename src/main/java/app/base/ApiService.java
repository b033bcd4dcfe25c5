/*
 * Declares the app's HTTP endpoints for Retrofit. Each method returns an RxJava Observable that
 * sends its request only when subscribed, and sends it again on every new subscription. Most calls
 * pass the login token in a "token" header, and most wrap their typed payload in BaseCallModel.
 * The zf-app, ssp/file, system/common/area, decision and problemLabel calls, plus getWxUserInfo,
 * return a bare bean that callers read directly. Paths that start with a slash resolve against the
 * host root rather than under the base URL's path, so the /api/relation calls keep their path as
 * written whatever path the base URL carries.
 */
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

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ApiService {
    /**
     * 获取用户信息
     */
    @GET("user/userInfo")
    Observable<BaseCallModel<UserInfoBean>> getUserInfo(@Header("token") String token);


    /**
     * Deletes a stored file by name, sending the token in the header and the filename as a
     * URL-encoded query parameter. The result is a bare FileDeletesBean with no BaseCallModel
     * wrapper, so callers read success from that bean's own fields. A null filename drops the
     * parameter, and the request then carries no name at all.
     */
    @GET("ssp/file/delete")
    Observable<FileDeletesBean> deleteFile(@Header("token") String token, @Query("filename") String filename);


    /**
     * 新闻详情响应
     *
     * @param newsId 新闻id
     */
    @GET("article/articleDetail")
    Observable<BaseCallModel<ArticleDetailBean>> getArticleDetail(@Header("token") String token, @Query("id") Integer newsId);


    /**
     * 签到
     */
    @POST("statistics/signIn")
    Observable<BaseCallModel<Boolean>> signIn(@Header("token") String token, @QueryMap Map<String, Object> params);


    /**
     * 给评论点赞／去点赞
     */
    @POST("commentThumb/commentThumb")
    Observable<BaseCallModel<String>> thumbComment(@Header("token") String token, @QueryMap Map<String, Object> params);

    /// <summary>
    /// 查询配置 是否可以以红包形式发放奖励【True 可以，False 不可以】
    /// </summary>
    @GET("/api/relation/getRedPacketConfig")
    Observable<BaseCallModel<Boolean>> getRedPacketConfig(@Header("token") String token);


    /// <summary>
    /// 提交地址
    /// </summary>
    @POST("prize/operationAddress")
    Observable<BaseCallModel<Boolean>> submitPrizeAddress(@Header("token") String token, @Body RequestBody requestBody);


    /// <summary>
    /// 获取积分配置
    /// </summary>
    @GET("config/getIntegralConfig")
    Observable<BaseCallModel<IntegralConfigBean>> getIntegralConfig();


    /**
     * 修改用户信息
     */
    @POST("user/updateUserInfo")
    Observable<BaseCallModel<Boolean>> updateUserInfo(@Header("token") String token, @Body RequestBody requestBody);


    /// <summary>
    /// 分享获得积分情况【传入用户ID，看是否能分享获得积分】
    /// </summary>

    @GET("user/getShareIntegral")
    Observable<BaseCallModel<String>> getShareIntegral(@Query("userId") String userId);


    /// <summary>
    /// 获取icon列表
    /// </summary>

    @GET("icons/iconsList")
    Observable<BaseCallModel<List<IconsListBean>>> getIconsList();


    /// <summary>
    /// 奖励用户地址详情
    /// </summary>

    @GET("prize/userAddressInfo")
    Observable<BaseCallModel<AddressInfoBean>> getUserAddressInfo(@Header("token") String token, @Query("id") Integer id);


    /// <summary>
    /// 获取验证码【无需token】
    /// </summary>
    @GET("set/sendCodeByPhone")
    Observable<BaseCallModel<String>> sendPhoneCode(@Query("phone") String phone);


    /// <summary>
    /// 案件详情
    /// </summary>

    @GET("user/caseDetail")
    Observable<BaseCallModel<CaseDetailBean>> getCaseDetail(@Header("token") String token, @Query("bsm") String bsm);


    /**
     * 获取用户个人主页信息
     */
    @GET("user/myUserInfo")
    Observable<BaseCallModel<MyUserInfoBean>> getMyUserInfo(@Header("token") String token);


    /**
     * 我的积分
     */
    @GET("statistics/userIntegral")
    Observable<BaseCallModel<UserIntegralBean>> getUserIntegral(@Header("token") String token);


    /**
     * 本机手机号登录
     */
    @POST("login/loginByLocalPhone")
    Observable<BaseCallModel<String>> loginByLocalPhone(@QueryMap Map<String, String> params);


    /// <summary>
    /// 提现到银行卡
    /// </summary>

    @POST("withdraw/withdrawToBank")
    Observable<BaseCallModel<String>> withdrawToBank(@Header("token") String token, @Body RequestBody requestBody);


    /// <summary>
    /// 任务清单
    /// </summary>

    @GET("task/taskList")
    Observable<BaseCallModel<TaskListBean>> getTaskList(@Header("token") String token, @Query("code") Integer code);

    /// <summary>
    /// 获取案件列表
    /// </summary>
    @GET("zf-app/common/getCaseListByAJBM")
    Observable<CaseListBean> getCaseListByAjbm(@Query("AJBM") String ajbm,
                                               @Query("AJSBRQ") String ajsbrq,
                                               @Query("pageNum") Integer pageNum,
                                               @Query("pageSize") Integer pageSize);

    /**
     * 获取案件标签
     */
    @GET("problemLabel/listProblemLabel")
    Observable<LabelBean> getProblemLabels();


    /// <summary>
    /// 评论文章
    /// </summary>
    @POST("comment/articleComment")
    Observable<BaseCallModel<Boolean>> commentArticle(@Header("token") String token, @QueryMap Map<String, Object> params);


    /**
     * 获取网格信息
     */
    @POST("zf-app/common/getGridByWGBM")
    Observable<GridByWGBMBean> getGridByWgbm(@Body RequestBody jsonObjectBody);

    /**
     * 获取案件条件
     */
    @GET("zf-app/common/selectIndicatorLATJ/{LBID}")
    Observable<CaseConditionBean> getCaseConditions(@Path("LBID") int LBID);


    /// <summary>
    /// 奖品列表
    /// </summary>
    @GET("prize/userPrizeRecord")
    Observable<BaseCallModel<UserPrizeBean>> getUserPrizeRecords(@Header("token") String token,
                                                                 @Query("pageNum") Integer pageNum,
                                                                 @Query("pageSize") Integer pageSize,
                                                                 @Query("code") Integer code);

    /**
     * 获取微信用户信息
     */
    @POST("/api/relation/getUserInfo")
    Observable<VxInfoBean> getWxUserInfo(@Body RequestBody body);


    /**
     * 获取用户上报的案件
     */
    @GET("user/reportCaseList")
    Observable<BaseCallModel<ReportCaseListBean>> getReportCaseList(@Header("token") String token,
                                                                    @Query("pageNum") Integer pageNum,
                                                                    @Query("pageSize") Integer pageSize,
                                                                    @Query("code") Integer code);

    /**
     * Fetches one service-guide entry by id. Because id is a boxed Integer, passing null drops the
     * id parameter instead of sending an empty value, so the server gets a request with no id. The
     * entry arrives as a GuidanceDetailBean inside BaseCallModel.
     */
    @GET("guidance/guidanceDetail")
    Observable<BaseCallModel<GuidanceDetailBean>> getGuidanceDetail(@Header("token") String token, @Query("id") Integer id);


    /**
     * Looks up trees by the value sent as the SMBH query parameter. That value goes out exactly as
     * given, so any trimming or checking must happen before the call. The result comes wrapped in
     * BaseCallModel, unlike the bare bean that the system/common/area call returns.
     */
    @GET("system/runTreesManage/common/getTreesByNum")
    Observable<BaseCallModel<TreeQueryResultBean>> getTreesByNum(@Header("token") String token, @Query("SMBH") String SMBH);

    /**
     * Returns agreement text for the given type. The call sends no token, so it does not depend on
     * a stored login. A null type leaves the type parameter out of the URL.
     */
    @GET("agreement/agreement")
    Observable<BaseCallModel<String>> getAgreement(@Query("type") Integer type);

    /**
     * Takes no parameters and no token, so every subscriber sends an identical GET. Nothing is
     * sent until something subscribes, and subscribing twice sends two requests. The result is a
     * bare ZXCaseNumBean rather than a BaseCallModel.
     */
    @GET("decision/appeal/common/increaseZXCaseNum")
    Observable<ZXCaseNumBean> increaseZxCaseNum();

    /// <summary>
    /// 账户明细列表
    /// </summary>
    @GET("account/accountDetailList")
    Observable<BaseCallModel<AccountDetailBean>> getAccountDetailList(@Header("token") String token,
                                                                      @Query("pageNum") Integer pageNum,
                                                                      @Query("pageSize") Integer pageSize,
                                                                      @Query("type") Integer type);


    /// <summary>
    /// 获取最新红包通知
    /// </summary>
    @GET("/api/relation/getGrantRecordNotice")
    Observable<BaseCallModel<RedPackageResult.DataBean>> getGrantRecordNotice(@Header("token") String token);

    /// <summary>
    /// 案件评价
    /// </summary>
    @POST("user/caseEvaluation")
    Observable<BaseCallModel<String>> submitCaseEvaluation(@Header("token") String token, @QueryMap Map<String, Object> params);

    @Multipart
    @POST("ssp/file/upload")
    Observable<PictureBean> uploadFile(@Header("token") String token, @Part MultipartBody.Part body);

    /// <summary>
    /// 反馈意见
    /// </summary>
    @POST("feedback/feedback")
    Observable<BaseCallModel<Boolean>> submitFeedback(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * 获取银行卡列表
     */
    @GET("card/bankCardList")
    Observable<BaseCallModel<List<BankCardBean>>> getBankCardList(@Header("token") String token);


    /**
     * 银行卡添加
     */
    @POST("card/addBankCard")
    Observable<BaseCallModel<String>> addBankCard(@Header("token") String token, @QueryMap Map<String, Object> params);


    /**
     * 获取公告列表
     */
    @GET("notice/noticeList")
    Observable<BaseCallModel<NoticeBean>> getNoticeList(@Header("token") String token,
                                                        @Query("pageNum") Integer pageNum,
                                                        @Query("pageSize") Integer pageSize);

    /**
     * 获取服务指南列表
     */
    @GET("guidance/guidanceList")
    Observable<BaseCallModel<GuidanceBean>> getGuidanceList(@Header("token") String token,
                                                            @Query("pageNum") Integer pageNum,
                                                            @Query("pageSize") Integer pageSize,
                                                            @Query("name") String name);


    /**
     * 获取我的位置附近案例
     */
    @GET("user/norvaBex")
    Observable<BaseCallModel<List<NorvaBexBean.RecordsBean>>> getNearReports(@Header("token") String token,
                                                                               @Query("latitude") Double latitude,
                                                                               @Query("longitude") Double longitude,
                                                                               @Query("type") Integer type);


    /**
     * 微信账号绑定
     */
    @POST("/api/relation/bindWx")
    Observable<BaseCallModel> bindWx(@Header("token") String token,@Body  RequestBody body);


    /**
     * 区域信息获取
     */
    @GET("system/common/area/list")
    Observable<AreaListBean> getAreaList();


    /**
     * 账户明细详情
     */
    @GET("account/accountDetail")
    Observable<BaseCallModel<AccountInfoBean>> getAccountDetail(@Header("token") String token, @Query("id") Integer id, @Query("type") Integer type);


    /**
     * 获取我的个人中心账户信息
     */
    @GET("user/myAccount")
    Observable<BaseCallModel<MyAccountBean>> getMyAccount(@Header("token") String token);


    /**
     * 获取精选文章列表
     */
    @GET("article/selectArticleList")
    Observable<BaseCallModel<SelectArticleBean>> getArticleList(@Query("pageNum") Integer pageNum,
                                                                @Query("pageSize") Integer pageSize);


    /**
     * 获取市民热线列表
     */
    @GET("miveNor/miveNorList")
    Observable<BaseCallModel<MiveNorBean>> getCitizenHotlines(@Header("token") String token,
                                                                     @Query("pageNum") Integer pageNum,
                                                                     @Query("pageSize") Integer pageSize,
                                                                     @Query("pageNum1") Integer pageNum1,
                                                                     @Query("pageSize1") Integer pageSize1);

    /**
     * 修改头像
     */
    @POST("set/changeHeadImg")
    Observable<BaseCallModel<Boolean>> changeHeadImage(@Header("token") String token,
                                                       @Query("headPhoto") String headPhoto);

    /**
     * 获取树木护养计划
     */
    @GET("system/treesWork/common/detailWorkPlanForSsp")
    Observable<BaseCallModel<TreeCarePlanBean>> getTreeCarePlan(@Header("token") String token,
                                                                @Query("id") int id);

    /// <summary>
    /// 奖励用户中奖详情
    /// </summary>

    @GET("prize/userPrizeDetail")
    Observable<BaseCallModel<UserPrizeDetailBean>> getUserPrizeDetail(@Header("token") String token, @Query("id") Integer id);


    /// <summary>
    /// 查询打卡积分
    /// </summary>

    @GET("clockin/dateIntegral")
    Observable<BaseCallModel<DateIntegralBean>> getDateIntegral(@Header("token") String token);



    /**
     * 验证码登录
     */
    @POST("login/loginByCode")
    Observable<BaseCallModel<String>> loginByCode(@QueryMap Map<String, String> params);

    /**
     * 获取一类问题
     */
    @GET("zf-app/common/selectCategoryDL/{LB}")
    Observable<ChooseQuestionBean>  getCategoryLevel1(@Path("LB") int LB);

    /**
     * 获取二类问题
     */
    @GET("zf-app/common/selectCategoryXL/{DLDM}/{LB}")
    Observable<ChooseQuestionBean>  getCategoryLevel2(@Path("DLDM") String DLDM,@Path("LB") int LB);

    ///<summary>
    ///点赞／取消点赞文章
    ///</summary>
    @POST("operation/articleOperation")
    Observable<BaseCallModel<Boolean>> operateArticle(@Header("token") String token,@QueryMap

            Map<String, Object> params);


    ///<summary>
    ///判断是否登录【true：已登录，false：未登录】
    ///</summary>
    @POST("login/checkLoginStatus")
    Observable<BaseCallModel<Boolean>> checkLoginStatus(@Header("token") String token);



    /// <summary>
    /// 获取微信绑定信息
    /// </summary>
    @GET("/api/relation/bindingWxInfo")
    Observable<BaseCallModel<WeChatLoginBean>> getWxBindingInfo(@Header("token") String token);


    /// <summary>
    /// 解除微信绑定
    /// </summary>
    @POST("/api/relation/unBindWx")
    Observable<BaseCallModel> unbindWx(@Header("token") String token);

    /**
     * 获取我的位置附近案例
     */
    @GET("user/nearReports")
    Observable<BaseCallModel<List<MapNorvaBexBean>>> getNearReportsOnMap(@Header("token") String token,
                                                                               @Query("latitude") Double latitude,
                                                                               @Query("longitude") Double longitude);




    /// <summary>
    /// 根据code获取OpenId
    /// </summary>
    @GET("/api/relation/getAppOpenId")
    Observable<BaseCallModel<OpenIdBean>> getAppOpenId(@Query("code") String code);

    /**
     * Loads the banner list without a token, so it runs the same whether or not a user is signed
     * in. The list comes wrapped in BaseCallModel.
     */
    @GET("banner/bannerList")
    Observable<BaseCallModel<List<BannerBean>>> getBannerList();


    /// <summary>
    /// 获取最新版本信息
    /// </summary>
    @GET("version/getAppVersion")
    Observable<BaseCallModel<AppVersionBean>> getAppVersion();

    /// <summary>
    /// 获取案件处理详情
    /// </summary>
    @GET("user/caseHandling")
    Observable<BaseCallModel<CaseDetailPictureBean>> getCaseHandling(@Header("token") String token, @Query("bsm") String bsm);

    /// <summary>
    /// 积分明细
    /// </summary>
    @GET("statistics/userIntegralList")
    Observable<BaseCallModel<TelvotorBean>> getUserIntegralList(@Header("token") String token,
                                                                 @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    ///<summary>
    ///用户上报问题
    ///</summary>
    @POST("user/reportCase")
    Observable<BaseCallModel<GetReportCaseBean>> reportCase(@Header("token") String token, @Body RequestBody requestBody);

    /**
     * 附近管理员数量
     */
    @GET("user/managerCount")
    Observable<BaseCallModel<Integer>> getManagerCount(@Header("token") String token,
                                                       @Query("latitude") Double latitude
            , @Query("longitude") Double longitude);


}
