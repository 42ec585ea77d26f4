/*
 * Full-screen dialog that tells a customer about their VIP level, built from an EVipCustomer given
 * at construction and read in onCreate. The title and an optional colored heading depend on the
 * customer's flags. A fixed list of ways to keep or raise the level is always appended below.
 */
package com.zalravo.cargo_owner.user;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.info.model.EVipCustomer;
import com.zalravo.comm.SpannableHepler;

public class VipDialog extends AlertDialog {


    private EVipCustomer vipCustomer;

    /**
     * vipCustomer must be non-null, since onCreate reads it without a check.
     */
    public VipDialog(Context context, EVipCustomer vipCustomer) {
        super(context, R.style.dialog_Fullscreen2);
        this.vipCustomer = vipCustomer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_vip_dialog);
        // Both the close icon and the acknowledge button just dismiss.
        findViewById(com.zalravo.com.R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.tv_know).setOnClickListener(v -> {
            dismiss();
        });


        TextView tvTitle = findViewById(com.zalravo.rn.R.id.tv_title);
        // vipFlag "0" gets a generic greeting; any other value, null included, shows the level,
        // e.g. level "3" gives "尊敬的V3用户".
        if (TextUtils.equals(vipCustomer.getVipFlag(), "0")) {
            tvTitle.setText("尊敬的用户");
        } else {
            tvTitle.setText(String.format("尊敬的V%s用户", vipCustomer.getVipLevel()));
        }


        TextView textView = findViewById(com.zalravo.rn.R.id.tv_content);

        SpannableHepler spannableHepler = new SpannableHepler();

        // The expiry warning wins when expiringFlag is "1" or levelState is "2"; levelState "1"
        // alone gives the upgrade prompt using recentVipLevel; any other combination adds no
        // heading, leaving only the list.
        if (TextUtils.equals("1", vipCustomer.getExpiringFlag()) || TextUtils.equals("2", vipCustomer.getLevelState())) {
            // The day count in the warning is the fixed text "30", not a value from the customer.
            spannableHepler.append("根据平台数据统计，您的V" + vipCustomer.getVipLevel() + "有效期已不足").
                    append(new SpannableHepler.Txt("30", "#ffff602e")).
                    append(String.format("天，到期后将不再享受V%s专属价格优惠、绿色服务通道等服务。\n", vipCustomer.getVipLevel())).
                    append(new SpannableHepler.Txt("如需保持当前级别，您可以：\n\n", "#ffff602e"));
        } else if (TextUtils.equals("1", vipCustomer.getLevelState())) {
            spannableHepler.append(String.format("根据平台数据统计，您本月已接近V%s级，升级即享", vipCustomer.getRecentVipLevel()))
                    .append(new SpannableHepler.Txt("V" + vipCustomer.getRecentVipLevel(), "#ffF19500"))
                    .append("专属价格优惠、绿色服务通道等多重服务!\n")
                    .append(new SpannableHepler.Txt("如需快速升级，您可以：\n\n", "#ffF19500"));
        }


        spannableHepler
                .append(new SpannableHepler.Txt("◆", "#ffF19500"))
                .append(" 增加发单量\n\n")
                .append(new SpannableHepler.Txt("◆", "#ffF19500"))
                .append(" 增加开放货源\n\n")
                .append(new SpannableHepler.Txt("◆", "#ffF19500"))
                .append(" 提高油气品配置率\n\n")
                .append(new SpannableHepler.Txt("◆", "#ffF19500"))
                .append(" 提高货物保障服务使用率\n\n")
                .append(new SpannableHepler.Txt("◆", "#ffF19500"))
                .append(" 使用平台数字供应链产品\n\n");


        textView.setText(spannableHepler.builder());


    }
}
