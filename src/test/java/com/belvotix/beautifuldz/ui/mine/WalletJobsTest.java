/*
 * Exercises the account page, WeChat binding and unbinding, bank cards, wallet ledger tabs,
 * transaction details, withdrawal and sharing. Each screen is checked against what the test server
 * returns through Host.get and Host.post. Amounts travel as integer fen and are shown as yuan with
 * two decimals, as yuan() formats them. bindWeChat walks the bind screens and the WXEntryActivity
 * round trip and is reused wherever a bound account is needed. ensureCard and addCardOnServer
 * create cards directly on the server before the UI is opened. WALLET_USER and LEDGER_USER are
 * shared seeded accounts, so withdrawals in one test change what later tests see, and name order
 * fixes that sequence.
 */
package com.belvotix.beautifuldz.ui.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belvotix.beautifuldz.Host;
import com.belvotix.beautifuldz.R;
import com.belvotix.beautifuldz.ui.MainActivity;
import com.belvotix.beautifuldz.ui.mine.integraltask.IntegralTaskActivity;
import com.belvotix.beautifuldz.ui.mine.myaccount.MyAccountActivity;
import com.belvotix.beautifuldz.ui.mine.myaccount.SuzerainBindActivity;
import com.belvotix.beautifuldz.ui.mine.myaccount.bankcard.BankCardActivity;
import com.belvotix.beautifuldz.ui.mine.myaccount.bankcard.addbankcard.AddBankCardActivity;
import com.belvotix.beautifuldz.ui.mine.myaccount.walletdetails.WalletDetailsActivity;
import com.belvotix.beautifuldz.ui.mine.myaccount.walletdetails.WalletDetailsFragment;
import com.belvotix.beautifuldz.ui.mine.myaccount.walletdetails.transactiondetails.TransactionDetailsActivity;
import com.belvotix.beautifuldz.ui.mine.myaccount.withdrawal.WithdrawalActivity;
import com.belvotix.beautifuldz.ui.mine.sharefriends.ShareAppActivity;
import com.belvotix.beautifuldz.ui.mine.sharefriends.ShareFriendsActivity;
import com.belvotix.beautifuldz.wxapi.WXEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.base.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 钱包、微信绑定与解绑、银行卡、明细、提现和分享（J56-J63、J66），从启动页登录后经"我的"页进入。 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WalletJobsTest {
    /** 种子数据里钱包有 8.00 元、未绑定微信的用户（J56 看它，J63 从它提现） */
    private static final String WALLET_USER = "13700000000";
    /** 种子数据里有两笔收入（上报红包、签到红包）的用户（J61、J62） */
    private static final String LEDGER_USER = "13800000000";

    /** J56：账户页显示余额、可提现、已提现（分/100，两位小数）和微信绑定状态；未绑定微信时提现提示先绑定。 */
    @Test
    public void j56AccountAndWeChatState() {
        ActivityController<MainActivity> main = MineFlow.loginToMine(WALLET_USER);
        MyAccountActivity account = MineFlow.mineRow(main, R.id.rl_myaccount, MyAccountActivity.class).get();
        // The server reply is read once. Its balance of 800 fen formats as "8.00", and the same
        // formatting must appear on the page.
        JsonObject server = MineFlow.data(Host.get("user/myAccount"));
        String balance = yuan(server.get("balance").getAsLong());
        assertEquals("8.00", balance);
        assertTrue(Host.waitFor(() -> balance.contentEquals(account.tvBalancenum.getText())
                && "未绑定".contentEquals(account.tvBlindState.getText())));
        // 绑定状态在微信绑定那一行
        assertEquals(account.findViewById(R.id.rl_weixin), account.tvBlindState.getParent().getParent());
        assertEquals(yuan(server.get("withdrawalAmount").getAsLong()), account.tvWithdrawable.getText().toString());
        // Withdrawn reads "0.00" only because j56 runs before j63 withdraws from WALLET_USER.
        assertEquals("0.00", account.tvWithdrawn.getText().toString());

        // With WeChat unbound, the withdraw button is refused with a toast instead of opening the
        // withdrawal page.
        Host.click(account, R.id.iv_withdrawal);
        assertEquals("请先绑定微信账户", Host.toast());
    }

    /** J57：绑定微信：确认后向微信（替身）发授权请求，授权码回到 wxapi.WXEntryActivity，换 openid、取微信资料、绑定；账户页随后显示已绑定。 */
    @Test
    public void j57BindWeChat() {
        ActivityController<MainActivity> main = MineFlow.loginToMine("13600000057");
        ActivityController<MyAccountActivity> account = MineFlow.mineRow(main, R.id.rl_myaccount, MyAccountActivity.class);
        bindWeChat(account);
        // After binding, the server's binding record carries an openid and a nickname whose
        // prefixes the test checks.
        JsonObject wx = MineFlow.data(Host.get("api/relation/bindingWxInfo"));
        assertTrue(wx.get("wxOpenid").getAsString().startsWith("openid-wxcode-"));
        assertTrue(wx.get("wxNickName").getAsString().startsWith("微信用户"));
    }

    /** J58：解除微信绑定：确认后服务端解绑，提示解除微信绑定成功，账户页随后显示未绑定。 */
    @Test
    public void j58UnbindWeChat() {
        ActivityController<MainActivity> main = MineFlow.loginToMine("13600000058");
        ActivityController<MyAccountActivity> account = MineFlow.mineRow(main, R.id.rl_myaccount, MyAccountActivity.class);
        // The account is bound first so there is a binding to remove.
        bindWeChat(account);
        String nick = MineFlow.data(Host.get("api/relation/bindingWxInfo")).get("wxNickName").getAsString();

        account.get().findViewById(R.id.rl_weixin).performClick();
        // Pausing the account page means resume at 456 reloads the binding state.
        account.pause();
        SuzerainBindActivity bind = Host.open(SuzerainBindActivity.class).get();
        // When bound, the bind page shows the unbind section with the bound nickname.
        assertEquals(View.VISIBLE, bind.relUnBind.getVisibility());
        assertEquals(nick, bind.bindVxName.getText().toString());
        Host.click(bind, R.id.lin_unbind);
        confirm(bind, "确定要解除微信的绑定吗?");
        assertTrue(Host.waitFor(bind::isFinishing));
        assertEquals("解除微信绑定成功", Host.toast());
        // After unbinding, the server returns an empty data object for the binding.
        assertTrue(MineFlow.data(Host.get("api/relation/bindingWxInfo")).entrySet().isEmpty());
        account.resume();
        assertTrue(Host.waitFor(() -> "未绑定".contentEquals(account.get().tvBlindState.getText())));
    }

    /** J59：银行卡页列出服务端的银行卡；列表底部打开添加银行卡页。 */
    @Test
    public void j59BankCards() {
        ActivityController<MainActivity> main = MineFlow.loginToMine("13600000059");
        // The card is created on the server before the account page is opened, so the card list's
        // first fetch already contains it.
        addCardOnServer("中国银行", "赵六", "6216610000000059");
        MyAccountActivity account = MineFlow.mineRow(main, R.id.rl_myaccount, MyAccountActivity.class).get();
        Host.click(account, R.id.rl_bank_card);
        BankCardActivity cards = Host.open(BankCardActivity.class).get();
        assertTrue(Host.waitFor(() -> cards.adapter.getData().size() == 1));
        assertEquals("中国银行", cards.adapter.getData().get(0).getName());
        assertTrue(Host.texts(cards.recyclerView).contains("中国银行"));
        cards.footerView.performClick();
        Host.next(AddBankCardActivity.class);
    }

    /** J60：添加银行卡：卡号第 6 位时从 assets/binNum.txt 查出银行名；提交后服务端保存，列表里出现这张卡。检查：协议、姓名、卡号、银行、手机号。 */
    @Test
    public void j60AddBankCard() {
        ActivityController<MainActivity> main = MineFlow.loginToMine("13600000060");
        MyAccountActivity account = MineFlow.mineRow(main, R.id.rl_myaccount, MyAccountActivity.class).get();
        Host.click(account, R.id.rl_bank_card);
        ActivityController<BankCardActivity> cards = Host.open(BankCardActivity.class);
        // A new user starts with an empty card list, so the single card at 519 is the one added
        // here.
        assertTrue(Host.waitFor(() -> cards.get().adapter.getData().isEmpty()));
        cards.get().footerView.performClick();
        // Pausing the list means cards.resume at 518 refetches it after the add page finishes.
        cards.pause();
        AddBankCardActivity add = Host.open(AddBankCardActivity.class).get();

        // The agreement box starts selected and each tap toggles it. The checks then run in order:
        // agreement, name, card number, bank type, phone.
        assertTrue(add.ivUseragreement.isSelected());
        Host.click(add, R.id.iv_useragreement);
        assertFalse(add.ivUseragreement.isSelected());
        Host.click(add, R.id.iv_next_step);
        assertEquals("请先同意用户协议", Host.toast());
        Host.click(add, R.id.iv_useragreement);
        assertTrue(add.ivUseragreement.isSelected());
        Host.click(add, R.id.iv_next_step);
        assertEquals("请输入姓名", Host.toast());
        MineFlow.type(add, R.id.et_cardholder, "孙七");
        Host.click(add, R.id.iv_next_step);
        assertEquals("请输入卡号", Host.toast());
        // With five digits the bank name stays empty; setting the sixth digit fires the lookup,
        // and "622202" fills the bank field.
        MineFlow.type(add, R.id.et_cardnumber, "62220");
        assertEquals("", add.etCardtype.getText().toString());
        MineFlow.type(add, R.id.et_cardnumber, "622202");
        assertEquals("中国工商银行", add.etCardtype.getText().toString().trim());
        MineFlow.type(add, R.id.et_cardtype, "");
        Host.click(add, R.id.iv_next_step);
        assertEquals("请输入卡类型", Host.toast());
        // The bank name is filled when the number reaches six digits. Clearing the number and
        // retyping six digits therefore refills the bank field cleared at 503 before the full
        // number is entered.
        MineFlow.type(add, R.id.et_cardnumber, "");
        MineFlow.type(add, R.id.et_cardnumber, "622202");
        MineFlow.type(add, R.id.et_cardnumber, "6222020000000060");
        // A seven-digit phone number is rejected.
        MineFlow.type(add, R.id.et_callphonenumber, "1360000");
        Host.click(add, R.id.iv_next_step);
        assertEquals("请输入正确的手机号", Host.toast());
        MineFlow.type(add, R.id.et_callphonenumber, "13600000060");
        Host.click(add, R.id.iv_next_step);

        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("绑定成功"));
        assertTrue(Host.waitFor(add::isFinishing));
        cards.resume();
        assertTrue(Host.waitFor(() -> cards.get().adapter.getData().size() == 1));
        assertEquals("中国工商银行", cards.get().adapter.getData().get(0).getName());
        // The saved card number keeps the last four digits of the number typed above.
        assertTrue(cards.get().adapter.getData().get(0).getCardNo().endsWith("0060"));
    }

    /** J61：钱包明细三页（全部、收入、支出）来自服务端的账目；没有记录的一页显示暂无数据；超过一页时滑到底加载下一页。 */
    @Test
    public void j61WalletDetails() {
        ActivityController<MainActivity> main = MineFlow.loginToMine(LEDGER_USER);
        MyAccountActivity account = MineFlow.mineRow(main, R.id.rl_myaccount, MyAccountActivity.class).get();
        Host.click(account, R.id.rl_wallet_details);
        WalletDetailsActivity details = Host.open(WalletDetailsActivity.class).get();
        WalletDetailsFragment all = (WalletDetailsFragment) details.fragments.get(0);
        WalletDetailsFragment income = (WalletDetailsFragment) details.fragments.get(1);
        WalletDetailsFragment expense = (WalletDetailsFragment) details.fragments.get(2);
        // The type=0 list returns the two seeded rows. Both are income, so the Income tab matches
        // that count and the Expense tab shows its no-data block.
        int rows = rows("account/accountDetailList?pageNum=1&pageSize=20&type=0").size();
        assertEquals(2, rows);
        assertTrue(Host.waitFor(() -> all.adapter.getData().size() == rows && income.adapter.getData().size() == rows
                && expense.llNoData.getVisibility() == View.VISIBLE));
        // The sign-in reward row comes first. At 561, after 19 withdrawals, the report reward row
        // is at index 20, the last place.
        assertEquals("签到红包", all.adapter.getData().get(0).getSource());
        assertEquals(View.GONE, all.llNoData.getVisibility());

        // Tapping the expenditure tab moves the pager to item 2 and shows that tab's indicator.
        Host.click(details, R.id.rl_expenditure);
        assertEquals(2, details.vpContent.getCurrentItem());
        assertEquals(View.VISIBLE, details.ivExpenditure.getVisibility());
        Host.click(details, R.id.tab_iv_left);
        assertTrue(details.isFinishing());

        // 再提现 19 笔（每笔 0.10 元）：全部页有 21 条，超过一页（每页 20 条），滑到底加载第二页
        ensureCard();
        // Nineteen withdrawals of 10 fen each take 1.90 yuan. The All tab then holds 2 + 19 = 21
        // rows, one more than the page size of 20.
        for (int k = 0; k < 19; k++) {
            assertTrue(Host.post("withdraw/withdrawToBank", "{\"amount\":10}").contains("\"success\":true"));
        }
        Host.click(account, R.id.rl_wallet_details);
        // A freshly opened details page loads only the first page: 20 of 21 rows, with total
        // reporting 21 and the Expense tab showing all 19 withdrawals.
        WalletDetailsActivity again = Host.open(WalletDetailsActivity.class).get();
        WalletDetailsFragment all2 = (WalletDetailsFragment) again.fragments.get(0);
        WalletDetailsFragment expense2 = (WalletDetailsFragment) again.fragments.get(2);
        assertTrue(Host.waitFor(() -> all2.adapter.getData().size() == 20 && expense2.adapter.getData().size() == 19));
        assertEquals(21, (int) all2.total);
        assertEquals(View.GONE, expense2.llNoData.getVisibility());
        // Scrolling far past the end reaches the bottom, which loads the second page and brings
        // the list to 21 rows.
        all2.recyclerView.scrollBy(0, 100000);
        assertTrue(Host.waitFor(() -> all2.adapter.getData().size() == 21));
        assertEquals("上报奖励红包", all2.adapter.getData().get(20).getSource());
    }

    /** J62：交易详情（清单里声明、没有页面启动它）：奖励显示奖励块；提现显示进度、银行和审核中。 */
    @Test
    public void j62TransactionDetails() {
        ActivityController<MainActivity> main = MineFlow.loginToMine(LEDGER_USER);
        ensureCard();
        // A 100 fen withdrawal, so the withdrawal detail must show "1.00".
        assertTrue(Host.post("withdraw/withdrawToBank", "{\"amount\":100}").contains("\"success\":true"));
        JsonObject reward = null;
        JsonObject withdrawal = null;
        // Fetching up to 100 rows in one page finds both kinds of row. The loop keeps the first
        // row of type 1 (reward) and the first of type 2 (withdrawal).
        for (JsonElement e : rows("account/accountDetailList?pageNum=1&pageSize=100&type=0")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("type").getAsInt() == 1 && reward == null) {
                reward = row;
            } else if (row.get("type").getAsInt() == 2 && withdrawal == null) {
                withdrawal = row;
            }
        }

        // The activity is built directly with type and id extras, since no page starts it for
        // these rows.
        TransactionDetailsActivity r = details(1, reward.get("id").getAsInt());
        assertTrue(Host.waitFor(() -> r.tvRewardTransactionNo.getText().length() > 0));
        assertEquals(View.VISIBLE, r.llReward.getVisibility());
        assertEquals(View.GONE, r.llWthdrawal.getVisibility());
        assertEquals(reward.get("typeName").getAsString(), r.tvTitle.getText().toString());
        // Reward money is shown as money divided by 100 as a double and converted with
        // String.valueOf. For example, 50 fen gives "0.5", not two decimals.
        assertEquals(String.valueOf(reward.get("money").getAsDouble() / 100), r.tvMoney.getText().toString());
        assertEquals("已到账", r.tvCurrentState.getText().toString());

        TransactionDetailsActivity w = details(2, withdrawal.get("id").getAsInt());
        assertTrue(Host.waitFor(() -> w.tvTransactionNo.getText().length() > 0));
        assertEquals(View.VISIBLE, w.llWthdrawal.getVisibility());
        assertEquals(View.GONE, w.llReward.getVisibility());
        assertEquals(View.GONE, w.llReason.getVisibility());
        assertEquals("1.00", w.tvMoney.getText().toString());
        // The bank label is the bank name plus the last four digits of the card ensureCard adds,
        // 6217000000000062, giving "0062".
        assertEquals("中国建设银行(0062)", w.tvWithdrawalBank.getText().toString());

        // 钱包明细里点一行，打开这一行的交易详情
        MyAccountActivity account = MineFlow.mineRow(main, R.id.rl_myaccount, MyAccountActivity.class).get();
        Host.click(account, R.id.rl_wallet_details);
        WalletDetailsFragment all = (WalletDetailsFragment) Host.open(WalletDetailsActivity.class).get().fragments.get(0);
        // Waits until row 0 of the All tab is bound before tapping it.
        assertTrue(Host.waitFor(() -> all.recyclerView.findViewHolderForAdapterPosition(0) != null));
        Host.tap(all.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        TransactionDetailsActivity tapped = Host.open(TransactionDetailsActivity.class).get();
        // The tapped row's type and id must arrive as the detail page's extras.
        assertEquals(all.adapter.getData().get(0).getType(), tapped.getIntent().getIntExtra("type", 0));
        assertEquals(all.adapter.getData().get(0).getId(), tapped.getIntent().getIntExtra("id", 0));
        assertTrue(Host.waitFor(() -> tapped.tvMoney.getText().length() > 0));
    }

    /** J63：提现：预选第一张银行卡，全部提现填入可提现金额，申请后余额减少、账目多一笔提现。检查：空金额、少于 0.1。 */
    @Test
    public void j63Withdrawal() {
        ActivityController<MainActivity> main = MineFlow.loginToMine(WALLET_USER);
        // Two cards are added, and the withdrawal page at 623 preselects the first one.
        addCardOnServer("招商银行", "滨江老王", "6225880000000063");
        addCardOnServer("中国农业银行", "滨江老王", "6228480000000063");
        // 余额剩 4.36 元：4.36 * 100 在 double 里是 436.00000000000006，按整分提现
        assertTrue(Host.post("withdraw/withdrawToBank", "{\"amount\":364}").contains("\"success\":true"));
        ActivityController<MyAccountActivity> account = MineFlow.mineRow(main, R.id.rl_myaccount, MyAccountActivity.class);
        // Binding is required because an unbound account cannot open the withdrawal page (see
        // j56).
        bindWeChat(account);
        assertTrue(Host.waitFor(() -> "4.36".contentEquals(account.get().tvWithdrawable.getText())));
        Host.click(account.get(), R.id.iv_withdrawal);
        account.pause();
        WithdrawalActivity withdraw = Host.open(WithdrawalActivity.class).get();
        assertTrue(Host.waitFor(() -> "招商银行".contentEquals(withdraw.tvBankname.getText())));
        assertEquals("4.36", withdraw.amount.getText().toString());

        // Rejected inputs: an empty field, 0.05 (below the 0.1 minimum), and a lone "." treated as
        // no amount.
        Host.click(withdraw, R.id.iv_blue_withdrawal);
        assertEquals("请输入要提现的金额", Host.toast());
        MineFlow.type(withdraw, R.id.et_withdrawal, "0.05");
        Host.click(withdraw, R.id.iv_blue_withdrawal);
        assertEquals("提现金额不得少于0.1", Host.toast());
        MineFlow.type(withdraw, R.id.et_withdrawal, ".");
        Host.click(withdraw, R.id.iv_blue_withdrawal);
        assertEquals("请输入要提现的金额", Host.toast());
        // Full withdrawal copies the whole withdrawable amount into the field.
        Host.click(withdraw, R.id.tv_fullwithdrawal);
        assertEquals("4.36", withdraw.etWithdrawal.getText().toString());
        Host.click(withdraw, R.id.iv_blue_withdrawal);
        assertTrue(Host.waitFor(withdraw::isFinishing));
        assertEquals("申请提现成功!", Host.toast());

        // Withdrawal rows are the 364 fen setup and this 436 fen one, with the new one first.
        JsonArray out = rows("account/accountDetailList?pageNum=1&pageSize=20&type=2");
        assertEquals(2, out.size());
        assertEquals(436, out.get(0).getAsJsonObject().get("money").getAsInt());
        account.resume();
        // Afterwards the balance is 0.00 and withdrawn is 364 + 436 = 800 fen, shown as "8.00".
        assertTrue(Host.waitFor(() -> "0.00".contentEquals(account.get().tvBalancenum.getText())
                && "8.00".contentEquals(account.get().tvWithdrawn.getText())));
    }

    /** J66：分享好友页复制 Constants.apiUrl + "version/mldz"；分享应用页复制它的链接，并为存下的用户 id 领取分享积分。 */
    @Test
    public void j66ShareTheApp() {
        ActivityController<MainActivity> main = MineFlow.loginToMine("13600000066");
        ShareFriendsActivity friends = MineFlow.mineRow(main, R.id.rl_sharefriends, ShareFriendsActivity.class).get();
        Host.click(friends, R.id.iv_sharefriend);
        assertEquals("已复制下载链接", Host.toast());
        // The share page copies the download link to the clipboard and shows a toast.
        assertEquals(Constants.apiUrl + "version/mldz", clipboard());

        IntegralTaskActivity task = MineFlow.mineRow(main, R.id.rl_integraltask, IntegralTaskActivity.class).get();
        assertTrue(Host.waitFor(() -> task.taskAdapter.getData().size() == 7));
        Host.idle(300);
        // Finds the row of task id 8, the share task, the same way rowOf does in the points tests.
        int row = 0;
        while (task.taskAdapter.getData().get(row).getId() != 8) {
            row++;
        }
        task.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_to_perfect).performClick();
        ShareAppActivity share = Host.open(ShareAppActivity.class).get();
        Host.click(share, R.id.btn_copy);
        assertEquals("复制成功", Host.toast());
        assertTrue(clipboard().endsWith("/downloadmldzh5/"));
        // 分享任务（id 8）记到了这个用户名下
        assertTrue(Host.waitFor(() -> MineFlow.data(Host.get("statistics/userIntegral")).get("currentScore").getAsInt() == 5));
    }

    /** 账户页 → 微信绑定页 → 确认 → 微信替身回调 WXEntryActivity → 绑定；回到账户页显示已绑定 */
    private static void bindWeChat(ActivityController<MyAccountActivity> account) {
        // Precondition: the account shows unbound. A bound account would fail this wait.
        assertTrue(Host.waitFor(() -> "未绑定".contentEquals(account.get().tvBlindState.getText())));
        account.get().findViewById(R.id.rl_weixin).performClick();
        // Pausing the account page lets resume at 686 reload and show the new binding.
        account.pause();
        SuzerainBindActivity bind = Host.open(SuzerainBindActivity.class).get();
        assertEquals(View.VISIBLE, bind.linBind.getVisibility());
        Host.click(bind, R.id.rel_bind);
        confirm(bind, "去绑定微信账户?");
        // Confirming finishes the bind page right away. WXEntryActivity then receives the
        // authorization result, binds the account, shows the success toast and finishes.
        assertTrue(bind.isFinishing());
        WXEntryActivity entry = Host.open(WXEntryActivity.class).get();
        assertTrue(Host.waitFor(entry::isFinishing));
        assertEquals("微信绑定成功", Host.toast());
        account.resume();
        assertTrue(Host.waitFor(() -> "已绑定".contentEquals(account.get().tvBlindState.getText())));
    }

    /** DialogX 的确认框挂在页面的窗口上：核对标题后点"确定" */
    private static void confirm(Activity page, String title) {
        // The confirm dialog is found through its commit button in the page's decor view, so
        // ShadowDialog is not used here.
        assertTrue(Host.waitFor(() -> page.getWindow().getDecorView().findViewById(R.id.btn_commit) != null));
        View root = page.getWindow().getDecorView();
        assertTrue(Host.texts(root).contains(title));
        root.findViewById(R.id.btn_commit).performClick();
        Host.idle(200);
    }

    /**
     * Builds and sets up TransactionDetailsActivity with the given type and id extras, then idles
     * so its detail request can complete.
     */
    private static TransactionDetailsActivity details(int type, int id) {
        Intent i = new Intent(MineFlow.app(), TransactionDetailsActivity.class).putExtra("type", type).putExtra("id", id);
        TransactionDetailsActivity a = Robolectric.buildActivity(TransactionDetailsActivity.class, i).setup().get();
        Host.idle(300);
        return a;
    }

    /** LEDGER_USER 的第一张银行卡（提现付到第一张卡）；已有时不再添加 */
    private static void ensureCard() {
        // A card is added only when the server's card list is empty, so repeated calls in j61 and
        // j62 never create a second card.
        if (JsonParser.parseString(Host.get("card/bankCardList")).getAsJsonObject().getAsJsonArray("data").size() == 0) {
            addCardOnServer("中国建设银行", "东洲小张", "6217000000000062");
        }
    }

    private static void addCardOnServer(String bank, String holder, String cardNo) {
        // Bank and holder names are URL-encoded because they are Chinese text. The card number is
        // digits and the phone is a fixed value, so neither needs encoding.
        String q = "card/addBankCard?name=" + enc(bank) + "&userName=" + enc(holder) + "&phone=13600000000&cardNo=" + cardNo;
        assertTrue(Host.post(q, null).contains("\"success\":true"));
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    private static String clipboard() {
        // Reads the text of the first item of the primary clip, so a copy must have happened
        // first.
        ClipboardManager clip = (ClipboardManager) MineFlow.app().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Converts fen to yuan with two decimals; for example, 436 gives "4.36" and 800 gives "8.00".
     */
    private static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    /**
     * Returns the records array from the data object of a paged list reply.
     */
    private static JsonArray rows(String pathAndQuery) {
        return MineFlow.data(Host.get(pathAndQuery)).getAsJsonArray("records");
    }
}
