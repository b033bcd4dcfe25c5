// Stand-in for CheckVersionLib's NotificationBuilder
// (com.allenliu.versionchecklib.v2.builder.NotificationBuilder), written for this build: the
// look of the download notification.
package com.allenliu.versionchecklib.v2.builder;

public class NotificationBuilder {
    private boolean ringtone;
    private int icon = android.R.drawable.stat_sys_download;
    private String contentTitle = "";

    private NotificationBuilder() {
    }

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        this.ringtone = ringtone;
        return this;
    }

    public NotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public boolean isRingtone() {
        return ringtone;
    }

    public int getIcon() {
        return icon;
    }

    public String getContentTitle() {
        return contentTitle;
    }
}
