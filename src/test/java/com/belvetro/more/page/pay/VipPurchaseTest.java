package com.belvetro.more.page.pay;

import static com.belvetro.more.MoreTestEnv.await;
import static com.belvetro.more.MoreTestEnv.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.baselib.account.VipManager;
import com.belvetro.more.MoreTestEnv;
import com.belvetro.more.R;
import com.belvetro.more.StringRes;
import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.wxbehavior.BehaviorTracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.GatewayServer;

/** M13: the purchase page lists the goods the product service gives; a pay tap reaches the payment stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    private GatewayServer server;

    @Before
    public void setUp() throws Exception {
        server = MoreTestEnv.start();
        MoreTestEnv.signIn(server, "buyer@example.com");
        System.setProperty("DISTRIBUTION", "mainland");
        AppConfig.distribution().loadDistributionInfo(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        MoreTestEnv.stop(server);
    }

    @Test
    public void listsTheServersGoodsAndAPayTapEndsUnpaid() throws Exception {
        server.set("products", "{\"goods\":{\"personal\":[{\"goodsId\":\"vip-month\",\"shortName\":\"Month\",\"priceText\":\"9.9\"},"
                + "{\"goodsId\":\"vip-year\",\"shortName\":\"Year\",\"priceText\":\"99\"}]}}");
        NewVipPurchaseActivity page = Robolectric.buildActivity(NewVipPurchaseActivity.class).setup().get();
        RecyclerView goods = page.findViewById(R.id.re_vip_goods);
        await(() -> goods.getAdapter().getItemCount() == 2);
        MoreTestEnv.clickRow(goods, 1);
        assertEquals("Year", ((TextView) goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("vip-year", page.getSelectedGoods().getGoodsId());

        BehaviorTracker.EVENTS.clear();
        page.findViewById(R.id.tv_pay).performClick();
        idle();
        assertEquals(page.getString(StringRes.payment_pay_cancel), ShadowToast.getTextOfLatestToast());
        assertTrue(BehaviorTracker.EVENTS.stream().anyMatch(e -> e.name.equals("Expose_VipBuyFail")));
        assertFalse(VipManager.getInstance().isVip());
    }
}
