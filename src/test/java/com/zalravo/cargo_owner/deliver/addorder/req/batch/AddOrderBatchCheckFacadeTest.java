/*
 * Exercises the batch (huge order) form checks in AddOrderBatchCheckFacadeKt directly, with no
 * screen involved. Each check returns a map from AddOrderBatchCheckMenu to a message, and the key
 * is missing once that item passes. The first test runs a blank request through the draft, publish
 * and init checks, then fills in the sender step by step. The second sets cold-chain and
 * platform-selected flags on the request's HugeOrderInfo and passes each check a mode number. The
 * request is changed in place between calls, so each assertion sees whatever state the lines above
 * it left.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo;
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.HugeOrderInfo;
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.AddOrderBatchCheckFacadeKt;
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.AddOrderBatchCheckMenu;
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp24QueryMobileHugeOrderCommonInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The batch publish form's draft, publish and click checks. */
@RunWith(RobolectricTestRunner.class)
public class AddOrderBatchCheckFacadeTest {

    /**
     * One empty common-info reply used by every check in a test; JUnit builds a new test instance
     * per method, so the two tests do not share it.
     */
    private final Rsp24QueryMobileHugeOrderCommonInfo common = new Rsp24QueryMobileHugeOrderCommonInfo();

    @Test
    public void aBlankBatchFormAsksForAddressesAndCargoAndAHalfFilledSenderIsToBeCompleted() {
        ReqAddHugeOrderForSeniorConsignor req = new ReqAddHugeOrderForSeniorConsignor();

        // The draft check reports every missing section at once, each under its own menu key,
        // rather than stopping at the first.
        Map<AddOrderBatchCheckMenu, String> draft = AddOrderBatchCheckFacadeKt.checkDraft(req, common);
        assertEquals("请输入发货地", draft.get(AddOrderBatchCheckMenu.批_从));
        assertEquals("请输入收货地", draft.get(AddOrderBatchCheckMenu.批_到));
        assertEquals("请输入货物明细", draft.get(AddOrderBatchCheckMenu.批_货物明细));
        Map<AddOrderBatchCheckMenu, String> publish = AddOrderBatchCheckFacadeKt.checkAll(req, common);
        // The test relies on the publish map's iteration order: its first key must be the sender
        // address. Unlike draft, publish also asks for the vehicle length and type.
        assertEquals(AddOrderBatchCheckMenu.批_从, publish.keySet().iterator().next());
        assertEquals("请选择车长车型", publish.get(AddOrderBatchCheckMenu.批_车长车型));
        // A wholly blank sender passes the init check; it only objects once some sender fields are
        // set and others are not, as the next lines show.
        assertTrue(AddOrderBatchCheckFacadeKt.checkInit(req).isEmpty());

        OrderAddressInfo address = req.getHugeOrderAddressInfo();
        address.setDespatchCompanyName("华东仓");
        address.setDespatchName("张三");
        address.setDespatchMobile("13800000000");
        // Company, contact and mobile without province, city, district and place leave the sender
        // half-filled, which init reports as needing completion.
        assertEquals("您的发货地需要完善,请重新编辑",
                AddOrderBatchCheckFacadeKt.checkInit(req).get(AddOrderBatchCheckMenu.批_从));
        address.setDespatchPro("江苏省");
        address.setDespatchCity("南京市");
        address.setDespatchDis("江宁区");
        address.setDespatchPlace("科学园 1 号");
        // Once all seven sender fields are set, the draft check drops its sender entry entirely.
        assertFalse(AddOrderBatchCheckFacadeKt.checkDraft(req, common).containsKey(AddOrderBatchCheckMenu.批_从));
    }

    @Test
    public void coldChainAndPlatformSelectedVehiclesRefuseConflictingChoices() {
        ReqAddHugeOrderForSeniorConsignor req = new ReqAddHugeOrderForSeniorConsignor();
        HugeOrderInfo info = req.getHugeOrderInfo();
        info.setColdChainTransportationType("1");
        info.setVehicleType("厢式车");
        // Cold-chain type 1 with a box van is refused on the vehicle, here with mode 5.
        assertEquals("冷运只能用冷藏车",
                AddOrderBatchCheckFacadeKt.checkEnableColdLuck(req, 5).get(AddOrderBatchCheckMenu.批_冷运检查));
        info.setVehicleType("冷藏车");
        // Once the vehicle is refrigerated, the same key carries the bargaining refusal for mode
        // 2.
        assertEquals("冷运不支持议价模式",
                AddOrderBatchCheckFacadeKt.checkEnableColdLuck(req, 2).get(AddOrderBatchCheckMenu.批_冷运检查));

        // Without the platform-selected source flag, mode 2 raises nothing.
        assertTrue(AddOrderBatchCheckFacadeKt.checkEnablePlatformSelectedCar(req, 2).isEmpty());
        info.setPlatformSelectedVehicleSource("1");
        assertEquals("平台精选车源不支持议价模式，请重新调整！",
                AddOrderBatchCheckFacadeKt.checkEnablePlatformSelectedCar(req, 2).get(AddOrderBatchCheckMenu.批_平台精选车源检查));
        // For mode 1 the value is the token PLATFORM_SELECTED_COM_ALERT rather than a sentence, so
        // this key can carry either a message or a token.
        assertEquals("PLATFORM_SELECTED_COM_ALERT",
                AddOrderBatchCheckFacadeKt.checkEnablePlatformSelectedCar(req, 1).get(AddOrderBatchCheckMenu.批_平台精选车源检查));
    }
}
