/*
 * Lists the skins, each with a code matching the remote config value, a label and a drawable-name
 * suffix, and maps a default drawable to that skin's variant. `getDrawable` appends the suffix to
 * the default drawable's full resource name and looks the result up in the app package. The two
 * setters apply that lookup to a view's background or image.
 */
package com.zalravo.libstyle;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.calvidor.lib.utils.UtilLog;

/**
 * <p>
 * 功能---换肤类
 *
 */
public enum ZczySkinType {
    SkinNY("1", "春节风格", "_ny"),
    SkinZQ("2", "中秋风格", "_zq"),
    SkinGQ("3", "-国庆风格", "_gq"),
    SkinGNHB("4", "国难灰白风格", "_gnhb"),
    SkinDef("5", "正常标准风格", ""),
    SkinDW("6", "端午风格", "_dw");


    String type;

    String txt;
    String def;

    ZczySkinType(String type, String txt, String def) {
        this.type = type;
        this.txt = txt;
        this.def = def;
    }

    public int getDrawable(Context context, int defId) {
        // `SkinDef` has an empty suffix, so the lookup is skipped and the default id is returned
        // directly.
        if (this == SkinDef) {
            return defId;
        }
        try {

            Resources res = context.getResources();
            // `getResourceName` gives "package:type/entry", so an entry "icon" under `SkinZQ`
            // becomes ".../icon_zq".
            String drawableName = res.getResourceName(defId) + def;
            String pkgName = context.getPackageName();
            int newID = res.getIdentifier(drawableName, "drawable", pkgName);
            UtilLog.i("ZczySkinType", "ZczySkinType getDrawable() defId=" + defId + ",newID=" + newID);
            // `getIdentifier` returns 0 when no such drawable exists, so a skin lacking a variant
            // falls back to the default image.
            return newID > 0 ? newID : defId;
        } catch (Exception e) {
            UtilLog.e("ZczySkinType", "ZczySkinType getDrawable() 获取drawable异常" + e.getMessage());
        }
        return defId;
    }

    public void setBackgroundResource(View view, int id) {
        view.setBackgroundResource(getDrawable(view.getContext(), id));
    }

    public void setImageResource(ImageView view, int id) {
        view.setImageResource(getDrawable(view.getContext(), id));
    }
}
