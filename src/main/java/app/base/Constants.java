/*
 * Holds the server root and the page URLs built from it, all fixed when the class is first loaded.
 */
package app.base;

/**
 * 服务器地址与由它拼出的页面地址。地址来自系统属性 "app.server"（运行和测试时指向本机的服务端替身），
 * 未设置时为本机 8080 端口。
 */
public class Constants {
    /**
     * This must end with "/": Retrofit rejects a base URL without a trailing slash, and the page
     * URLs below append their paths directly.
     */
    public static String serverAddress = System.getProperty("app.server", "http://127.0.0.1:8080/");
    public static String apiUrl = serverAddress;
    /**
     * Computed once at class initialization, so reassigning serverAddress later leaves these URLs
     * pointing at the old root.
     */
    public static String userAgreementUrl = serverAddress + "static/user_agreement.html";
    public static String privacyPolicyUrl = serverAddress + "static/user_privacy_agreement.html";
    public static String USER_AGREEMENT_URL = userAgreementUrl;
    public static String PRIVACY_POLICY_URL = privacyPolicyUrl;
    public static String amapTermsUrl = serverAddress + "static/amap_terms.html";
    public static String dynamicDetailUrl = serverAddress + "static/article.html?id=";
    public static String messageDetailUrl = serverAddress + "static/notice.html?id=";
    public static String raffleUrl = serverAddress + "static/raffle.html?token=";
    // 一键登录 SDK 的应用标识
    public static String appId = System.getProperty("app.cmic.appId", "");
    public static String secretKey = System.getProperty("app.cmic.appKey", "");
}
