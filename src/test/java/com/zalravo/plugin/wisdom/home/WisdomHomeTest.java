/*
 * Drives the wallet tab fragment, and the screens it opens, under Robolectric against a local
 * backend that a StartDriver starts before each test. Setup logs in through the real login request
 * and caches the returned login data on the user server, so later screens send requests as that
 * account; teardown stops the backend. Tests that use home must call openWalletTab first, since
 * home stays null until then; the other tests start their screen or view on a fresh activity. The
 * driver calls take a string which, in these tests, is either displayed text or a view id name.
 */
package com.zalravo.plugin.wisdom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.home.fragment.WisdomFragment;
import com.zalravo.cargo_owner.home.view.HomeBalanceView;
import com.zalravo.cargo_owner.user.login.request.ReqLogin;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.widget.InputViewEditNew;
import com.zalravo.plugin.wisdom.earnest.FreeEarnestMoneyMainActivity;
import com.zalravo.plugin.wisdom.moreaccount.WisdomAppropriateMoneyActivity;
import com.zalravo.plugin.wisdom.moreaccount.req.RspWisdomAppropriateSelectAccount2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The wallet tab (home tab 3, WisdomFragment) of a logged-in senior cargo owner and the
 * wallet screens it and the My menu open, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WisdomHomeTest {

    /**
     * Created in logIn and stopped in stopBackend, so each test runs against its own backend.
     */
    private StartDriver driver;
    /**
     * Host of the wallet fragment; set only by openWalletTab, and tap looks its views up here.
     */
    private FragmentActivity home;

    @Before
    public void logIn() throws Exception {
        // Registers an emulated external storage directory before any request is built, so code
        // that reads shared storage finds one under Robolectric.
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // Logs in with the real request builder; caching the reply's data on the next line lets
        // the fragment's later calls run as this account.
        BaseRsp<ELogin> login = new ReqLogin.AccountBuilder().setLoginName("13800000000")
                .setLoginPassword("secret01").bulder().sendRequest();
        CommServer.getUserServer().putCache(login.getData());
    }

    @After
    public void stopBackend() {
        driver.stop();
    }

    /** Opens the wallet tab as HomeActivity does for tab 3, and waits for its replies. */
    private void openWalletTab() {
        // setup() takes the bare activity through create, start and resume, so the fragment added
        // with commitNow is attached and has its views before settle runs.
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so findViewById works right after without idling
        // the main looper.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WisdomFragment()).commitNow();
        driver.settle();
    }

    /**
     * Clicks the view with this id in the wallet host, then settles, so the next await sees the
     * screen the click opened.
     */
    private void tap(int id) {
        home.findViewById(id).performClick();
        driver.settle();
    }

    @Test
    public void walletTabShowsTheBalanceOfTheAccount() {
        openWalletTab();

        // The amount must appear in tv_money specifically; awaiting the text alone could match
        // another view showing the same number.
        assertEquals(R.id.tv_money, driver.await("8888.88").getId());
        assertFalse(home.findViewById(R.id.tvBillMoney).isShown());
        tap(R.id.ll_look_detail);
        assertNotNull(driver.await("运费结算"));
    }

    @Test
    public void ledgerIncomeTabShowsTheIncomeTotal() {
        openWalletTab();
        tap(R.id.ll_look_detail);
        // The ledger tab is chosen by its label text rather than an id.
        driver.click("收入");

        assertNotNull(driver.await("收入：7000.00元"));
    }

    @Test
    public void noAccountPromptLinksTheServicePhone() {
        // Replaces the account query reply with an empty bookNo before the tab opens, so the
        // fragment's first query gets it and shows the no-account prompt.
        driver.backend.reply("pps-app/customerAccount/queryAccount",
                "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"bookNo\":\"\",\"resultCode\":\"0000\"}}");
        openWalletTab();
        TextView prompt = home.findViewById(R.id.tv_customer_no_account);
        assertTrue(prompt.isShown());
        // Copies the text into a SpannableString to read its spans; exactly one clickable span is
        // expected, and LinkMovementMethod is what lets a TextView pass taps to it.
        ClickableSpan[] links = new SpannableString(prompt.getText()).getSpans(0, prompt.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertTrue(prompt.getMovementMethod() instanceof LinkMovementMethod);
        // Calls the span directly instead of tapping coordinates; the dial intent it starts is
        // read from the shadow's queue of started activities.
        links[0].onClick(prompt);

        assertEquals("tel:400-000-0000", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void homeBalanceCardTapAsksToRechargeWithItsAccountType() {
        HomeBalanceView card = new HomeBalanceView(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // A one-element array lets the lambda record the type; it starts null, so null at the end
        // means the callback never ran.
        String[] type = {null};
        card.setOnClickRecharge(t -> {
            type[0] = t;
            // The callback's type requires a return value, so null is returned.
            return null;
        });
        card.performClick();

        // A card with no account type set hands an empty string, not null, to the callback.
        assertEquals("", type[0]);
    }

    @Test
    public void bankCardsListTheOwnersCards() {
        openWalletTab();
        tap(R.id.rl_add_bank);

        assertNotNull(driver.await("中国农业银行 借记卡  (3284)"));
    }

    @Test
    public void bankPickerFindsTheBankAndTheCardIsAdded() {
        openWalletTab();
        tap(R.id.rl_add_bank);
        driver.click("tv_add_bank_top");
        // Moves from the card list to the add form and then to the bank picker, by id name.
        driver.click("ll_select_bank_chanle");
        assertNotNull(driver.await("招商银行"));
        driver.type("et_search", "建设");
        // The predicate waits for the search request whose bankName equals the typed text, proving
        // the typing reached the server query.
        assertNotNull(driver.awaitRequest("pps-app/account/bankCard/queryBankListByName",
                body -> "建设".equals(body.get("bankName").getAsString())));
        driver.click("中国建设银行");
        driver.type("et_bank_number", "6217000010001234567");
        driver.click("tv_add_bank");

        String sent = driver.awaitRequest("pps-app/account/bankCard/addBankCard").decodedBody;
        // The add request must carry the picked bank's bankno and the typed card number; both are
        // checked on the decoded body text.
        assertTrue(sent.contains("\"bankno\":\"105\"") && sent.contains("6217000010001234567"));
    }

    @Test
    public void withdrawAndTopUpOpenFromTheWalletHome() {
        openWalletTab();
        tap(R.id.tv_cash);
        assertEquals(R.id.tv_account_money, driver.await("可用余额8888.88元").getId());
        // After going back, settle runs before tapping rl_ccb so the tap lands on the wallet tab
        // again.
        driver.back();
        driver.settle();
        tap(R.id.rl_ccb);

        assertNotNull(driver.await("确认充值"));
    }

    @Test
    public void bondsAreQueriedForTheAccountBookShown() {
        openWalletTab();
        tap(R.id.tv_bond_money);

        assertTrue(driver.awaitRequest("pps-app/finance/freezeOrdList").decodedBody.contains("ZYB10001"));
        // current() is used rather than home, since the bond list opens as another activity; its
        // filter panel stays hidden until the filter label is clicked.
        assertFalse(driver.current().findViewById(R.id.filterView).isShown());
        driver.click("筛选");
        assertTrue(driver.current().findViewById(R.id.filterView).isShown());
    }

    @Test
    public void allocationOfALoneDecimalPointAsksForACorrectAmount() {
        // The account is built by hand and passed in, so the allocation screen opens without an
        // account query.
        RspWisdomAppropriateSelectAccount2 account = new RspWisdomAppropriateSelectAccount2();
        account.setBookNo("ZYB10001");
        account.setFundMode("1");
        account.setDepositMoney("8888.88");
        WisdomAppropriateMoneyActivity.Companion.startContentUI(
                Robolectric.buildActivity(FragmentActivity.class).setup().get(), account);
        driver.settle();
        // A lone decimal point is no amount; the commit is expected to answer with the prompt
        // awaited below.
        driver.type("et_input_money", ".");
        driver.click("tv_commit");

        assertNotNull(driver.await("请输入正确转出金额!"));
    }

    @Test
    public void depositWaiverListsTheInsuranceRecords() {
        FreeEarnestMoneyMainActivity.start(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        driver.settle();

        assertNotNull(driver.await("审核通过"));
        driver.click("指定路线");
        assertNotNull(driver.await("短途是否免诚意金：   是"));
    }

    @Test
    public void freightLoanApplicationSendsTheContact() {
        openWalletTab();
        tap(R.id.ivFreightPass);
        // The loan form opens in another activity, so its fields are read from the current
        // activity's decor view, not from home.
        View form = driver.current().getWindow().getDecorView();
        ((InputViewEditNew) form.findViewById(R.id.input_name)).getEditText().setText("张三");
        ((InputViewEditNew) form.findViewById(R.id.input_phone)).getEditText().setText("13900001111");
        driver.click("input_position");
        // The position option is awaited before it is clicked, so the click does not run before
        // the list shows.
        driver.await("企业法人");
        driver.click("企业法人");
        driver.click("tv_submit");
        driver.settle();

        String sent = driver.awaitRequest("ams-app/loan/intention/addCreditLoanOrderIntention").decodedBody;
        // All three entered values must appear in the request body.
        assertTrue(sent.contains("张三") && sent.contains("13900001111") && sent.contains("企业法人"));
    }
}
