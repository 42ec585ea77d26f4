/*
 * Checks the normal publish form's rules in AddOrderCheckFacadeKt with no screen, reading the map
 * from AddOrderNormalCheckMenu entries to messages that each check returns. The first test follows
 * the batch form: a blank request wants both addresses, the publish map leads with the sender, and
 * the sender goes from half-filled to complete. The second sets only a distance on the common info
 * and asks the price subtitle check about a request that has no cargo yet.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo;
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp23QueryMobileOrderCommonInfo;
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.AddOrderCheckFacadeKt;
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.AddOrderNormalCheckMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The normal publish form's draft and publish checks name what is missing, first things first. */
@RunWith(RobolectricTestRunner.class)
public class AddOrderCheckFacadeTest {

    /**
     * The second test changes this object with setDistance; JUnit's fresh instance per test keeps
     * that change from reaching the first test.
     */
    private final Rsp23QueryMobileOrderCommonInfo common = new Rsp23QueryMobileOrderCommonInfo();

    @Test
    public void aBlankFormAsksForTheAddressesFirstAndAHalfFilledSenderIsToBeCompleted() {
        ReqAddOrderForSeniorConsignor req = new ReqAddOrderForSeniorConsignor();

        Map<AddOrderNormalCheckMenu, String> draft = AddOrderCheckFacadeKt.checkDraft(req, common);
        assertEquals("请输入发货地", draft.get(AddOrderNormalCheckMenu.普_从));
        assertEquals("请输入收货地", draft.get(AddOrderNormalCheckMenu.普_到));
        Map<AddOrderNormalCheckMenu, String> publish = AddOrderCheckFacadeKt.checkNew(req, common);
        // Only the first key is checked here: publish puts the sender address ahead of everything
        // else.
        assertEquals(AddOrderNormalCheckMenu.普_从, publish.keySet().iterator().next());

        OrderAddressInfo address = req.getOrderAddressInfo();
        address.setDespatchCompanyName("华东仓");
        address.setDespatchName("张三");
        address.setDespatchMobile("13800000000");
        // Here the draft check itself reports the half-filled sender, whereas the batch test reads
        // that message from checkInit.
        assertEquals("您的发货地需要完善,请重新编辑",
                AddOrderCheckFacadeKt.checkDraft(req, common).get(AddOrderNormalCheckMenu.普_从));

        address.setDespatchPro("江苏省");
        address.setDespatchCity("南京市");
        address.setDespatchDis("江宁区");
        address.setDespatchPlace("科学园 1 号");
        assertFalse(AddOrderCheckFacadeKt.checkDraft(req, common).containsKey(AddOrderNormalCheckMenu.普_从));
    }

    @Test
    public void anAddressPickedBeforeAnyCargoHidesThePriceHintWithoutACrash() {
        ReqAddOrderForSeniorConsignor req = new ReqAddOrderForSeniorConsignor();
        // A distance is set but the request has no cargo details, the state reached when an
        // address is picked first.
        common.setDistance("120");

        Map<AddOrderNormalCheckMenu, String> subTitle = AddOrderCheckFacadeKt.checkTotalAmountSubTitle(req, common);
        // The subtitle entry is present and holds 不展示 rather than being absent, and the call has
        // to return instead of throwing on the missing cargo.
        assertEquals("不展示", subTitle.get(AddOrderNormalCheckMenu.普_货主价参考));
    }
}
