/*
 * Groups an openid, a head picture value and a nickname in a mutable holder; it implements no
 * Serializable and carries no key annotations.
 */
package com.belvotix.beautifuldz.bean;

public class WeChatLoginBean {

    private String wxOpenid;
    private String wxHeadPic;
    private String wxNickName;

    public WeChatLoginBean() {}

    public String getWxHeadPic() {
        return wxHeadPic;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxHeadPic(String wxHeadPic) {
        this.wxHeadPic = wxHeadPic;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes and a null prints as 'null', so new
        // WeChatLoginBean("a", "b", "c") gives WeChatLoginBean{wxOpenid='a', wxHeadPic='b',
        // wxNickName='c'}.
        return "WeChatLoginBean{" +
                "wxOpenid='" + wxOpenid + '\'' +
                ", wxHeadPic='" + wxHeadPic + '\'' +
                ", wxNickName='" + wxNickName + '\'' +
                '}';
    }

    public WeChatLoginBean(String wxOpenid, String wxHeadPic, String wxNickName) {
        this.wxOpenid = wxOpenid;
        this.wxHeadPic = wxHeadPic;
        this.wxNickName = wxNickName;
    }
}
