/*
 * Exercises the add-order main screen's later tabs, each test opening it logged in against a
 * scripted backend and switching pages through its ViewPager. Some tests fill a tab's form by
 * clicking views found by id or text, then check the request or prompt the commit gives. Others
 * reach the tab's fragment, found by type through nested fragment managers, and call its methods
 * or read its data object directly. Replies a tab depends on are registered before the screen
 * opens.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderMainActivity;
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspPublishNotice;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The container, multi-stop and whole-pack tabs open as titled forms (the multi-stop tab's VIP row reads 是/否,
 * the whole-pack tab's 发布方式 抢单); the whole-pack tab keeps the chosen 发运类型 and refuses 发布 before the agreement
 * is ticked; the multi-stop tab publishes from its form to 发货成功, the whole-pack tab after a confirm dialog that tells
 * of the deposit. The 发配货 tab's plus counts on from an emptied batch count, and its 保存草稿 saves a draft. The 发批量货
 * tab shows a chartered order's guarantee fee before its vehicle count is given.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliverAddOrderOtherTabsTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        DeliverScreens.login();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Switches without the smooth-scroll animation so the page becomes current at once.
     * DeliverScreens.later then lets the driver run the work the switch queued before the new
     * tab's views are touched.
     */
    private void tab(int index) {
        ((ViewPager) driver.find("viewPager")).setCurrentItem(index, false);
        DeliverScreens.later(driver);
    }

    @Test
    public void theOtherTabsReadAsFormsAndTheWholePackTabRefusesAnUntickedAgreement() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverAddOrderMainActivity.class));
        tab(2); // 发集装箱
        // The bare find calls expect these texts on the current tab; their return values are not
        // used.
        driver.find("定价模式");
        tab(3); // 发多装多卸
        driver.find("请选择装货地址");
        driver.find("信息有效期");
        // The VIP row's left text is read through getTvLeft and must be 是 on a fresh multi-stop
        // form.
        assertEquals("是", ((InputViewCheckV2) driver.find("input_appoint_carrier_vip")).getTvLeft().getText().toString());
        tab(4); // 发整包批量货
        // trim drops padding around the content before it is compared with 抢单.
        assertEquals("抢单", ((InputViewClick) driver.find("check_order_mode")).getContent().trim());
        driver.click("input_shipping_type");
        driver.click("销售");
        assertEquals("销售", ((InputViewClick) driver.find("input_shipping_type")).getContent());

        // The agreement is not ticked on this tab, so commit must stop at the reading prompt
        // instead of publishing.
        driver.click("btn_commit");
        driver.await("请阅读并勾选我已阅读《货物运输交易规则》《货物运输合同》");
    }

    @Test
    public void theNilTabSavesADraftOnceNoNoticeHoldsTheSaveBack() {
        // The showLessThanCarloadFreight value of 1 is registered before the screen opens, so the
        // first query for it already gets this answer.
        driver.backend.reply("mms-app/memberConfig/showLessThanCarloadFreight", "{\"code\":\"200\",\"msg\":\"ok\","
                + "\"data\":{\"resultCode\":\"0000\",\"showLessThanCarloadFreight\":\"1\"}}");
        DeliverScreens.open(driver, new Intent(driver.app, DeliverAddOrderMainActivity.class));
        tab(4); // 发配货
        // A page whose root array is empty is the reply of a notice query that found nothing.
        PageList<RspPublishNotice> noNotice = new PageList<>();
        noNotice.setRootArray(Collections.emptyList());

        // the save button's checks passed and the notice query came back with none
        tabOf(DeliverAddOrderNilFragmentV2.class).onQueryPublishNotice(noNotice, "save", "");
        // settle runs what the callback queued, so the draft save has been sent before it is
        // awaited.
        driver.settle();

        // The draft save goes to the LTC add path with orderInfo.operation set to add.
        assertEquals("add", StartDriver.body(driver.awaitRequest(
                "oms-consignor-app/order/addConsignorLTCOrder/addLTCOrderForSeniorConsignor"))
                .getAsJsonObject("orderInfo").get("operation").getAsString());
    }

    @Test
    public void theBatchTabShowsTheGuaranteeFeeBeforeTheVehicleCountIsGiven() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverAddOrderMainActivity.class));
        tab(1); // 发批量货
        // The fragment is looked up by type, not by page index, so the lookup does not depend on
        // the order of the tabs.
        DeliverAddOrderBatchFragmentV2 batch = tabOf(DeliverAddOrderBatchFragmentV2.class);
        batch.getMData().getHugeOrderInfo().setFreightType("0"); // 包车价, no 车辆数 typed yet

        // The fee arrives as the string 12.5. With freight type 0 and no vehicle count, the total
        // shown is 0.0, not 12.5.
        batch.refreshCargoMoneyGuaranteeLeft("12.5"); // as the policy query's reply gives it
        // tv_money is looked up inside the policy view of this fragment's own layout, so a view
        // with the same id elsewhere on screen is not picked up.
        assertEquals("预估保障服务费总额 0.0元", ((TextView) batch.requireView()
                .findViewById(R.id.add_batch_order_policy_view).findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void theBatchTabKeepsTheRoundingPickedInTheWipeMoneyChooser() {
        // backOrderIgnoreChangeSwitch is set to 1 in the common-info reply before the screen
        // opens, so the batch tab's first query gets it.
        driver.backend.reply("oms-consignor-app/order/addOuterCommonOrder/queryMobileHugeOrderCommonInfo",
                "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"backOrderIgnoreChangeSwitch\":\"1\"}}");
        DeliverScreens.open(driver, new Intent(driver.app, DeliverAddOrderMainActivity.class));
        tab(1); // 发批量货
        ((AddOrderWipeMoneyView) driver.find("addOrderWipeMoneyViewNormal")).getClickBlock().invoke();
        // The chooser was opened by invoking the view's click block directly; the pick must land
        // as type 5 in the tab's data object.
        driver.click("含税价五元以下抹零");

        assertEquals("5", tabOf(DeliverAddOrderBatchFragmentV2.class).getMData().getHugeOrderInfo().getIgnoreSmallChangeType());
    }

    /**
     * Searches the current activity's support fragment manager. The current activity must be a
     * FragmentActivity, or the cast throws.
     */
    private <T extends Fragment> T tabOf(Class<T> type) {
        return tabOf(((FragmentActivity) driver.current()).getSupportFragmentManager(), type);
    }

    /**
     * Depth-first search: each fragment is tested by type before its child fragments are searched,
     * so the first match in that order is returned. Returns null when no fragment of the type is
     * attached, and the callers above then fail on dereference.
     */
    private static <T extends Fragment> T tabOf(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = tabOf(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Picks the loading and then the unloading address by clicking each field and the listed
     * contact. Only the whole-pack test calls it; the multi-stop tab uses its own address prompts.
     */
    private void route() {
        driver.click("input_address_start");
        driver.click("张发货");
        driver.click("input_address_end");
        driver.click("王收货");
    }

    @Test
    public void theMultiTabPublishesAfterRefusingCargoWithoutItsTotal() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverAddOrderMainActivity.class));
        tab(3); // 发多装多卸
        driver.click("请选择装货地址");
        driver.click("张发货");
        driver.click("请选择卸货地址");
        driver.click("王收货");
        driver.click("input_goods_detail");
        driver.click("ivExpandableLayout");
        driver.click("input_click_name");
        driver.click("水泥");
        driver.click("btn_save");
        // Saving the goods without a total is refused with a dialog. The dialog is closed with 确定
        // before the total of 30 is typed and the save is repeated.
        driver.await("请输入货物总量");
        driver.click("确定");
        driver.type("input_edit_total", "30");
        driver.click("btn_save");
        driver.click("input_vehicle_type");
        // The vehicle type chooser, like the validity chooser after it, is accepted as it opens.
        driver.click("btn_sure");
        driver.click("input_multi_info_validity");
        driver.click("btn_confirm");
        driver.click("input_balance");
        driver.click("按发货磅单结算");
        // The settlement rule and the chartered price mode are chosen before the price 3600 and
        // cargo value 90000 are typed.
        driver.click("包车价");
        driver.type("child_edit_price", "3600");
        driver.type("child_edit_cargo_money", "90000");
        driver.click("agreementView");
        driver.click("btn_commit");

        // Awaiting the publish request shows that every check the form makes before sending was
        // passed.
        driver.awaitRequest("oms-consignor-app/order/multiOrder/addConsignorMultiOrder");
        driver.settle(); // the toast follows the reply
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWholePackTabRefusesCargoWithoutALotNumberAndPublishesAfterConfirmingTheDeposit() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverAddOrderMainActivity.class));
        tab(4); // 发整包批量货
        route();
        driver.click("input_shipping_type");
        driver.click("销售");
        driver.click("input_goods_detail");
        driver.click("ivExpandableLayout");
        driver.click("input_click_name");
        driver.click("水泥");
        driver.click("btn_save");
        // Saving the goods without a lot number is refused first. The row is then opened again to
        // fill 10 in the model field and the lot text in tv_title_num.
        driver.await("请填写批号！");
        driver.click("确定");
        driver.click("ivExpandableLayout");
        driver.click("inputLotNumber");
        driver.type("input_edit_model", "10");
        driver.type("tv_title_num", "PH20261215");
        driver.click("btn_save");
        driver.click("btn_save");
        driver.click("input_vehicle_type");
        driver.click("btn_sure");
        driver.click("input_despatch_time_start");
        driver.click("btn_confirm");
        driver.type("child_edit_price", "120");
        driver.type("child_edit_cargo_money", "400");
        driver.click("agreementViewBacth");
        driver.click("btn_commit");

        // Commit on this tab first asks for confirmation about the deposit freeze. The publish
        // request is awaited only after 确定 is clicked.
        driver.await("本次发布整包批量货源，平台将按运费冻结保证金，运单完成后自动释放，确认发布？");
        driver.click("确定");
        driver.awaitRequest("oms-consignor-app/order/addConsignorWholeBagHugeOrder/addWholeBagHugeOrderForSeniorConsignor");
    }

    @Test
    public void theNilTabCountsOnFromAnEmptiedBatchCount() {
        driver.backend.reply("mms-app/memberConfig/showLessThanCarloadFreight", "{\"code\":\"200\",\"msg\":\"ok\","
                + "\"data\":{\"resultCode\":\"0000\",\"showLessThanCarloadFreight\":\"1\"}}");
        DeliverScreens.open(driver, new Intent(driver.app, DeliverAddOrderMainActivity.class));
        tab(4); // 发配货
        // The count is emptied before the plus is pressed. The expected 2 after one press means
        // the empty field is counted on from 1.
        driver.type("et_order_num", "");
        driver.find("tv_add_order").performClick(); // the placeholder form does not scroll down to it
        // settle lets the click's work finish before the field is read.
        driver.settle();

        assertEquals("2", driver.text("et_order_num"));
    }
}
