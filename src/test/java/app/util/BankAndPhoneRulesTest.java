package app.util;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BankAndPhoneRulesTest {

    @Test
    public void cardPrefixFindsItsBankInBinNum() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("中国工商银行\n", BankUtil.lookupBankInfo(context, 622202));
        assertEquals("中国农业银行\n", BankUtil.lookupBankInfo(context, 622848));
        assertEquals("未查询到相关银行信息\n", BankUtil.lookupBankInfo(context, 123456));
    }

    @Test
    public void phoneMustBeElevenDigitsStartingWithOne() {
        assertTrue(PhoneValidator.isValidPhone("13800000000"));
        assertFalse(PhoneValidator.isValidPhone(""));
        assertFalse(PhoneValidator.isValidPhone("1380000"));
        assertFalse(PhoneValidator.isValidPhone("23800000000"));
    }
}
