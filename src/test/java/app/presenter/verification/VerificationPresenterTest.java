package app.presenter.verification;

import android.app.Application;

import com.belvotix.beautifuldz.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.ApiClient;
import app.base.ApiError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerificationPresenterTest implements VerificationView {
    private String data;
    private String token;
    private ApiError error;

    @Test
    public void codeFromTheSmsGatewayLogsInAndAWrongCodeIsRefused() {
        String phone = "13800000001";
        assertTrue(Host.SERVER.port() > 0);
        VerificationPresenter presenter = new VerificationPresenter();
        presenter.attach(this, new VerificationModel());
        presenter.fetchByPhone(phone);
        assertTrue(Host.waitFor(() -> data != null));
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(Host.SERVER.smsLog());
        assertTrue(m.find());
        String code = m.group(1);

        presenter.verifyCode(phone, code.equals("000000") ? "111111" : "000000");
        assertTrue(Host.waitFor(() -> error != null));
        assertEquals("验证码错误", error.getErrorMsg());

        presenter.verifyCode(phone, code);
        assertTrue(Host.waitFor(() -> token != null));
        Boolean loggedIn = ApiClient.getInstance().checkLoginStatus(token).blockingFirst().getData();
        assertTrue(loggedIn);
        assertEquals(Boolean.FALSE, ApiClient.getInstance().checkLoginStatus("YOUR_TOKEN").blockingFirst().getData());
    }

    @Override
    public void showVerificationData(String data) {
        this.data = data;
    }

    @Override
    public void showVerifyResult(String result) {
        token = result;
    }

    @Override
    public void showVerificationError(ApiError error) {
        this.error = error;
    }
}
