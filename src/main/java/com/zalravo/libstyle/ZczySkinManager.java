/*
 * Holds the app's current skin as a lazily created singleton and passes each skin change to
 * registered listeners. `init` sends a pattern dictionary query through the given view model. On a
 * successful response with at least one record, the first record's value picks a skin, and
 * `reSkin` stores it and calls `onReSkinId` on every listener added through `addLinster`. Only
 * listeners added before the response arrives are told of the change; others can read
 * `getZczySkinType` later. Until such a response arrives, the type stays `SkinDef`.
 */
package com.zalravo.libstyle;

import android.text.TextUtils;
import android.util.SparseArray;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.data.PatternDictConfig;
import com.zalravo.comm.data.Records;
import com.zalravo.comm.data.ReqQueryPatternDictConfig;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * <p>
 * 功能---换肤
 *
 */

public final class ZczySkinManager {

    /**
     * `volatile` lets the double-checked locking in `get` publish a fully constructed instance to
     * other threads.
     */
    private static volatile ZczySkinManager sZczySkinManager = null;

    private ZczySkinType mZczySkinType = ZczySkinType.SkinDef;

    /**
     * Keyed by the listener's `hashCode`, so adding the same listener again replaces its entry
     * instead of adding a second call.
     */
    private SparseArray<ZczySkinResLoad> mCacheLinster = new SparseArray<ZczySkinResLoad>();


    private ZczySkinManager() {
    }

    public void init(BaseViewModel baseViewModel) {
        ReqQueryPatternDictConfig req = new ReqQueryPatternDictConfig();
        baseViewModel.execute(req, new IResultSuccessNoFail<BaseRsp<Records>>() {
            @Override
            public void onSuccess(BaseRsp<Records> response) throws Exception {
                if (response.success() && response.getData().getRecords() != null
                        && !response.getData().getRecords().isEmpty()) {
                    PatternDictConfig config = response.getData().getRecords().get(0);
                    // These values match the `type` codes of `SkinDW`, `SkinZQ`, `SkinGQ` and
                    // `SkinNY`; any other value, such as "4" or "5", leaves the current skin
                    // unchanged.
                    if (TextUtils.equals("6", config.getValue())) {
                        reSkin(ZczySkinType.SkinDW);
                    } else if (TextUtils.equals("2", config.getValue())) {
                        reSkin(ZczySkinType.SkinZQ);
                    } else if (TextUtils.equals("3", config.getValue())) {
                        reSkin(ZczySkinType.SkinGQ);
                    } else if (TextUtils.equals("1", config.getValue())) {
                        reSkin(ZczySkinType.SkinNY);
                    }

                }
            }
        });
    }

    public void addLinster(ZczySkinResLoad load) {
        mCacheLinster.put(load.hashCode(), load);
    }

    private void reSkin(ZczySkinType skinType) {
        mZczySkinType = skinType;
        int size = mCacheLinster.size();
        for (int i = 0; i < size; i++) {
            try {
                //一个有异常不影响下一个
                mCacheLinster.valueAt(i).onReSkinId(skinType);
            } catch (Exception e) {
                System.out.println("换肤有异常：" + e);
            }
        }
    }

    public static ZczySkinManager get() {
        if (sZczySkinManager == null) {
            synchronized (ZczySkinManager.class) {
                if (sZczySkinManager == null) {
                    sZczySkinManager = new ZczySkinManager();
                }
            }
        }
        return sZczySkinManager;
    }

    public ZczySkinType getZczySkinType() {
        return mZczySkinType;
    }
}
