// 中国移动一键登录 SDK（com.cmic.sso.sdk）的小型替身：运营商认证服务和它的授权页在此不可用。
// 授权页的样式设置照旧按设置方法名保存在配置里（没有授权页可画）；返回键监听器在用户取消时被调用。
package com.cmic.sso.sdk.view;

import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthThemeConfig {
    private final Map<String, List<Object>> values;

    private AuthThemeConfig(Builder builder) {
        values = Collections.unmodifiableMap(new HashMap<>(builder.values));
    }

    /**
     * 授权页返回键的监听器（用户取消登录时由 AuthnHelper 调用）；没有设置时为 null。
     */
    public BackPressedListener getBackPressedListener() {
        List<Object> args = values.get("setBackPressedListener");
        return args == null ? null : (BackPressedListener) args.get(0);
    }

    public static class Builder {
        private final Map<String, List<Object>> values = new HashMap<>();

        private Builder put(String setter, Object... args) {
            values.put(setter, Arrays.asList(args));
            return this;
        }

        public Builder setStatusBar(int color, boolean isLightColor) {
            return put("setStatusBar", color, isLightColor);
        }

        public Builder setAuthContentView(View view) {
            return put("setAuthContentView", view);
        }

        public Builder setClauseLayoutResID(int layoutResId, String returnId) {
            return put("setClauseLayoutResID", layoutResId, returnId);
        }

        public Builder setNavTextSize(int size) {
            return put("setNavTextSize", size);
        }

        public Builder setNavTextColor(int color) {
            return put("setNavTextColor", color);
        }

        public Builder setNavColor(int color) {
            return put("setNavColor", color);
        }

        public Builder setNumberSize(int size, boolean bold) {
            return put("setNumberSize", size, bold);
        }

        public Builder setNumberColor(int color) {
            return put("setNumberColor", color);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return put("setNumFieldOffsetY", offsetY);
        }

        public Builder setLogBtnImgPath(String imgPath) {
            return put("setLogBtnImgPath", imgPath);
        }

        public Builder setLogBtnText(String text, int color, int size, boolean bold) {
            return put("setLogBtnText", text, color, size, bold);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return put("setLogBtnOffsetY", offsetY);
        }

        public Builder setLogBtn(int width, int height) {
            return put("setLogBtn", width, height);
        }

        public Builder setLogBtnMargin(int marginLeft, int marginRight) {
            return put("setLogBtnMargin", marginLeft, marginRight);
        }

        public Builder setCheckTipText(String text) {
            return put("setCheckTipText", text);
        }

        public Builder setBackPressedListener(BackPressedListener listener) {
            return put("setBackPressedListener", listener);
        }

        public Builder setLogBtnClickListener(LoginClickListener listener) {
            return put("setLogBtnClickListener", listener);
        }

        public Builder setCheckBoxListener(CheckBoxListener listener) {
            return put("setCheckBoxListener", listener);
        }

        public Builder setCheckBoxImgPath(String checkedImgPath, String uncheckedImgPath, int width, int height) {
            return put("setCheckBoxImgPath", checkedImgPath, uncheckedImgPath, width, height);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("setPrivacyState", checked);
        }

        public Builder setPrivacyAlignment(String privacy, String clauseOne, String clauseUrlOne, String clauseTwo,
                                           String clauseUrlTwo, String clauseThree, String clauseUrlThree,
                                           String clauseFour, String clauseUrlFour) {
            return put("setPrivacyAlignment", privacy, clauseOne, clauseUrlOne, clauseTwo, clauseUrlTwo,
                    clauseThree, clauseUrlThree, clauseFour, clauseUrlFour);
        }

        public Builder setPrivacyText(int size, int textColor, int clauseColor, boolean gravityCenter, boolean bold) {
            return put("setPrivacyText", size, textColor, clauseColor, gravityCenter, bold);
        }

        public Builder setClauseColor(int baseColor, int clauseColor) {
            return put("setClauseColor", baseColor, clauseColor);
        }

        public Builder setPrivacyMargin(int marginLeft, int marginRight) {
            return put("setPrivacyMargin", marginLeft, marginRight);
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return put("setPrivacyOffsetY", offsetY);
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            return put("setPrivacyOffsetY_B", offsetY);
        }

        public Builder setCheckBoxLocation(int location) {
            return put("setCheckBoxLocation", location);
        }

        public Builder setAppLanguageType(int type) {
            return put("setAppLanguageType", type);
        }

        public Builder setPrivacyBookSymbol(boolean bookSymbol) {
            return put("setPrivacyBookSymbol", bookSymbol);
        }

        public Builder setAuthPageWindowMode(int width, int height) {
            return put("setAuthPageWindowMode", width, height);
        }

        public Builder setThemeId(int themeId) {
            return put("setThemeId", themeId);
        }

        public AuthThemeConfig build() {
            return new AuthThemeConfig(this);
        }
    }
}
