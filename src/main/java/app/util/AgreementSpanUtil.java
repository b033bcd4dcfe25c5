/*
 * Builds the consent line for agreement screens as one styled SpannableStringBuilder. It appends
 * the lead-in text with a colour span over a caller-given range, then the user-agreement link and
 * the privacy link. Each link is a LinkSpan whose click opens WebViewActivity with a title and a
 * URL from Constants. LinkSpan turns a plain View.OnClickListener into a clickable span drawn
 * without an underline.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.base.Constants;
import app.navigation.IntentUtils;

import com.belvotix.beautifuldz.ui.home.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class AgreementSpanUtil {

    /**
     * Every CharSequence argument is cast to String, so callers must pass Strings or a
     * ClassCastException follows. startString and endStart must lie within str. For example, a
     * 10-character str with 2 and 6 colours characters 2 to 5.
     */
    public static SpannableStringBuilder buildAgreementText(Context context,CharSequence str,
                                                            CharSequence userAgreement,
                                                            CharSequence privacy,
                                                            CharSequence userAgreement2,
                                                            int startString,
                                                            int endStart
    ) {
        // An empty or null userAgreement returns an empty builder, and the other arguments are not
        // read.
        if (TextUtils.isEmpty(userAgreement)) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#ff5454"));
        ForegroundColorSpan blue2Span = new ForegroundColorSpan(Color.parseColor("#ff5454"));
        ForegroundColorSpan textBlueSpan = new ForegroundColorSpan(Color.parseColor("#858585"));
        ForegroundColorSpan textBlue2Span = new ForegroundColorSpan(Color.parseColor("#ff5454"));

        String agreementStr = (String) str;
        final SpannableString spanString = new SpannableString(agreementStr);

        // builder.append copies the text together with its spans, so the colour range applies to
        // the lead-in text inside the result.
        spanString.setSpan(textBlueSpan, startString, endStart, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append(spanString);

        String spanStr = (String) userAgreement;
        final SpannableString spanString3 = new SpannableString(spanStr);

        // The click span covers the whole agreement text. Clicking it puts the title under "title"
        // and the agreement URL under "weburl", then starts WebViewActivity through IntentUtils.
        spanString3.setSpan(new LinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("title", "用户协议");
                map.put("weburl", Constants.USER_AGREEMENT_URL);
                IntentUtils.startActivityWithExtras(context,map,WebViewActivity.class);
            }
        }), 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span is added on top of the click span over the same full range.
        spanString3.setSpan(blueSpan, 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append(spanString3);

        String privacyStr = (String) privacy;
        final SpannableString spanString5 = new SpannableString(privacyStr);
        // Same pattern as the agreement link, but with the privacy title and
        // Constants.PRIVACY_POLICY_URL.
        spanString5.setSpan(new LinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("title", "隐私协议");
                map.put("weburl", Constants.PRIVACY_POLICY_URL);
                IntentUtils.startActivityWithExtras(context,map,WebViewActivity.class);
            }
        }), 0, privacyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString5.setSpan(blue2Span, 0, privacyStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append(spanString5);

        String agreementStr2 = (String) userAgreement2;
        final SpannableString spanString6 = new SpannableString(agreementStr2);

        spanString6.setSpan(new LinkSpan(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }), 0, agreementStr2.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return builder;
    }

    /**
     * Wraps a View.OnClickListener as a ClickableSpan. A click on the span calls the wrapped
     * listener with the clicked view.
     */
    public static class LinkSpan extends ClickableSpan implements View.OnClickListener {
        public final View.OnClickListener listener;

        public LinkSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            listener.onClick(view);
        }

        /**
         * Sets the paint colour to the paint's own linkColor and turns off the underline that
         * ClickableSpan would otherwise draw.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            int color = ds.linkColor;
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
